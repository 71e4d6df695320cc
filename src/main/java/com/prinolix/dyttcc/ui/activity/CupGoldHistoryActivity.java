/*
 * Shows the user's income records in a pull-to-refresh list with load-more paging. init sets up
 * the list, which is hidden at first and has a no-data empty view, then attaches the refresh and
 * load-more listeners and an observer on the view model's history result, and finally calls
 * loadHistory for the first page. loadHistory sends the current page number in an encrypted
 * request. Responses and failures both reach the screen through getGoldHistoryResult.
 */
package com.prinolix.dyttcc.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.vod.mov.R;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prinolix.dyttcc.base.BaseActivity;

import app.ui.listeners.GoldHistoryObserver;

import app.vod.ui.GoldHistoryAdapter;

import app.adapter.SwitchClickListener;

import app.vod.EventRouter;

import app.network.AesHexCipher;
import app.network.LoadingDialog;

import app.vod.callback.AppViewModel;
import app.vod.callback.ResponseCallback;

import app.http.request.HttpRequest;

import app.ui.listeners.LoadMoreListener;

import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import app.util.AppUtils;


/**
 * 收益历史记录页
 */
public class CupGoldHistoryActivity extends BaseActivity {

    public GoldHistoryAdapter historyAdapter;
    public TextView titleText, inviteNumText, activeNumText, incomeNumText;
    public RecyclerView historyList;
    public RelativeLayout backLayout;
    /**
     * Page number sent by loadHistory. It starts at 1 and is never changed inside this class.
     */
    public int page = 1;
    public int totalCount = 0;
    public AppViewModel viewModel;
    public SmartRefreshLayout refreshLayout;

    @Override public final int getLayoutId() { return R.layout.activity_cup_gold_history;}

    @Override
    public final void init() {
        ToastUtil.setTranslucentStatus(this);
        ToastUtil.setStatusBarLightMode(this);

        backLayout = findViewById(R.id.layout_back);
        titleText = findViewById(R.id.tv_title);

        refreshLayout = findViewById(R.id.smartRefresh);
        inviteNumText = findViewById(R.id.tv_invite_num);
        activeNumText = findViewById(R.id.tv_active_num);
        incomeNumText = findViewById(R.id.tv_income_num);
        historyList = findViewById(R.id.rv_gold_history);

        historyList.setVisibility(View.INVISIBLE);
        // Inflated with a null parent, so any layout parameters on the root of layout_no_data are
        // not applied. The adapter uses this view as its empty view.
        final View noDataView = LayoutInflater.from(activity).inflate(R.layout.layout_no_data, null);
        historyAdapter = new GoldHistoryAdapter(new ArrayList<>(), R.layout.item_gold_history_list);
        historyList.setAdapter(historyAdapter);
        historyList.setLayoutManager(new LinearLayoutManager(activity));
        historyList.setNestedScrollingEnabled(false);
        historyAdapter.setEmptyView(noDataView);

        titleText.setText("收益记录");

        backLayout.setOnClickListener(new SwitchClickListener(this, 3));

        refreshLayout.setOnRefreshListener(new EventRouter(this, 5));

        historyAdapter.setOnLoadMoreListener(new LoadMoreListener(this, 9), historyList);

        // Must be assigned before loadHistory runs, because loadHistory reads this field and
        // passes it to the callback.
        viewModel = new ViewModelProvider(this).get(AppViewModel.class);
        viewModel.getGoldHistoryResult.observe(this, new GoldHistoryObserver(this));
        loadHistory();
    }

    /**
     * 网络请求获取数据
     */
    public final void loadHistory(){
        // The dialog is shown before the proxy/VPN check, so the proxy branch has to dismiss it
        // itself, since no request will be sent.
        LoadingDialog.getInstance().show(activity);
        // Read into a local once so the callback and the catch block use the same instance.
        AppViewModel viewModel = this.viewModel;
        try {
            if (AppUtils.isProxyOrVpn()) {
                LoadingDialog.getInstance().dismiss();
            } else {
                // The request body combines the common parameters from buildParams with page as a
                // string. It is serialized to JSON with Gson, encrypted, and sent as the single
                // data form field.
                String url = ToastUtil.getBaseUrl() + "/api/user/clogList";
                HashMap map = AppViewModel.buildParams();
                map.put("page", "" + page);
                String data = AesHexCipher.encrypt(new Gson().toJson(map));
                ((HttpRequest) new HttpRequest(url).params("data", data)).execute(new ResponseCallback(viewModel, 19));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while building or sending posts null, so the observer must handle a
            // null result. postValue delivers the value on the main thread.
            viewModel.getGoldHistoryResult.postValue(null);
        }
    }

}
