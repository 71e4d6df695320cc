package app.adv;

import android.view.MotionEvent;
import android.view.View;

import com.prinolix.dyttcc.player.controller.VodControllerOriginal;

/**
 * 控制器触摸监听器
 */
public final class ControllerTouchListener implements View.OnTouchListener {

    public final VodControllerOriginal controller;

    public ControllerTouchListener(VodControllerOriginal controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        controller.seriesPanel.setVisibility(View.GONE);
        controller.settingsPanel.setVisibility(View.GONE);
        if (controller.locked && controller.a.isFullScreen()) {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                if (controller.lockLayout.getVisibility() == View.VISIBLE) {
                    controller.lockLayout.setVisibility(View.GONE);
                } else {
                    VodControllerOriginal.showLockLayout(controller);
                }
            }
        }
        return controller.locked;
    }
}
