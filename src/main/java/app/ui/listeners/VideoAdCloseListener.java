/*
 * Closes an ad dialog and tears down its video player. Both modes dismiss the dialog only when it
 * is showing, then stop the player if it is playing and release it.
 */
package app.ui.listeners;

import android.view.View;

import com.prinolix.dyttcc.player.MyVideoView;

import app.dialog.DialogBuilder;

public final class VideoAdCloseListener implements View.OnClickListener {
    public final int mode;
    public final DialogBuilder holder;
    public final MyVideoView videoView;

    public VideoAdCloseListener(DialogBuilder holder, MyVideoView view, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.videoView = view;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                DialogBuilder playerHelper = this.holder;
                // Checking showing first avoids dismissing a dialog that is already closed.
                if (playerHelper.showing) {
                    playerHelper.dismiss();
                }
                MyVideoView myVideoView = this.videoView;
                if (myVideoView != null) {
                    // The player is stopped only while playing, but release runs whenever the view
                    // exists, including for an image ad whose video never started.
                    if (myVideoView.isPlaying()) {
                        myVideoView.playerHandle.stop();
                    }
                    myVideoView.release();
                }
                return;
            }
            default: {
                DialogBuilder playerHelper = this.holder;
                if (playerHelper.showing) {
                    playerHelper.dismiss();
                }
                MyVideoView myVideoView = this.videoView;
                if (myVideoView != null) {
                    if (myVideoView.isPlaying()) {
                        myVideoView.playerHandle.stop();
                    }
                    myVideoView.release();
                }
                return;
            }
        }
    }
}
