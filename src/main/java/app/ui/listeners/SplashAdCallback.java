/*
 * Drives the splash screen from the ad loader's state changes. State -1 sends the user straight to
 * the home screen, and state 2 starts the countdown for the advert's configured show time; every
 * other state is ignored.
 */
package app.ui.listeners;

import android.text.TextUtils;

import com.prinolix.dyttcc.bean.InitBean;
import com.prinolix.dyttcc.ui.activity.CupSplashActivity;

import ad.AdStateListener;
import app.stats.AdStatistics;
import app.util.CommonUtils;

public final class SplashAdCallback implements AdStateListener {
    public final CupSplashActivity activity;
    public final InitBean.Advlist advert;
    public final String adType;
    public final String adId;
    public final String adUrl;

    public SplashAdCallback(CupSplashActivity activity, InitBean.Advlist advert, String adType, String adId, String adUrl) {
        this.activity = activity;
        this.advert = advert;
        this.adType = adType;
        this.adId = adId;
        this.adUrl = adUrl;
    }

    @Override
    public final void onAdStateChanged(int state) {
        CupSplashActivity act = this.activity;
        if (state != -1) {
            if (state == 2) {
                act.startCountdown(CommonUtils.toInt(this.advert.getAdvShowTime()));
                // Only ads whose type string equals "4" are reported to AdStatistics, using the id
                // and URL given at construction.
                if (TextUtils.equals("4", this.adType)) {
                    AdStatistics.report(this.adId, this.adUrl, "1");
                }
            }
            return;
        }
        int j = CupSplashActivity.ZERO_VALUE;
        act.goToHome();
    }
}
