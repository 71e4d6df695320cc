/*
 * Handles seek bar changes for the video controller, with i choosing the bar. Bar 0 maps progress
 * to a playback position. Bars 1 and 2 show progress as header and tail times and store it under
 * st and et. Any other value sets the window brightness. Only bar 0 reacts to touch start and
 * stop: dragging sets isDragging and stops the player's progress updates and fade-out, and release
 * seeks to the chosen point and restarts them.
 */
package app.adv;

import android.util.Log;
import android.widget.SeekBar;

import com.orhanobut.hawk.Hawk;
import com.prinolix.dyttcc.player.controller.VodControllerOriginal;

import xyz.doikki.videoplayer.util.PlayerUtils;

import app.analytics.AnalyticsUtil;

/**
 * 控制器进度条监听器
 */
public final class ControllerSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final int i;
    public final VodControllerOriginal controller;

    private void onSkipStartTrackingStarted(SeekBar seekBar)
    {

    }

    private void onSkipStartTrackingStopped(SeekBar seekBar)
    {

    }

    private void onSkipEndTrackingStarted(SeekBar seekBar)
    {

    }

    private void onSkipEndTrackingStopped(SeekBar seekBar)
    {

    }

    private void onBrightnessTrackingStarted(SeekBar seekBar)
    {

    }

    private void onBrightnessTrackingStopped(SeekBar seekBar)
    {

    }

    public ControllerSeekBarListener(VodControllerOriginal controller, int i) {
        this.i = i;
        this.controller = controller;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        VodControllerOriginal controller = this.controller;
        switch (i)
        {
            case 0:
                if (fromUser) {
                    // Multiplies before dividing so the long result keeps precision. For example,
                    // duration 600000 with progress 250 of max 1000 gives 150000. Only changes
                    // made by the user update the time text.
                    long newPosition =
                            (controller.a.getDuration() * progress) / seekBar.getMax();
                    if (controller.currTimeText != null) {
                        int newSeconds = ((int) newPosition);
                        controller.currTimeText.setText(PlayerUtils.stringForTime(newSeconds));
                    }
                }
                return;
            case 1:
                controller.headerTimeText.setText(AnalyticsUtil.formatSeconds(progress));
                try {
                    // Stores the raw progress, while the label shows it formatted by
                    // formatSeconds.
                    controller.playerConfig.put("st", progress);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 2:
                controller.tailTimeText.setText(AnalyticsUtil.formatSeconds(progress));
                try {
                    controller.playerConfig.put("et", progress);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                // Progress maps to brightness as progress / 100, clamped to the range 0 to 1. For
                // example, 75 gives 0.75 and 150 gives 1.
                float v = progress / 100f;
                Log.d("yang", "brightness: " + v);
                if (v > 1) {
                    v = 1;
                }
                if (v < 0) {
                    v = 0;
                }
                // With no window or window params, only the label and the stored values are
                // updated.
                if(controller.windowParams != null && controller.window != null){
                    controller.windowParams.screenBrightness = v;
                    controller.window.setAttributes(controller.windowParams);
                }
                controller.screenText.setText("屏幕 " + progress);
                // The same value is saved in Hawk under play_long_brightness and in playerConfig
                // under brightness.
                Hawk.put("play_long_brightness", v);
                try {
                    controller.playerConfig.put("brightness", v);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (i)
        {
            case 0:
                // isDragging is set before progress updates stop, and cleared in
                // onStopTrackingTouch after the seek.
                controller.isDragging = true;
                controller.a.stopProgress();
                controller.a.stopFadeOut();
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (i)
        {
            case 0:
                controller.hideHandler.removeCallbacks(controller.autoHideTask);
                controller.hideHandler.postDelayed(controller.autoHideTask, controller.delay);

                long duration = controller.a.getDuration();
                // Uses the same duration * progress / max mapping as onProgressChanged, then casts
                // the result to int for seekTo.
                long newPosition = (duration * seekBar.getProgress()) / seekBar.getMax();
                controller.a.seekTo((int) newPosition);
                controller.isDragging = false;
                controller.a.startProgress();
                controller.a.startFadeOut();
        }
    }
}
