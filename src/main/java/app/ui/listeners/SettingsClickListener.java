/*
 * Click handler for the settings screen, dispatching on action. Some actions open a screen.
 * Actions 1 and 7 route to phone login when CommonUtils.isLoggedIn is false. Action 3 and any
 * action above 7 open confirmation dialogs through DialogBuilder, and the dialog callback wraps
 * this same listener.
 */
package app.ui.listeners;

import android.view.View;

import cc.vod.mov.R;

import com.prinolix.dyttcc.base.BaseActivity;
import com.prinolix.dyttcc.ui.activity.CupAboutUsActivity;
import com.prinolix.dyttcc.ui.activity.CupAccountAndSecurityActivity;
import com.prinolix.dyttcc.ui.activity.CupFeedbackActivity;
import com.prinolix.dyttcc.ui.activity.CupPhoneLoginActivity;
import com.prinolix.dyttcc.ui.activity.CupPrivacyAgreementActivity;
import com.prinolix.dyttcc.ui.activity.CupSettingsActivity;
import com.prinolix.dyttcc.ui.activity.CupUserAgreementActivity;

import app.util.CommonUtils;
import app.dialog.DialogBuilder;
import app.ui.listeners.LoadMoreListener;
import app.vod.EventRouter;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Maps 0 to close, 1 to account and security, 2 to about, 3 to clear cache, 4 to update check,
     * 5 to user agreement, 6 to privacy agreement, 7 to feedback, and anything else to logout.
     */
    public final int action;

    public final CupSettingsActivity activity;

    public SettingsClickListener(CupSettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CupSettingsActivity activity = this.activity;
        int action = this.action;
        switch (action) {
            case 0:
                activity.finish();
                return;
            case 1:
                // Account and security opens only for a logged-in user; otherwise the user goes to
                // phone login first.
                if (CommonUtils.isLoggedIn()) {
                    activity.openActivity(CupAccountAndSecurityActivity.class);
                    return;
                } else {
                    activity.openActivity(CupPhoneLoginActivity.class);
                    return;
                }
            case 2:
                activity.openActivity(CupAboutUsActivity.class);
                return;
            case 3:
                {
                    BaseActivity context = activity.mActivity;
                    // This listener is wrapped in an EventRouter with code 9 and then in a
                    // LoadMoreListener with code 17, which becomes the dialog's callback.
                    EventRouter router = new EventRouter(this, 9);
                    DialogBuilder.create(context, R.layout.dialog_clean_cache, new LoadMoreListener(router, 17)).show(true);
                    return;
                }
            case 4:
                // true is passed through to the view model's update check.
                activity.viewModel.checkUpdate(true);
                return;
            case 5:
                activity.openActivity(CupUserAgreementActivity.class);
                return;
            case 6:
                activity.openActivity(CupPrivacyAgreementActivity.class);
                return;
            case 7:
                // Feedback uses the same login gate as action 1.
                if (CommonUtils.isLoggedIn()) {
                    activity.openActivity(CupFeedbackActivity.class);
                    return;
                } else {
                    activity.openActivity(CupPhoneLoginActivity.class);
                    return;
                }
            default:
                {
                    BaseActivity context = activity.mActivity;
                    // The logout dialog nests the wrappers the other way round, a LoadMoreListener
                    // with 13 inside an EventRouter with 13.
                    LoadMoreListener listener = new LoadMoreListener(this, 13);
                    DialogBuilder.create(context, R.layout.dialog_login_out, new EventRouter(listener, 13)).show(true);
                    return;
                }
        }
    }
}
