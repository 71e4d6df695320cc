/*
 * Runs once an ad is ready. If the full ad has a non-empty image, a non-cancelable dialog built
 * from dialog_full_adv and bound by AdvViewBinder is created. Playback then starts and both play
 * icons switch to pause, whether or not a dialog was created.
 */
package app.adv;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import cc.vod.mov.R;

import com.prinolix.dyttcc.bean.InitBean;
import com.prinolix.dyttcc.player.controller.VodControllerOriginal;

import app.callback.ReadyCallback;

/**
 * 全屏广告回调
 */
public final class FullAdvCallback implements ReadyCallback {

    public final InitBean.Advconf.VodDetails.FullAdv adv;
    public final VodControllerOriginal controller;

    public FullAdvCallback(VodControllerOriginal controller, InitBean.Advconf.VodDetails.FullAdv adv) {
        this.controller = controller;
        this.adv = adv;
    }

    @Override
    public final void onReady()
    {
        InitBean.Advconf.VodDetails.FullAdv adv = this.adv;
        String advImage = adv.getAdvImage();
        String advLink = adv.getAdvLink();
        String advImageBase64 = adv.getAdvImageBase64();
        // An empty or null image skips the dialog, but playback still starts below.
        if (!TextUtils.isEmpty(advImage)) {
            app.dialog.DialogBuilder.create((AppCompatActivity) controller.baseContext, R.layout.dialog_full_adv,
                    new AdvViewBinder(controller, advLink, advImage, advImageBase64, adv)).setCancelable(false);
        }
        controller.a.start();
        controller.playPauseIcon.setImageResource(R.drawable.icon_home_pause);
        controller.syleZoStatusIcon.setImageResource(R.drawable.icon_home_pause);
    }
}
