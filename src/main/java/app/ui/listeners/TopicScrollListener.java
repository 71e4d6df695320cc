/*
 * Drives the topic-detail header and paging from the scroll position. Within 5 px of the top, the
 * compact title bar is hidden and the plain title shown. Beyond that, the bar fades in over
 * fadeHeight pixels. Reaching the bottom requests the next page while page is below offset, the
 * total set by TopicDetailObserver.
 */
package app.ui.listeners;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.prinolix.dyttcc.ui.activity.CupTopicDetailActivity;

import app.network.LoadingDialog;
import app.vod.callback.AppViewModel;

/**
 * 话题详情滚动监听 — 滚动 alpha 渐变 + 加载更多。
 */
public final class TopicScrollListener implements NestedScrollView.OnScrollChangeListener {

    public final CupTopicDetailActivity host;
    public final int fadeHeight;

    public TopicScrollListener(CupTopicDetailActivity activity, int fadeHeight) {
        this.host = activity;
        this.fadeHeight = fadeHeight;
    }

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldX, int oldY) {
        CupTopicDetailActivity self = host;
        if (scrollY <= 5) {
            self.titleLayout.setVisibility(View.GONE);
            self.titleText.setVisibility(View.VISIBLE);
            self.titleLayout.setAlpha(0);
        } else {
            self.titleLayout.setVisibility(View.VISIBLE);
            self.titleText.setVisibility(View.GONE);
            if (scrollY < fadeHeight) {
                // Alpha grows linearly, e.g. scrollY 150 with fadeHeight 300 gives 0.5.
                self.titleLayout.setAlpha((scrollY * 1.0f) / fadeHeight);
            } else {
                self.titleLayout.setAlpha(1);
            }
        }
        // The bottom is reached when scrollY covers the last child's height minus the viewport
        // height, e.g. 2000 px of content in an 800 px viewport triggers at 1200.
        if (v.getChildAt(v.getChildCount() - 1) != null &&
                scrollY >= v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight()) {
            if (self.offset > self.page) {
                // Incrementing page before the fetch keeps TopicDetailObserver in append mode and
                // stops further requests once page reaches offset.
                self.page += 1;
                LoadingDialog.getInstance().show(self.activity);
                AppViewModel vm = self.viewModel;
                String id = self.topicId;
                vm.fetchTopicDetails(self.page, id);
            }
        }
    }
}
