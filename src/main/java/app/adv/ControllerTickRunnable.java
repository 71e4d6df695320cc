/*
 * Runnable bodies for the controller's timed work, with i choosing the job. Case 0 hides the
 * controls, case 1 re-posts updateRightTimeRunnable, and case 2 refreshes the clock and network
 * speed once per second. Any other value hides the middle layout.
 */
package app.adv;

import android.view.View;

import com.prinolix.dyttcc.player.controller.VodControllerOriginal;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 控制器滴答
 */
public final class ControllerTickRunnable implements Runnable {

    public final int i;
    public final VodControllerOriginal controller;

    public ControllerTickRunnable(VodControllerOriginal controller, int i) {
        this.i = i;
        this.controller = controller;
    }

    @Override
    public final void run() {
        switch (i)
        {
            case 0:
                controller.hideControls();
                return;
            case 1:
                if (controller.handler != null) {
                    // Removing before posting keeps at most one queued copy of
                    // updateRightTimeRunnable on handler.
                    controller.handler.removeCallbacks(controller.updateRightTimeRunnable);
                    controller.handler.post(controller.updateRightTimeRunnable);
                }
                return;
            case 2:
                long speed;
                String speedStr = "";
                Date date = new Date(System.currentTimeMillis());
                SimpleDateFormat formatter2 = new SimpleDateFormat("HH:mm:ss");
                controller.sysTimeText.setText(formatter2.format(date));
                speed = controller.a.getTcpSpeed();
                // Chooses the unit by size. For example, 1572864 shows as 1.50Mb/s, 2048 as 2Kb/s
                // (integer division), 500 as 500B/s, and 0 or less as an empty string.
                if (speed > 1024L * 1024) {
                    DecimalFormat df = new DecimalFormat("#.00");
                    speedStr = df.format(speed / 1048576.0) + "Mb/s";
                } else if (speed > 1024) {
                    speedStr = speed / 1024 + "Kb/s";
                } else if (speed > 0) {
                    speedStr = speed + "B/s";
                }
                controller.netSpeedText.setText(speedStr);
                String videoWidth = Integer.toString(controller.a.getVideoSize()[0]);
                String videoHeight = Integer.toString(controller.a.getVideoSize()[1]);
                // Re-posts itself after 1000 ms, so once started this case repeats until it is
                // removed from handler.
                controller.handler.postDelayed(this, 1000L);
                return;
            default:
                controller.middleLayout.setVisibility(View.GONE);
                return;
        }
    }
}
