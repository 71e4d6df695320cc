/*
 * Shows the current user's coin record list. initView builds the refreshable list and its adapter,
 * registers one observer on the view model's coinRecordResult, then calls loadCoinRecords for the
 * current page. loadCoinRecords sends the page number as an encrypted request whose callback feeds
 * that view model, so results reach the list through the observer rather than through a return
 * value.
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

import java.util.ArrayList;
import java.util.HashMap;

import app.adapter.animation.AnimationAdapter;
import app.base.BaseFragment;
import app.vod.EventRouter;
import app.http.request.HttpRequest;
import app.network.AesHexCipher;
import app.network.LoadingDialog;
import app.ui.listeners.LoadMoreListener;
import app.vod.ui.GoldRecordAdapter;
import app.util.ToastUtil;
import app.vod.callback.AppViewModel;
import app.vod.callback.RequestCallback;
import app.util.AppUtils;

public class CoinRecordFragment extends BaseFragment {
    // 刷新布局
    public SmartRefreshLayout smartRefresh;
    // 金币列表
    public RecyclerView rvReceive;
    public GoldRecordAdapter adapter;
    public AppViewModel viewModel;
    /**
     * 1-based page number sent with each request; it starts at the first page.
     */
    public int page = 1;
    public int total = 0;

    public CoinRecordFragment() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_cup_trade_records_receive;
    }

    @Override
    public final void initView() {
        this.smartRefresh = (SmartRefreshLayout) findViewById(R.id.smartRefresh);
        this.rvReceive = (RecyclerView) findViewById(R.id.rv_receive_list);
        // 4 is View.INVISIBLE, so the list keeps its layout space while hidden.
        this.rvReceive.setVisibility(4);
        View view = LayoutInflater.from(this.context).inflate(R.layout.layout_no_data, null);

        this.adapter = new GoldRecordAdapter(new ArrayList<>(), R.layout.item_trade_records_receive);
        this.rvReceive.setAdapter(this.adapter);
        this.rvReceive.setLayoutManager(new LinearLayoutManager(this.context));
        this.rvReceive.setNestedScrollingEnabled(false);
        this.adapter.setEmptyView(view);
        // 下拉刷新
        this.smartRefresh.setOnRefreshListener(new EventRouter(this, 22));
        // 分页回调
        this.adapter.setOnLoadMoreListener(new LoadMoreListener(this, 27), this.rvReceive);
        // 设置item动画
        this.adapter.animation = new AnimationAdapter(1);

        // The null check keeps the observer from being registered twice if initView runs again on
        // the same fragment.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(AppViewModel.class);
            // 记录结果回调
            viewModel.coinRecordResult.observe(this, new ReceiveRecordObserver(this));
        }

        loadCoinRecords();
    }

    public final void loadCoinRecords() {
        LoadingDialog.getInstance().show(this.context);
        AppViewModel viewModel = this.viewModel;
        int page = this.page;
        try {
            // When a proxy or VPN is detected, the dialog is dismissed and no request is sent.
            if (AppUtils.isProxyOrVpn()) {
                LoadingDialog.getInstance().dismiss();
            } else {
                String url = ToastUtil.getBaseUrl() + "/api/coin/coinUserList";
                HashMap map = AppViewModel.buildParams();
                map.put("page", page + "");
                // The parameter map, with the page added as a string, is turned into JSON and
                // encrypted, then sent as the single "data" parameter.
                String data = AesHexCipher.encrypt(new Gson().toJson(map));
                HttpRequest httpRequest = (HttpRequest) new HttpRequest(url).params("data", data, new boolean[0]);
                httpRequest.execute(new RequestCallback(viewModel, 16));
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Posting null gives the observer a result to react to when building or sending the
            // request throws.
            viewModel.coinRecordResult.postValue(null);
        }
    }
}
