/*
 * Reloads the splash screen's data. Whatever its kind, it casts the EventRouter's target to
 * CupSplashActivity and asks that activity's view model for init data and then the live list. The
 * target must be a CupSplashActivity, or the cast throws ClassCastException.
 */
package app.ui.listeners;

import com.prinolix.dyttcc.ui.activity.CupSplashActivity;

import app.vod.EventRouter;

public final class DelayedRefreshTask implements Runnable {
    public final int kind;
    public final EventRouter host;

    public DelayedRefreshTask(EventRouter eventRouter, int i) {
        this.kind = i;
        this.host = eventRouter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both branches do identical work, so kind has no effect on the result.
        switch (this.kind) {
            case 0:
                CupSplashActivity cupSplashActivity = (CupSplashActivity) this.host.target;
                cupSplashActivity.viewModel.fetchInit();
                cupSplashActivity.viewModel.fetchLiveList();
                return;
            default:
                CupSplashActivity cupSplashActivity2 = (CupSplashActivity) this.host.target;
                cupSplashActivity2.viewModel.fetchInit();
                cupSplashActivity2.viewModel.fetchLiveList();
                return;
        }
    }
}
