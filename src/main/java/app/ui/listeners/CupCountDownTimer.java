/*
 * Drives one-second countdowns and tick counters for several screens, each picked by an integer
 * mode. The target object is cast to a screen type chosen by the mode: 0 home, 1 video-ad task, 2
 * password-recovery code button, 3 splash, any other value VodPlayFragment. onTick updates
 * counters or labels on that target every second. onFinish cancels the timer stored on the target
 * and clears that field, and for some modes it then changes the UI or moves to the next screen. A
 * constructor that uses Integer.MAX_VALUE milliseconds gives a timer that in practice runs until
 * it is cancelled.
 */
package app.ui.listeners;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cc.vod.mov.R;

import com.prinolix.dyttcc.base.BaseActivity;
import com.prinolix.dyttcc.ui.activity.CupHomeActivity;
import com.prinolix.dyttcc.ui.activity.CupPlayVideoAdActivity;
import com.prinolix.dyttcc.ui.activity.CupPwdRecoveryActivity;
import com.prinolix.dyttcc.ui.activity.CupSplashActivity;

import app.vod.ui2.VodPlayFragment;

import app.util.ToastUtil;
import app.stats.AdStatistics;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class CupCountDownTimer extends CountDownTimer {
    public final int mode;
    /**
     * Activity or fragment whose fields this timer reads and writes; it must match the type its
     * mode casts to, or a ClassCastException is thrown.
     */
    public final Object target;

    /**
     * Timer with a caller-chosen length that ticks every 1000 ms.
     */
    public CupCountDownTimer(BaseActivity activity, long millisInFuture, int mode) {
        super(millisInFuture, 1000L);
        this.mode = mode;
        this.target = activity;
    }

    /**
     * Runs once when the full length has passed; each mode clears its owner's reference so a later
     * start can build a fresh timer.
     */
    @Override
    public final void onFinish() {
        Object target = this.target;
        switch (this.mode) {
            // Home mode does nothing on finish except cancel and clear the home activity's timer.
            case 0:
                int homeTab = CupHomeActivity.initialTab;
                CupHomeActivity cupHomeActivity = (CupHomeActivity) target;
                CountDownTimer homeTimer = cupHomeActivity.countDownTimer;
                if (homeTimer != null) {
                    homeTimer.cancel();
                    cupHomeActivity.countDownTimer = null;
                    return;
                }
                return;
            // Video-ad mode marks the task done: it allows exit, hides the skip label, shows a
            // fixed toast, then logs the task with taskId, advId and status "0".
            case 1:
                CupPlayVideoAdActivity cupPlayVideoAdActivity = (CupPlayVideoAdActivity) target;
                cupPlayVideoAdActivity.canExit = true;
                cupPlayVideoAdActivity.skipView.setVisibility(8);
                CountDownTimer adTimer = cupPlayVideoAdActivity.countDownTimer;
                if (adTimer != null) {
                    adTimer.cancel();
                    cupPlayVideoAdActivity.countDownTimer = null;
                }
                ToastUtil.showToast("\u4efb\u52a1\u5df2\u5b8c\u6210\uff0c\u6b63\u5728\u53d1\u653e\u91d1\u5e01~");
                cupPlayVideoAdActivity.viewModel.logTask(cupPlayVideoAdActivity.taskId, cupPlayVideoAdActivity.advId, "0");
                return;
            // Code-button mode re-enables the button after the wait and resets its label and text
            // color; a null button skips only that UI step.
            case 2:
                int recoveryValue = CupPwdRecoveryActivity.defaultValue;
                CupPwdRecoveryActivity cupPwdRecoveryActivity = (CupPwdRecoveryActivity) target;
                CountDownTimer codeTimer = cupPwdRecoveryActivity.countDownTimer;
                if (codeTimer != null) {
                    codeTimer.cancel();
                    cupPwdRecoveryActivity.countDownTimer = null;
                }
                TextView codeView = cupPwdRecoveryActivity.getCodeView;
                if (codeView != null) {
                    codeView.setText("\u91cd\u65b0\u83b7\u53d6");
                    cupPwdRecoveryActivity.getCodeView.setClickable(true);
                    cupPwdRecoveryActivity.getCodeView.setTextColor(ContextCompat.getColor(cupPwdRecoveryActivity.context, R.color.color_333F61));
                    return;
                }
                return;
            // Splash mode sets the label to "0 s", stops the video if it is playing, and always
            // releases it before going home. cancelCountdown runs both before and after the video
            // teardown.
            case 3:
                int splashValue = CupSplashActivity.ZERO_VALUE;
                CupSplashActivity cupSplashActivity = (CupSplashActivity) target;
                cupSplashActivity.cancelCountdown();
                TextView skipView = cupSplashActivity.skipView;
                if (skipView != null) {
                    skipView.setText("0 s");
                }
                BaseVideoView splashVideoView = cupSplashActivity.videoView;
                if (splashVideoView != null) {
                    if (splashVideoView.isPlaying()) {
                        cupSplashActivity.videoView.playerHandle.stop();
                    }
                    cupSplashActivity.videoView.release();
                }
                cupSplashActivity.cancelCountdown();
                cupSplashActivity.goToHome();
                return;
            // Any other mode clears VodPlayFragment's remainTimer.
            default:
                VodPlayFragment vodPlayFragment = (VodPlayFragment) target;
                CountDownTimer remainTimer = vodPlayFragment.remainTimer;
                if (remainTimer != null) {
                    remainTimer.cancel();
                    vodPlayFragment.remainTimer = null;
                    return;
                }
                return;
        }
    }

    /**
     * Called about once per second.
     */
    @Override
    public final void onTick(long millisUntilFinished) {
        switch (this.mode) {
            case 0:
                CupHomeActivity cupHomeActivity = (CupHomeActivity) this.target;
                // Counts ticks, not milliseconds: each tick adds 1.
                long elapsed = cupHomeActivity.elapsedTimeMs + 1;
                cupHomeActivity.elapsedTimeMs = elapsed;
                // Report once every 180 ticks
                if (elapsed == 180) {
                    // Resetting to 0 makes the heartbeat repeat: at one tick per second, it fires
                    // about every 3 minutes.
                    cupHomeActivity.elapsedTimeMs = 0L;
                    AdStatistics.reportHeartbeat();
                    return;
                }
                return;
            case 1:
                CupPlayVideoAdActivity cupPlayVideoAdActivity = (CupPlayVideoAdActivity) this.target;
                // Decrements first and then shows the new value, so a start value of 15 first
                // displays 14.
                cupPlayVideoAdActivity.elapsedMs--;
                cupPlayVideoAdActivity.skipView.setText("" + cupPlayVideoAdActivity.elapsedMs);
                return;
            case 2:
                CupPwdRecoveryActivity cupPwdRecoveryActivity = (CupPwdRecoveryActivity) this.target;
                TextView codeView = cupPwdRecoveryActivity.getCodeView;
                if (codeView != null) {
                    // Displays the current value before decrementing, so a start of 60 first shows
                    // "60s" and then holds 59.
                    codeView.setText(cupPwdRecoveryActivity.countdownSeconds + "s");
                }
                cupPwdRecoveryActivity.countdownSeconds--;
                return;
            case 3:
                CupSplashActivity cupSplashActivity = (CupSplashActivity) this.target;
                TextView skipView = cupSplashActivity.skipView;
                if (skipView != null) {
                    skipView.setText(cupSplashActivity.remainingSeconds + " s");
                }
                // Also displays before decrementing; onFinish later forces the label to "0 s".
                cupSplashActivity.remainingSeconds--;
                return;
            default:
                // Adds one second of played time only on ticks where the video view exists and is
                // playing, so paused time is not counted.
                VodPlayFragment vodPlayFragment = (VodPlayFragment) this.target;
                BaseVideoView baseVideoView = vodPlayFragment.videoView;
                if (baseVideoView != null && baseVideoView.isPlaying()) {
                    vodPlayFragment.playedTime++;
                    return;
                }
                return;
        }
    }

    /**
     * Integer.MAX_VALUE ms is roughly 24.8 days, so onFinish is in practice reached only if the
     * timer is left running that long.
     */
    public CupCountDownTimer(Object obj, int mode) {
        super(Integer.MAX_VALUE, 1000L);
        this.mode = mode;
        this.target = obj;
    }

    /**
     * Fixed 60-second countdown with one tick per second, always in code-button mode 2.
     */
    public CupCountDownTimer(CupPwdRecoveryActivity cupPwdRecoveryActivity) {
        super(60000L, 1000L);
        this.mode = 2;
        this.target = cupPwdRecoveryActivity;
    }
}
