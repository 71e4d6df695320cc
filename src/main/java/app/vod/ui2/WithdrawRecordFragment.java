/*
 * Shows the user's coin exchange records in a paged list. initView binds the list, which starts
 * INVISIBLE, along with the adapter and empty view. Pull-to-refresh resets page to 1 and load-more
 * increments it. It registers GoldExchangeObserver on the view model's withdrawRecordResult and
 * loads the first page. loadRecords sends the encrypted parameters to the exchange log endpoint,
 * with a RequestCallback bound to the view model and code 17.
 */
package app.vod.ui2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.vod.mov.R;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.adapter.animation.AnimationAdapter;
import app.base.BaseFragment;
import app.network.AesHexCipher;
import app.http.request.HttpRequest;
import app.network.LoadingDialog;
import app.util.ToastUtil;
import app.vod.callback.AppViewModel;
import app.vod.callback.RequestCallback;
import app.vod.ui.ExchangeRecordAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import app.util.AppUtils;

/**
 * 金币兑换记录 - 兑换记录
 */
public class WithdrawRecordFragment extends BaseFragment {
    public RecyclerView rvList;
    public ExchangeRecordAdapter adapter;
    // 分页添加的数据
    public int page = 1;
    // 数据总数量
    public int total = 0;
    public SmartRefreshLayout refreshLayout;
    public AppViewModel viewModel;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_cup_trade_records_withdraw;
    }

    @Override
    public final void initView() {
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefresh);
        rvList = (RecyclerView) findViewById(R.id.rv_withdraw_list);
        rvList.setVisibility(View.INVISIBLE);
        //listView的 emptyView。
        View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_no_data,null);
        adapter = new ExchangeRecordAdapter(new ArrayList<>(), R.layout.item_trade_records_withdraw);
        rvList.setAdapter(adapter);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        rvList.setNestedScrollingEnabled(false);
        adapter.setEmptyView(emptyView);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadRecords();
            }
        });
        adapter.setOnLoadMoreListener(() -> {
            page ++;
            loadRecords();
        },rvList);
        adapter.animation = new AnimationAdapter(1);
        // The null check means the view model is obtained and the observer attached only the first
        // time, not on every initView call.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(AppViewModel.class);
            viewModel.withdrawRecordResult.observe(this, new GoldExchangeObserver(this));
        }
        loadRecords();
    }
    //获取兑换记录列表数据
    public final void loadRecords() {
        try {
            // When a proxy or VPN is detected no request is sent, and only the loading dialog is
            // dismissed.
            if (AppUtils.isProxyOrVpn()) {
                LoadingDialog.getInstance();
                LoadingDialog.dismiss();
            } else {
                String url = ToastUtil.getBaseUrl() + "/api/coin/exchangeUserLog";
                // The view model's common params get the current page as a string, e.g. page 2
                // becomes "2"; the map is then serialized to JSON and encrypted into the single
                // "data" parameter.
                HashMap map = AppViewModel.buildParams();
                map.put("page", "" + page);
                String data = AesHexCipher.encrypt(new Gson().toJson(map));
                new HttpRequest(url).params("data", data, new boolean[0]).execute(new RequestCallback(viewModel, 17));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Any exception while building or sending the request posts null to
            // withdrawRecordResult, so its observer receives a null result instead of a response.
            viewModel.withdrawRecordResult.postValue(null);
        }
    }
}
