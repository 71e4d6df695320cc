/*
 * Long-click listener that, for any type, sets the owning controller's playback speed to 1.0 and
 * consumes the event.
 */
package listeners;

import android.view.View;

import com.prinolix.dyttcc.player.controller.VodControllerOriginal;

/**
 * 播放控制栏的长按，按 type 区分：3 = 长按倍速按钮，恢复 1.0 倍速
 */
public final class ControllerLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final Object owner;

    public ControllerLongClickListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (type) {
            default: {
                ((VodControllerOriginal) owner).setSpeed(1.0f);
                return true;
            }
        }
    }
}
