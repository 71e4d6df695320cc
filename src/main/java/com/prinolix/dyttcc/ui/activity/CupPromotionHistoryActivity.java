/*
 * Lists the user's promotion records page by page. init sets up a hidden list with an empty-state
 * view, a pull-to-refresh layout and load-more on the adapter, observes shareUserResult, and then
 * loads the current page. loadHistory shows the loading dialog and sends an encrypted request
 * carrying the page number; the reply reaches PromotionHistoryObserver through the view model. The
 * refresh and load-more listeners receive this activity, whose page and pageCount are public
 * fields.
 */
package com.prinolix.dyttcc.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.vod.ui.HistoryAdapter;

import app.ui.listeners.LoadMoreListener;

import cc.vod.mov.R;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prinolix.dyttcc.base.BaseActivity;

import app.adapter.SwitchClickListener;

import app.vod.EventRouter;

import app.http.request.HttpRequest;

import java.util.ArrayList;
import java.util.HashMap;


import app.ui.listeners.PromotionHistoryObserver;

import app.network.AesHexCipher;
import app.network.LoadingDialog;

import app.util.ToastUtil;

import app.vod.callback.AppViewModel;
import app.vod.callback.ResponseCallback;
import app.util.AppUtils;

public class CupPromotionHistoryActivity extends BaseActivity {

    public RelativeLayout backLayout;
    public TextView titleView;
    public SmartRefreshLayout refreshLayout;
    public TextView promotionNumView;
    public RecyclerView historyList;
    public HistoryAdapter adapter;

    public AppViewModel viewModel;
    /**
     * pageCount starts at 0 and is not read in this class.
     */
    public int pageCount = 0;
    /**
     * The page sent by loadHistory; it starts at 1.
     */
    public int page = 1;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_cup_promotion_history;
    }

    @Override
    public final void init() {
        ToastUtil.fullScreen(this);
        ToastUtil.setupFullScreen(this);

        backLayout = findViewById(R.id.layout_back);
        titleView = findViewById(R.id.tv_title);
        refreshLayout = findViewById(R.id.smartRefresh);
        promotionNumView = findViewById(R.id.tv_promotion_num);
        historyList = findViewById(R.id.rv_gold_history);
        // The list starts invisible, so neither rows nor the empty view show until it is made
        // visible again.
        historyList.setVisibility(View.INVISIBLE);

        // Inflated with a null parent, so the root layout parameters of layout_no_data are not
        // applied.
        View emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_no_data, null);
        TextView tipView = emptyView.findViewById(R.id.tv_tip_no_data);
        tipView.setText("没有推广记录哦~");

        adapter = new HistoryAdapter(new ArrayList<>(), R.layout.item_promotion_history_list);
        historyList.setAdapter(adapter);
        historyList.setLayoutManager(new LinearLayoutManager(activity));
        historyList.setNestedScrollingEnabled(false);
        adapter.setEmptyView(emptyView);

        titleView.setText("我的推广");

        backLayout.setOnClickListener(new SwitchClickListener(this, 9));
        // EventRouter code 7 handles pull-to-refresh and LoadMoreListener code 11 handles
        // load-more, which is bound to historyList.
        refreshLayout.setOnRefreshListener(new EventRouter(this, 7));
        adapter.setOnLoadMoreListener(new LoadMoreListener(this, 11), this.historyList);

        viewModel = new ViewModelProvider(this).get(AppViewModel.class);
        viewModel.shareUserResult.observe(this, new PromotionHistoryObserver(this));

        loadHistory();
    }

    /**
     * Adds the page to the base parameters as a string (page 2 gives "2"), serializes them with
     * Gson, encrypts the JSON and sends it as "data"; ResponseCallback code 20 handles the reply
     * for the view model. With a proxy or VPN, only the dialog is dismissed and nothing is sent.
     */
    public final void loadHistory() {
        LoadingDialog.getInstance().showLoading(activity);
        AppViewModel model = viewModel;
        // The page is read once at the start, so a later change to page does not affect this
        // request.
        int currentPage = page;
        try {
            if (AppUtils.isProxyOrVpn()) {
                LoadingDialog.getInstance().dismiss();
            } else {
                String url = ToastUtil.getBaseUrl() + "/api/user/shareUser";
                HashMap map = AppViewModel.buildParams();
                map.put("page", "" + currentPage);
                String data = AesHexCipher.encrypt(new Gson().toJson(map));
                new HttpRequest(url).params("data", data, new boolean[0]).execute(new ResponseCallback(model, 20));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // null is posted so the history observer still receives a result when building or
            // sending the request throws.
            model.shareUserResult.postValue(null);
        }
    }
}
