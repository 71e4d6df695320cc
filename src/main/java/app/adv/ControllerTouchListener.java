/*
 * Touch handler for the controller. Any touch hides the episode list and settings scroll. While
 * the controller is locked in fullscreen, each lift of a finger toggles the middle layout. The
 * return value reports the touch as consumed exactly when locked is true.
 */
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
        controller.vodListView.setVisibility(View.GONE);
        controller.settingsScroll.setVisibility(View.GONE);
        if (controller.locked && controller.a.isFullScreen()) {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                if (controller.middleLayout.getVisibility() == View.VISIBLE) {
                    controller.middleLayout.setVisibility(View.GONE);
                } else {
                    VodControllerOriginal.showMiddleLayout(controller);
                }
            }
        }
        // Returning locked lets touches through to other handling only when unlocked.
        return controller.locked;
    }
}
