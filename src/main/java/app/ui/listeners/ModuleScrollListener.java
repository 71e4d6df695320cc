/*
 * Pages the module detail screen as the user scrolls. When the NestedScrollView reaches the bottom
 * of its last child and more pages remain, the listener increments the activity's page, shows the
 * loading dialog and asks the view model for that page of the current topic.
 */
package app.ui.listeners;

import androidx.core.widget.NestedScrollView;

import com.prinolix.dyttcc.base.BaseActivity;
import com.prinolix.dyttcc.ui.activity.CupModuleDetailActivity;

import app.network.LoadingDialog;

public final class ModuleScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final CupModuleDetailActivity activity;
    public ModuleScrollListener(CupModuleDetailActivity origin) {
        this.activity = origin;
    }


    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // load the next page once the bottom of the content is reached
        if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) != null && scrollY >= nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1).getMeasuredHeight() - nestedScrollView.getMeasuredHeight() && activity.pageOffset > activity.page) {
            CupModuleDetailActivity activity = this.activity;
            // page is increased before the fetch, so the request asks for the new page number, and
            // further bottom scrolls stop once page reaches pageOffset.
            activity.page++;
            LoadingDialog loadingDialog = LoadingDialog.getInstance();
            BaseActivity baseActivity = activity.context;
            loadingDialog.getClass();
            LoadingDialog.show(baseActivity);
            activity.viewModel.fetchTopicDetails(activity.page, activity.topicId);
        }
    }
}
