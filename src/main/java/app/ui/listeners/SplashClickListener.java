/*
 * Handles a click on a splash promotion built from its type, title, id and URL. When the type is
 * "4" it reports the click through AdStatistics with "2" as the last argument. When the URL is
 * non-empty it opens it with ToastUtil.openLink from the activity's mActivity. Both kinds do
 * exactly the same.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;

import com.prinolix.dyttcc.ui.activity.CupSplashActivity;

import app.stats.AdStatistics;
import app.util.ToastUtil;

public final class SplashClickListener implements View.OnClickListener {
    public final int kind;
    public final CupSplashActivity activity;
    public final String id;
    public final String title;
    public final String type;
    public final String url;

    /**
     * The arguments come in the order type, title, id, url, kind. AdStatistics.report later
     * receives title before id.
     */
    public SplashClickListener(CupSplashActivity cupSplashActivity, String str, String str2, String str3, String str4, int i) {
        this.kind = i;
        this.activity = cupSplashActivity;
        this.type = str;
        this.title = str2;
        this.id = str3;
        this.url = str4;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CupSplashActivity cupSplashActivity = this.activity;
        String str = this.url;
        String str2 = this.id;
        String str3 = this.title;
        String str4 = this.type;
        switch (this.kind) {
            case 0:
                // The report happens before the link opens and does not depend on the URL being
                // present.
                if (TextUtils.equals("4", str4)) {
                    AdStatistics.report(str3, str2, "2");
                }
                if (!TextUtils.isEmpty(str)) {
                    int i = CupSplashActivity.ZERO_VALUE;
                    ToastUtil.openLink(cupSplashActivity.mActivity, str);
                }
                return;
            default:
                if (TextUtils.equals("4", str4)) {
                    AdStatistics.report(str3, str2, "2");
                }
                if (!TextUtils.isEmpty(str)) {
                    int i2 = CupSplashActivity.ZERO_VALUE;
                    ToastUtil.openLink(cupSplashActivity.mActivity, str);
                }
                return;
        }
    }
}
