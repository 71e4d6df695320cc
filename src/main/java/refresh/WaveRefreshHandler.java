/*
 * Redraws an AudioWaveView on the main looper whenever any message arrives, whatever its code. The
 * handler holds the view only weakly, so a pending message does not keep a discarded view alive.
 */
package refresh;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.prinolix.dyttcc.ui.tv.widget.AudioWaveView;

import java.lang.ref.WeakReference;

/**
 * 音频波形刷新：收到消息后重绘波形视图
 */
public final class WaveRefreshHandler extends Handler {

    public final WeakReference<AudioWaveView> viewRef;

    public WaveRefreshHandler(AudioWaveView view) {
        super(Looper.getMainLooper());
        this.viewRef = new WeakReference<>(view);
    }

    @Override
    public final void handleMessage(Message msg) {
        AudioWaveView view = viewRef.get();
        // Skips the redraw once the view has been collected or detached from its window.
        if (view != null && view.isAttachedToWindow()) {
            view.invalidate();
        }
    }
}
