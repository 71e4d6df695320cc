/*
 * Opens an ad's jump link from the detail screen. When jumpType is "4", it first reports the tap
 * through AdStatistics.report with the ad id, the tag and the action "2". Then, if jumpUrl is
 * non-empty, it opens the link with ToastUtil.openLink using the context of the CupDetailActivity.
 * Both mode branches run the same steps.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;

import com.prinolix.dyttcc.ui.activity.CupDetailActivity;

import app.stats.AdStatistics;
import app.util.ToastUtil;

public final class DetailClickListener implements View.OnClickListener {

    public final AdBindCallback info;

    public final int mode;

    public DetailClickListener(AdBindCallback info, int mode) {
        this.mode = mode;
        this.info = info;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                if (TextUtils.equals("4", info.jumpType)) {
                    AdStatistics.report(info.adId, info.adTag, "2");
                }
                if (!TextUtils.isEmpty(info.jumpUrl)) {
                    // info.activity must be a CupDetailActivity, otherwise the cast throws
                    // ClassCastException.
                    ToastUtil.openLink(((CupDetailActivity) info.activity).context, info.jumpUrl);
                }
                break;
            }
            default: {
                if (TextUtils.equals("4", info.jumpType)) {
                    AdStatistics.report(info.adId, info.adTag, "2");
                }
                if (!TextUtils.isEmpty(info.jumpUrl)) {
                    ToastUtil.openLink(((CupDetailActivity) info.activity).context, info.jumpUrl);
                }
                break;
            }
        }
    }
}
