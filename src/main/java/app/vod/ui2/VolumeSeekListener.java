/*
 * Maps a volume seek bar's progress, read as a percentage, onto the device's stream volume range,
 * shows the percentage, and records it as "voice" in the JSON of a VodPlayFragment when mode is 0
 * or of a PlayStudioFragment otherwise.
 */
package app.vod.ui2;

import android.media.AudioManager;
import android.util.Log;
import android.widget.SeekBar;
import android.widget.TextView;

import app.base.BaseFragment;

/**
 * 音量调节的监听器
 */
public final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final BaseFragment owner;
    public final int maxVolume;
    public final AudioManager audioManager;
    public final TextView label;

    public VolumeSeekListener(BaseFragment owner, int i, AudioManager audioManager, TextView textView, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
        this.maxVolume = i;
        this.audioManager = audioManager;
        this.label = textView;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onProgressChanged(SeekBar seekBar, int vol, boolean z) {
        int maxVol = maxVolume;
        // The product is taken in int arithmetic before the float division, then clamped and
        // truncated; for example progress 50 with a maximum of 15 gives 7.5 and sets 7.
        float volSize = vol * maxVol / 100.0f;
        Log.d("yang", "index: " + volSize);
        if (volSize > maxVol) {
            volSize = (float) maxVol;
        }
        if (volSize < 0.0f) {
            volSize = 0.0f;
        }
        int intSize = (int) volSize;
        audioManager.setStreamVolume(3, intSize, 0);
        label.setText("音量 " + vol);
        try {
            if (mode == 0) {
                ((VodPlayFragment)this.owner).vodJson.put("voice", vol);
            } else {
                ((PlayStudioFragment)this.owner).extraJson.put("voice", vol);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
