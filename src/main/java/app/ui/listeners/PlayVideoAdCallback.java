/*
 * Reacts to state changes from the video ad and always closes the loading dialog first. State -1
 * lets the user leave the screen. State 2 blocks leaving, sets elapsedMs to advDurationMs,
 * replaces any running countdown timer with a new one and shows the skip view. Every other state
 * only closes the dialog.
 */
package app.ui.listeners;

import android.view.View;

import com.prinolix.dyttcc.ui.activity.CupPlayVideoAdActivity;

import ad.AdStateListener;
import app.network.LoadingDialog;

public final class PlayVideoAdCallback implements AdStateListener {

    public final CupPlayVideoAdActivity activity;

    public PlayVideoAdCallback(CupPlayVideoAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdStateChanged(int state) {
        LoadingDialog.getInstance().dismiss();
        switch (state) {
            case -1: {
                activity.canExit = true;
                break;
            }
            case 2: {
                activity.canExit = false;
                activity.elapsedMs = activity.advDurationMs;
                // The old timer is cancelled before a new one is created, so two countdowns never
                // run together.
                if (activity.countDownTimer != null) {
                    activity.countDownTimer.cancel();
                    activity.countDownTimer = null;
                }
                activity.skipView.setVisibility(View.VISIBLE);
                // The duration is multiplied by 1000L: an advDurationMs of 5 becomes 5000.
                activity.countDownTimer = new CupCountDownTimer(
                        activity, activity.advDurationMs * 1000L, 1);
                activity.countDownTimer.start();
                break;
            }
            default: {
                break;
            }
        }
    }
}
