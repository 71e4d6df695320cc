/*
 * Ends the bounce-back animation of a SmartRefreshLayout after the user releases it. Mode 1 moves
 * the layout into the refresh stage and any other mode moves it into the load-more stage. It then
 * calls the matching listener, or, when no listener is set, finishes the stage after a fixed
 * delay: 3000 ms for refresh and 2000 ms for load more.
 */
package app.refresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * 释放后回弹动画结束：mode 1 进入刷新，mode 0 进入加载更多
 */
public final class AnimEndListener extends AnimatorListenerAdapter {

    public final SmartRefreshLayout layout;
    public final int mode;

    public AnimEndListener(SmartRefreshLayout layout, int mode) {
        this.layout = layout;
        this.mode = mode;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        SmartRefreshLayout layout = this.layout;
        if (mode == 1) {
            // The refresh stage only starts if w0 still equals RefreshReleased when the animation
            // ends; otherwise the callback does nothing.
            if (layout.w0 != RefreshState.RefreshReleased) {
                return;
            }
            layout.j(RefreshState.Refreshing);
            if (layout.W != null) {
                layout.W.onRefresh(layout);
            } else {
                // 没有监听器时自动结束
                layout.finishRefresh(3000);
            }
        } else {
            // Load more has the same guard: w0 must still equal LoadReleased.
            if (layout.w0 != RefreshState.LoadReleased) {
                return;
            }
            layout.j(RefreshState.Loading);
            if (layout.X != null) {
                layout.X.onLoadMore(layout);
            } else {
                layout.finishLoadMore(2000);
            }
        }
    }
}
