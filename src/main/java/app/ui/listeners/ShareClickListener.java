/*
 * Click handler for the share screen, dispatching on action. Action 7 builds a bottom share popup
 * whose entries are new instances of this class with actions 9, 10, 0, 1, 2 and 3. Those actions
 * copy the share text, hand it to ShareUtil on one ShareChannel or copy the bare link, and then
 * dismiss activity.popupWindow. The remaining actions finish the screen, copy the invite link,
 * save the QR code, or, for a logged-out user, open phone login instead.
 */
package app.ui.listeners;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import cc.vod.mov.R;

import com.prinolix.dyttcc.ui.activity.CupPhoneLoginActivity;
import com.prinolix.dyttcc.ui.activity.CupShareActivity;

import app.util.CommonUtils;
import app.share.ShareChannel;
import app.share.ShareUtil;
import app.util.ToastUtil;
import app.util.ClipboardUtils;

public final class ShareClickListener implements View.OnClickListener {
    /**
     * Actions 0, 1, 9 and any value above 9 share on different channels. 2 copies the link, 3
     * cancels, 4 finishes, 5 copies the invite link, 6 saves the QR code, 7 opens the popup, and 8
     * only checks login.
     */
    public final int action;

    public final CupShareActivity activity;

    public ShareClickListener(CupShareActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CupShareActivity cupShareActivity = activity;
        switch (action) {
            case 0:
                {
                    // Share text is the value read under "cup_share_content" (default ""), a
                    // newline, and shareUrl; for example, text "A" and url "u" give "A\nu". It is
                    // copied to the clipboard before ShareUtil.share runs.
                    String content = (String) ToastUtil.getValue("", "cup_share_content") + "\n" + cupShareActivity.shareUrl;
                    ClipboardUtils.copy(cupShareActivity.mActivity, content);
                    ShareUtil.share(cupShareActivity.mActivity, ShareChannel.CHANNEL_QQ, content, cupShareActivity.qrCodeUrl);
                    // The popup may be unset when this action is reached, so it is dismissed only
                    // if present.
                    PopupWindow popup = cupShareActivity.popupWindow;
                    if (popup != null) {
                        popup.dismiss();
                    }
                    return;
                }
            case 1:
                {
                    String content = (String) ToastUtil.getValue("", "cup_share_content") + "\n" + cupShareActivity.shareUrl;
                    ClipboardUtils.copy(cupShareActivity.mActivity, content);
                    ShareUtil.share(cupShareActivity.mActivity, ShareChannel.CHANNEL_ZONE, content, cupShareActivity.qrCodeUrl);
                    PopupWindow popup = cupShareActivity.popupWindow;
                    if (popup != null) {
                        popup.dismiss();
                    }
                    return;
                }
            case 2:
                {
                    // Unlike the channel actions, this copies only shareUrl with no share text.
                    ClipboardUtils.copy(cupShareActivity.mActivity, cupShareActivity.shareUrl);
                    ToastUtil.showToast("\u5206\u4eab\u94fe\u63a5\u5df2\u590d\u5236");
                    PopupWindow popup = cupShareActivity.popupWindow;
                    if (popup != null) {
                        popup.dismiss();
                    }
                    return;
                }
            case 3:
                {
                    // Cancel only dismisses the popup.
                    PopupWindow popup = cupShareActivity.popupWindow;
                    if (popup != null) {
                        popup.dismiss();
                    }
                    return;
                }
            case 4:
                cupShareActivity.finish();
                return;
            case 5:
                // Copying the invite link needs a logged-in user; otherwise the user goes to phone
                // login.
                if (CommonUtils.isLoggedIn()) {
                    ClipboardUtils.copy(cupShareActivity.mActivity, cupShareActivity.shareUrl);
                    ToastUtil.showToast("\u5df2\u6210\u529f\u590d\u5236\u9080\u8bf7\u94fe\u63a5");
                } else {
                    cupShareActivity.openActivity(CupPhoneLoginActivity.class);
                }
                return;
            case 6:
                if (CommonUtils.isLoggedIn()) {
                    // Saving the QR code uses the same login gate.
                    CupShareActivity.saveQrCode(cupShareActivity);
                } else {
                    cupShareActivity.openActivity(CupPhoneLoginActivity.class);
                }
                return;
            case 7:
                if (CommonUtils.isLoggedIn()) {
                    // Share popup: each entry is handled by this listener with its own action
                    View popupView = View.inflate(cupShareActivity.mActivity, R.layout.popu_share_views, null);
                    TextView tvWx = (TextView) popupView.findViewById(R.id.tv_wx);
                    TextView tvPyq = (TextView) popupView.findViewById(R.id.tv_pyq);
                    TextView tvQq = (TextView) popupView.findViewById(R.id.tv_qq);
                    TextView tvZone = (TextView) popupView.findViewById(R.id.tv_zone);
                    TextView tvCopyLink = (TextView) popupView.findViewById(R.id.tv_copy_link);
                    TextView tvCancel = (TextView) popupView.findViewById(R.id.tv_cancel);
                    // Wiring: 9 and 10 go to the first two entries, 0 and 1 to the next two, 2
                    // copies the link, and 3 cancels.
                    tvWx.setOnClickListener(new ShareClickListener(cupShareActivity, 9));
                    tvPyq.setOnClickListener(new ShareClickListener(cupShareActivity, 10));
                    tvQq.setOnClickListener(new ShareClickListener(cupShareActivity, 0));
                    tvZone.setOnClickListener(new ShareClickListener(cupShareActivity, 1));
                    tvCopyLink.setOnClickListener(new ShareClickListener(cupShareActivity, 2));
                    tvCancel.setOnClickListener(new ShareClickListener(cupShareActivity, 3));
                    // Full width and content height; the popup replaces any popup stored before.
                    cupShareActivity.popupWindow = new PopupWindow(popupView, -1, -2);
                    // Dismissal is handed to PopupDismissListener with code 2.
                    cupShareActivity.popupWindow.setOnDismissListener(new PopupDismissListener(cupShareActivity, 2));
                    cupShareActivity.popupWindow.setTouchable(true);
                    cupShareActivity.popupWindow.setBackgroundDrawable(new BitmapDrawable());
                    WindowManager.LayoutParams attributes = cupShareActivity.getWindow().getAttributes();
                    // The window is dimmed to 0.7 alpha while the popup shows.
                    attributes.alpha = 0.7F;
                    cupShareActivity.getWindow().setAttributes(attributes);
                    cupShareActivity.popupWindow.setOutsideTouchable(true);
                    cupShareActivity.popupWindow.setFocusable(true);
                    cupShareActivity.popupWindow.setAnimationStyle(R.style.anim_menu_popu);
                    // 80 is Gravity.BOTTOM, so the popup is anchored at the bottom of rootView.
                    cupShareActivity.popupWindow.showAtLocation(cupShareActivity.<View>findViewById(R.id.rootView), 80, 0, 0);
                } else {
                    cupShareActivity.openActivity(CupPhoneLoginActivity.class);
                }
                return;
            case 8:
                // A logged-in user gets no effect from this action.
                if (!CommonUtils.isLoggedIn()) {
                    cupShareActivity.openActivity(CupPhoneLoginActivity.class);
                }
                return;
            case 9:
                {
                    // Same steps as action 0, only with a different ShareChannel constant.
                    String content = (String) ToastUtil.getValue("", "cup_share_content") + "\n" + cupShareActivity.shareUrl;
                    ClipboardUtils.copy(cupShareActivity.mActivity, content);
                    ShareUtil.share(cupShareActivity.mActivity, ShareChannel.CHANNEL_WX, content, cupShareActivity.qrCodeUrl);
                    PopupWindow popup = cupShareActivity.popupWindow;
                    if (popup != null) {
                        popup.dismiss();
                    }
                    return;
                }
            default:
                {
                    // Action 10 from the popup lands here, as does any value above 10.
                    String content = (String) ToastUtil.getValue("", "cup_share_content") + "\n" + cupShareActivity.shareUrl;
                    ClipboardUtils.copy(cupShareActivity.mActivity, content);
                    ShareUtil.share(cupShareActivity.mActivity, ShareChannel.CHANNEL_PYQ, content, cupShareActivity.qrCodeUrl);
                    PopupWindow popup = cupShareActivity.popupWindow;
                    if (popup != null) {
                        popup.dismiss();
                    }
                    return;
                }
        }
    }
}
