/*
 * Long-click listener that, for any type, treats owner as the share page: a logged-in user saves
 * the QR code through the page's static helper, and otherwise the phone login page opens.
 */
package listeners;

import android.view.View;

import com.prinolix.dyttcc.ui.activity.CupPhoneLoginActivity;
import com.prinolix.dyttcc.ui.activity.CupShareActivity;

import app.util.CommonUtils;

/**
 * 长按监听，按 type 区分：1 = 分享页长按二维码，保存二维码图片（未登录时去登录）
 */
public final class ViewLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final Object owner;

    public ViewLongClickListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (type) {
            default: {
                // owner must be the CupShareActivity; any other object fails this cast.
                CupShareActivity activity = (CupShareActivity) owner;
                if (CommonUtils.isLoggedIn()) {
                    CupShareActivity.saveQrCode(activity);
                } else {
                    activity.openActivity(CupPhoneLoginActivity.class);
                }
                // Returned on both paths, so the long press is always consumed.
                return true;
            }
        }
    }
}
