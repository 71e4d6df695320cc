/*
 * Applies a volume seek bar to the music stream. Progress runs 0 to 100 and is scaled to the
 * stream's maximum, the label shows the raw progress, and playerConfig keeps it under voice. Touch
 * start and stop need no handling.
 */
package app.adv;

import android.media.AudioManager;
import android.util.Log;
import android.widget.SeekBar;

import com.prinolix.dyttcc.player.controller.VodControllerOriginal;

/**
 * 音量进度条监听器
 */
public final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final int maxVolume;
    public final AudioManager audioManager;
    public final VodControllerOriginal controller;

    public VolumeSeekListener(VodControllerOriginal controller, int maxVolume, AudioManager audioManager)
    {
        this.controller = controller;
        this.maxVolume = maxVolume;
        this.audioManager = audioManager;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Scales progress to the stream's range, clamps it to 0 to maxVolume, and truncates it to
        // an int. For example, maxVolume 15 and progress 50 give 7.5, which sets volume 7. Flag 0
        // sets the volume without showing the system volume UI.
        float index = (progress * maxVolume) / 100f;

        Log.d("yang", "index: " + index);

        if (index > maxVolume) {
            index = maxVolume;
        }
        if (index < 0) {
            index = 0;
        }
        //设置当前音量
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) index, 0);
        controller.voiceText.setText("音量 " + progress);
        try {
            controller.playerConfig.put("voice", progress);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

    }
}
