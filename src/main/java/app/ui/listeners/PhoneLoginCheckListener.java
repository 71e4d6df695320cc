/*
 * Restyles a button on CupPhoneLoginActivity whenever a checkbox changes state. Mode 0 drives
 * loginView and every other mode drives registerView. Checked gives the shape_bg_login_btn_y
 * background with color_252525 text, and unchecked gives shape_bg_login_btn_n with color_FFFFFF
 * text.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import cc.vod.mov.R;

import com.prinolix.dyttcc.base.BaseActivity;
import com.prinolix.dyttcc.ui.activity.CupPhoneLoginActivity;

public final class PhoneLoginCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final CupPhoneLoginActivity activity;

    public PhoneLoginCheckListener(CupPhoneLoginActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        switch (mode) {
            case 0: // loginCheck
                int resId = checked ? R.drawable.shape_bg_login_btn_y : R.drawable.shape_bg_login_btn_n;
                CupPhoneLoginActivity activity = this.activity;
                activity.loginView.setBackgroundResource(resId);
                BaseActivity ctx;
                int resId2;
                if (checked) {
                    ctx = activity.mActivity;
                    resId2 = R.color.color_252525;
                } else {
                    ctx = activity.mActivity;
                    resId2 = R.color.color_FFFFFF;
                }
                // The color is resolved through the activity's mActivity context, so mActivity
                // must be set before the box can be toggled.
                int color = ContextCompat.getColor(ctx, resId2);
                activity.loginView.setTextColor(color);
                break;
            // Any mode other than 0 lands here, so modes 1 and 2 both restyle registerView.
            default: // registerCheck
                int resId3 = checked ? R.drawable.shape_bg_login_btn_y : R.drawable.shape_bg_login_btn_n;
                CupPhoneLoginActivity activity2 = this.activity;
                activity2.registerView.setBackgroundResource(resId3);
                BaseActivity ctx2;
                int resId4;
                if (checked) {
                    ctx2 = activity2.mActivity;
                    resId4 = R.color.color_252525;
                } else {
                    ctx2 = activity2.mActivity;
                    resId4 = R.color.color_FFFFFF;
                }
                int color2 = ContextCompat.getColor(ctx2, resId4);
                activity2.registerView.setTextColor(color2);
                break;
        }
    }
}
