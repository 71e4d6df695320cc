/*
 * Handles one of four seek bars on a playback settings panel, chosen by mode: 0 and 1 store the
 * value as "st" and "et" in a VodPlayFragment's JSON and show it as a formatted time, while 2 and
 * any other value turn progress into window brightness for a VodPlayFragment or a
 * PlayStudioFragment respectively, saving it to Hawk and the fragment's JSON.
 */
package app.vod.ui2;

import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;

import app.base.BaseFragment;
import app.analytics.AnalyticsUtil;

/**
 * 进度条滑动监听器
 * 功能：处理片头/片尾进度条拖动、亮度调节
 */
public final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    // 进度条标识
    public final int mode;
    /**
     * Cast to VodPlayFragment for modes 0 to 2 and to PlayStudioFragment otherwise, so the mode
     * must match the fragment passed in.
     */
    public final BaseFragment owner;
    public final TextView label;

    /**
     * 构造函数
     * @param owner 影视播放页面
     * @param label 显示当前数值的文本
     * @param i 进度条标识
     */

    public ProgressSeekListener(BaseFragment owner, TextView label, int i) {
        super();
        this.mode = i;
        this.owner = owner;
        this.label = label;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (this.mode) {
            case 0:
                label.setText(AnalyticsUtil.formatTime(i));
                try {
                    ((VodPlayFragment)owner).vodJson.put("st", i);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            case 1:
                label.setText(AnalyticsUtil.formatTime(i));
                try {
                    ((VodPlayFragment)owner).vodJson.put("et", i);
                } catch (Exception ex2) {
                    ex2.printStackTrace();
                }
                break;
            case 2:
                // Progress is read as a percentage and clamped to 0 to 1; for example 45 gives
                // 0.45 and 150 gives 1.0.
                float f2 = i  / 100.0f;
                Log.d("yang", "brightness: " + f2);
                if (f2 > 1.0f) {
                    f2 = 1.0f;
                }
                if (f2 < 0.0f) {
                    f2 = 0.0f;
                }

                VodPlayFragment widget = (VodPlayFragment)owner;

                WindowManager.LayoutParams params = widget.mLayoutParams;
                // The window is updated only when the fragment has both its layout params and its
                // window; the value is still labelled and saved either way.
                if (params != null) {
                    Window window = widget.mWindow;
                    if (window != null) {
                        params.screenBrightness = f2;
                        window.setAttributes(params);
                    }
                }
                label.setText("屏幕 " + i);
                // The clamped value is saved under play_long_brightness, while the label shows the
                // raw progress.
                Hawk.put("play_long_brightness", Float.valueOf(f2));
                try {
                    widget.vodJson.put("brightness", f2);
                } catch (Exception ex3) {
                    ex3.printStackTrace();
                }
                break;
            default:
                float f3 = i  / 100.0f;
                Log.d("yang", "brightness: " + f3);
                if (f3 > 1.0f) {
                    f3 = 1.0f;
                }
                if (f3 < 0.0f) {
                    f3 = 0.0f;
                }

                PlayStudioFragment widget2 = (PlayStudioFragment)owner;

                // Same clamping and saving as mode 2, but through the PlayStudioFragment's window
                // params and extraJson.
                WindowManager.LayoutParams params2 = widget2.windowParams;
                if (params2 != null) {
                    Window window2 = widget2.activityWindow;
                    if (window2 != null) {
                        params2.screenBrightness = f3;
                        window2.setAttributes(params2);
                    }
                }

                label.setText("屏幕 " + i);
                Hawk.put("play_long_brightness", Float.valueOf(f3));
                try {
                    widget2.extraJson.put("brightness", f3);
                } catch (Exception ex4) {
                    ex4.printStackTrace();
                }
                break;
        }
    }
}
