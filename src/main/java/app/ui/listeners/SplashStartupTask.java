/*
 * The rooted flag is fixed at construction, so the device check is already decided when this runs.
 * The refusal dialog cannot be cancelled and its only button uses SplashDialogClickListener with
 * code 2.
 */
package app.ui.listeners;

import android.app.AlertDialog;

import com.prinolix.dyttcc.ui.activity.CupSplashActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Refuses rooted devices, otherwise starts the three DNS probes in parallel.
 */
public final class SplashStartupTask implements Runnable {

    /**
     * The probes reach the splash activity through this host.
     */
    public final SplashCheckTask host;

    public final boolean rooted;

    public SplashStartupTask(SplashCheckTask host, boolean rooted) {
        this.host = host;
        this.rooted = rooted;
    }

    @Override
    public final void run() {
        if (rooted) {
            CupSplashActivity activity = host.activity;
            new AlertDialog.Builder(activity)
                    .setTitle("不支持Root设备")
                    .setMessage("请在正常设备上运行此应用")
                    .setPositiveButton("退出", new SplashDialogClickListener(activity, 2))
                    .setCancelable(false)
                    .show();
        } else {
            // Each probe gets its own single-thread executor, so the three blocking DNS and HTTP
            // probes run at the same time and write the shared activity fields concurrently.
            ExecutorService service = Executors.newSingleThreadExecutor();
            service.execute(new DnsProbeTask(this, 0));

            ExecutorService service2 = Executors.newSingleThreadExecutor();
            service2.execute(new DnsProbeTask(this, 1));

            ExecutorService service3 = Executors.newSingleThreadExecutor();
            service3.execute(new DnsProbeTask(this, 2));
        }
    }
}
