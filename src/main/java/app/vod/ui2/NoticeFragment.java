/*
 * Shows a paged list of notices inside a pull-to-refresh layout. initViews wires the list, the
 * refresh listener, the load-more listener and item clicks. It creates the AppViewModel once,
 * subscribes NoticeListObserver to its noticeResult, and requests the first page. loadNotices
 * shows a loading dialog and sends an encrypted request for pageIndex; the response goes through
 * ResponseCallback to the observer, which fills the adapter and closes the dialog. pageIndex and
 * pageCount are shared with that observer, which decrements pageIndex when a load fails.
 */
package app.vod.ui2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.animation.AnimationAdapter;

import app.network.AesHexCipher;
import app.network.LoadingDialog;

import app.vod.EventRouter;
import app.vod.callback.AppViewModel;
import app.vod.callback.ResponseCallback;
import app.vod.ui.NoticeAdapter;

import app.base.BaseFragment;

import cc.vod.mov.R;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import config.ApiConfig;

import app.http.request.HttpRequest;

import app.ui.listeners.LoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import app.util.AppUtils;

public class NoticeFragment extends BaseFragment {

    /**
     * 当前页码。
     */
    public int pageIndex = 1;

    /**
     * 总页数
     */
    public int pageCount = 0;

    /**
     * Created in initViews; the observer checks it for null before using it.
     */
    public NoticeAdapter adapter;
    public RecyclerView listView;
    public SmartRefreshLayout refreshLayout;
    public AppViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cup_notice_msg;
    }

    @Override
    public void initViews() {
        refreshLayout = (SmartRefreshLayout) findView(R.id.smartRefresh);
        listView = (RecyclerView) findView(R.id.rv_notice_list);
        // Kept invisible until a result arrives; NoticeListObserver makes it visible.
        listView.setVisibility(View.INVISIBLE);
        // 空布局
        View noDataView = LayoutInflater.from(context).inflate(R.layout.layout_no_data, null);
        adapter = new NoticeAdapter(new ArrayList<>(), R.layout.item_notice_list);
        listView.setAdapter(adapter);
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.setNestedScrollingEnabled(false);
        adapter.setEmptyView(noDataView);
        refreshLayout.setOnRefreshListener(new LoadMoreListener(this, 24));
        adapter.setOnLoadMoreListener(new EventRouter(this, 20), listView);
        adapter.animation = new AnimationAdapter(1);
        adapter.setOnItemClickListener(new NoticeItemClickListener(this));

        // The view model and its observer are set up only once, so a repeated initViews does not
        // add a second observer.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(AppViewModel.class);
            viewModel.noticeResult.observe(this, new NoticeListObserver(this));
        }

        loadNotices();
    }

    /**
     * 获取通知列表
     */
    public final void loadNotices() {
        LoadingDialog.getInstance().showDialogForLoading(context);
        AppViewModel viewModel = this.viewModel;
        // The page is read once before the request, so later changes to pageIndex do not alter
        // this request.
        int page = this.pageIndex;
        try {
            // Behind a proxy or VPN no request is sent: the dialog is closed and the list is left
            // as it is.
            if (AppUtils.isProxyOrVpn()) {
                LoadingDialog.getInstance().cancelDialogForLoading();
            } else {
                String url = ApiConfig.getBaseUrl() + "/api/app/noticeList";
                // Common parameters from buildParams plus type "1" and the page as a string, so
                // page 2 is sent as "2".
                HashMap params = AppViewModel.buildParams();
                params.put("type", "1");
                params.put("page", "" + page);
                // The request carries the parameters as one encrypted "data" field.
                String data = AesHexCipher.encrypt(new Gson().toJson(params));
                ((HttpRequest) new HttpRequest(url).params("data", data, new boolean[0])).execute(new ResponseCallback(viewModel, 4));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while building or sending posts null, which the observer treats as a
            // failed page load.
            viewModel.noticeResult.postValue(null);
        }
    }
}
