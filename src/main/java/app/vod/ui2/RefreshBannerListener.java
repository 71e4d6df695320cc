/*
 * Listener for two jobs: pull-to-refresh on a StudioVodFragment and banner clicks on a
 * ModelListFragment. target is cast to whichever fragment the called method expects.
 */
package app.vod.ui2;

import android.os.Bundle;

import com.prinolix.dyttcc.bean.SlideshowBean;
import com.prinolix.dyttcc.ui.activity.CupDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.listener.OnBannerListener;

import app.vod.ui2.ModelListFragment;
import app.vod.ui2.StudioVodFragment;

/**
 * 刷新与轮播图监听，按 mode 区分：
 * 26 片场列表下拉刷新，20 首页模块轮播图点击打开影片详情
 */
public final class RefreshBannerListener implements OnRefreshListener, OnBannerListener {
    public final Object target;
    public final int mode;

    public RefreshBannerListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    /**
     * mode is not checked; the refresh header closes after 500 ms whether or not the reload has
     * finished.
     */
    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        StudioVodFragment fragment = (StudioVodFragment) target;
        fragment.viewModel.loadStudioVodList();
        ((SmartRefreshLayout) refreshLayout).finishRefresh(500);
    }

    @Override
    public final void OnBannerClick(Object data, int position) {
        // Null or any other data type is ignored.
        if (!(data instanceof SlideshowBean)) {
            return;
        }
        SlideshowBean slide = (SlideshowBean) data;
        Bundle bundle = new Bundle();
        bundle.putString("id", slide.getId());
        ((ModelListFragment) target).startActivity(CupDetailActivity.class, bundle);
    }
}
