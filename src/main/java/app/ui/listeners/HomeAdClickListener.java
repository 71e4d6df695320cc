/*
 * Handles clicks on a home-screen ad by reading the owning AdBindCallback's fields. Both modes run
 * the same steps: report the click when the jump type is "4", then open the jump URL if it is not
 * empty.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;

import com.prinolix.dyttcc.ui.activity.CupHomeActivity;

import app.util.ToastUtil;
import app.stats.AdStatistics;

public final class HomeAdClickListener implements View.OnClickListener {
    public final AdBindCallback state;
    public final int mode;

    public HomeAdClickListener(AdBindCallback state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final void onClick(View view) {
        AdBindCallback state = this.state;
        switch (this.mode) {
            case 0: {
                // Only jump type "4" sends the click report with action "2"; other types open the
                // URL without reporting.
                if (TextUtils.equals("4", state.jumpType)) {
                    String adTag = state.adTag;
                    AdStatistics.reportAd(state.adId, adTag, "2");
                }
                String jumpUrl = state.jumpUrl;
                if (!TextUtils.isEmpty(jumpUrl)) {
                    int homeTab = CupHomeActivity.initialTab;
                    // The callback's activity must be a CupHomeActivity, or the cast throws; an
                    // empty or null jumpUrl skips this cast entirely.
                    ToastUtil.openUrl(((CupHomeActivity) state.activity).context, jumpUrl);
                }
                return;
            }
            default: {
                if (TextUtils.equals("4", state.jumpType)) {
                    String adTag = state.adTag;
                    AdStatistics.reportAd(state.adId, adTag, "2");
                }
                String jumpUrl = state.jumpUrl;
                if (!TextUtils.isEmpty(jumpUrl)) {
                    int homeTab = CupHomeActivity.initialTab;
                    ToastUtil.openUrl(((CupHomeActivity) state.activity).context, jumpUrl);
                }
                return;
            }
        }
    }
}
