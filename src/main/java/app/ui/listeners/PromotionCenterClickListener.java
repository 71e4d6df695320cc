/*
 * Routes taps in the promotion center by mode. 0 closes the screen, 1 opens the share screen and 2
 * opens the promotion history. Any other mode copies the invitation code to the clipboard and
 * shows a toast saying it was copied.
 */
package app.ui.listeners;

import android.view.View;

import com.prinolix.dyttcc.ui.activity.CupPromotionCenterActivity;
import com.prinolix.dyttcc.ui.activity.CupPromotionHistoryActivity;
import com.prinolix.dyttcc.ui.activity.CupShareActivity;

import app.util.ToastUtil;
import app.util.ClipboardUtils;

public final class PromotionCenterClickListener implements View.OnClickListener {

    public final int mode;

    public final CupPromotionCenterActivity activity;

    public PromotionCenterClickListener(CupPromotionCenterActivity activity, int mode) {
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
            case 1: {
                activity.launchActivity(CupShareActivity.class);
                return;
            }
            case 2: {
                activity.launchActivity(CupPromotionHistoryActivity.class);
                return;
            }
            default: {
                break;
            }
        }
        // Reads the value stored under "invitation_code" through ToastUtil.getValue, and the cast
        // assumes it is a String.
        String invitationCode = (String) ToastUtil.getValue("", "invitation_code");
        ClipboardUtils.copy(activity.context, invitationCode);
        ToastUtil.showToast("邀请码已复制");
    }
}
