/*
 * Handles taps on the video ad screen. Mode 0 closes the activity. Any other mode opens
 * activity.advLink with ToastUtil.openLink using the activity's context, and does nothing when the
 * link is empty or null.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;

import com.prinolix.dyttcc.ui.activity.CupPlayVideoAdActivity;

import app.util.ToastUtil;

public final class PlayVideoAdClickListener implements View.OnClickListener {

    public final CupPlayVideoAdActivity activity;

    public final int mode;

    public PlayVideoAdClickListener(CupPlayVideoAdActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                activity.finish();
                return;
            }
            default: {
                break;
            }
        }
        if (TextUtils.isEmpty(activity.advLink)) {
            return;
        }
        ToastUtil.openLink(activity.context, activity.advLink);
    }
}
