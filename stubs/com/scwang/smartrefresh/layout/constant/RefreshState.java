// Replaces SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.constant.RefreshState): no served artifact.
package com.scwang.smartrefresh.layout.constant;

/**
 * 刷新状态
 */
public enum RefreshState {
    None(0, false, false, false, false),
    PullDownToRefresh(1, true, false, false, false), PullUpToLoad(2, true, false, false, false),
    PullDownCanceled(1, false, false, false, false), PullUpCanceled(2, false, false, false, false),
    ReleaseToRefresh(1, true, false, false, true), ReleaseToLoad(2, true, false, false, true),
    ReleaseToTwoLevel(1, true, false, false, true), TwoLevelReleased(1, false, false, false, false),
    RefreshReleased(1, false, false, false, false), LoadReleased(2, false, false, false, false),
    Refreshing(1, false, true, false, false), Loading(2, false, true, false, false), TwoLevel(1, false, true, false, false),
    RefreshFinish(1, false, false, true, false), LoadFinish(2, false, false, true, false), TwoLevelFinish(1, false, false, true, false);

    public final boolean isHeader;
    public final boolean isFooter;
    // 正在拖动
    public final boolean isDragging;
    // 正在刷新或加载
    public final boolean isOpening;
    // 正在完成
    public final boolean isFinishing;
    // 释放立即打开
    public final boolean isReleaseToOpening;

    RefreshState(int role, boolean dragging, boolean opening, boolean finishing, boolean releaseToOpening) {
        this.isHeader = role == 1;
        this.isFooter = role == 2;
        this.isDragging = dragging;
        this.isOpening = opening;
        this.isFinishing = finishing;
        this.isReleaseToOpening = releaseToOpening;
    }
}
