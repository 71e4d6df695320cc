/*
 * One-second CountDownTimer that drives two countdowns on CupDetailActivity, chosen by action.
 * With 0, each tick writes the activity's adCountdownSeconds into the skip label and then
 * decrements it. On finish it hides the ad views and calls savePlayIndex. With any other action,
 * ticks do nothing and the finish clears activity.rewardTimer and logs the task through the view
 * model with "0".
 */
package app.ui.listeners;

import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinolix.dyttcc.ui.activity.CupDetailActivity;

public final class DetailCountdownTimer extends CountDownTimer {
    public final int action;

    public final CupDetailActivity activity;

    public DetailCountdownTimer(CupDetailActivity activity, long millisInFuture, int action) {
        // Ticks every 1000 ms; for example, millisInFuture 5000 gives roughly one tick per second
        // and then onFinish.
        super(millisInFuture, 1000L);
        this.action = action;
        this.activity = activity;
    }

    private final void ignoreTick(long millisUntilFinished) {}

    @Override
    public final void onFinish() {
        CupDetailActivity activity = this.activity;
        switch (action) {
            case 0:
                {
                    // Ad countdown is over: reset the skip label, hide the ad views and continue
                    activity.cancelAdTimer();
                    TextView skipText = activity.countTimeView;
                    // The views may be null, so each one is touched only after a null check.
                    if (skipText != null) {
                        skipText.setText("\u8df3\u8fc7");
                    }
                    ViewGroup adContainer = activity.adPatchLayout;
                    if (adContainer != null) {
                        adContainer.removeAllViews();
                        // 8 is View.GONE, so the emptied ad container also stops taking layout
                        // space.
                        activity.adPatchLayout.setVisibility(8);
                    }
                    View skipView = activity.countTimeView;
                    if (skipView != null) {
                        skipView.setVisibility(8);
                    }
                    activity.cancelAdTimer();
                    activity.savePlayIndex();
                    return;
                }
            default:
                {
                    CountDownTimer timer = activity.rewardTimer;
                    if (timer != null) {
                        timer.cancel();
                        // The field is nulled so that later checks on rewardTimer see no running
                        // timer.
                        activity.rewardTimer = null;
                    }
                    activity.viewModel.logTask(activity.makeMoneyTaskId, activity.vodId, "0");
                    return;
                }
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (action) {
            case 0:
                {
                    CupDetailActivity activity = this.activity;
                    TextView skipText = activity.countTimeView;
                    if (skipText != null) {
                        // The label shows the value before the decrement; for example,
                        // adCountdownSeconds 5 shows "5s" and leaves 4. The counter lives on the
                        // activity, so it must be set before the timer starts.
                        skipText.setText(activity.adCountdownSeconds + "s");
                    }
                    activity.adCountdownSeconds--;
                    return;
                }
            default:
                return;
        }
    }
}
