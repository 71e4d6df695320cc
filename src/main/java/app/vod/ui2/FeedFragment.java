package app.vod.ui2;

import app.base.BaseFragment;

/** 可下拉刷新的列表页：刷新时重新加载数据 */
public abstract class FeedFragment extends BaseFragment {
    /** 重新加载页面数据 */
    public abstract void loadData();
}
