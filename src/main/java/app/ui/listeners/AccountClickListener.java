/*
 * One click handler serves several controls on the account-and-security screen, and the
 * constructor's kind picks the action. The actions are: close the screen, open the avatar,
 * nickname or password editors, show a gender picker popup, confirm account removal in a dialog,
 * log out, or (for any other kind) dismiss the open popup. The gender picker stores its
 * PopupWindow on the activity. A second instance of this class, with kind 7, is set on the popup's
 * close icon and reaches the popup through that field in the default branch. The popup's two rows
 * get AccountToggleClickListener instances, and its dismiss event goes to a PopupDismissListener.
 */
package app.ui.listeners;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cc.vod.mov.R;

import com.prinolix.dyttcc.base.BaseActivity;
import com.prinolix.dyttcc.ui.activity.CupAccountAndSecurityActivity;
import com.prinolix.dyttcc.ui.activity.CupChangeAvatarActivity;
import com.prinolix.dyttcc.ui.activity.CupChangeNicknameActivity;
import com.prinolix.dyttcc.ui.activity.CupChangePwdActivity;

import app.util.CommonUtils;
import app.dialog.DialogBuilder;
import org.greenrobot.eventbus.EventBus;
import app.ui.listeners.LoadMoreListener;
import app.event.MessageEvent;
import app.util.ToastUtil;

public final class AccountClickListener implements View.OnClickListener {
    /**
     * Kinds 0 to 6 each have their own case in onClick; every other value falls through to the
     * default branch, which dismisses the popup.
     */
    public final int kind;
    public final CupAccountAndSecurityActivity activity;
    public AccountClickListener(CupAccountAndSecurityActivity origin, int kind) {
        this.kind = kind;
        this.activity = origin;
    }


    @Override
    public final void onClick(View view) {
        CupAccountAndSecurityActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.finish();
                return;
            case 1:
                activity.launch(CupChangeAvatarActivity.class);
                return;
            case 2:
                activity.launch(CupChangeNicknameActivity.class);
                return;
            case 3:
                int popupDefault = CupAccountAndSecurityActivity.DEFAULT_VALUE;
                final CupAccountAndSecurityActivity activity2 = activity;
                // The popup layout is inflated with no parent, so its width and height come from
                // the PopupWindow built further down.
                View contentView = View.inflate(activity2.context, R.layout.popu_sexes, null);
                final ImageView closeIcon = (ImageView) contentView.findViewById(R.id.iv_close);
                final RelativeLayout manItem = (RelativeLayout) contentView.findViewById(R.id.layout_man);
                final TextView manText = (TextView) contentView.findViewById(R.id.tv_man);
                final ImageView manIcon = (ImageView) contentView.findViewById(R.id.iv_man_selected);
                final RelativeLayout womanItem = (RelativeLayout) contentView.findViewById(R.id.layout_woman);
                final TextView womanText = (TextView) contentView.findViewById(R.id.tv_woman);
                final ImageView womanIcon = (ImageView) contentView.findViewById(R.id.iv_woman_selected);
                // activity.sex sets the first highlight: 0 marks neither row, 1 gives the man row
                // the accent color and its check icon, and 2 does the same for the woman row. Any
                // other value leaves the views as inflated.
                int userSex = activity2.sex;
                if (userSex == 0) {
                    manText.setTextColor(ContextCompat.getColor(activity2.context, R.color.color_FFFFFF));
                    manIcon.setVisibility(android.view.View.GONE);
                    womanText.setTextColor(ContextCompat.getColor(activity2.context, R.color.color_FFFFFF));
                    womanIcon.setVisibility(android.view.View.GONE);
                } else if (userSex == 1) {
                    manText.setTextColor(ContextCompat.getColor(activity2.context, R.color.color_accent));
                    manIcon.setVisibility(android.view.View.VISIBLE);
                    womanText.setTextColor(ContextCompat.getColor(activity2.context, R.color.color_FFFFFF));
                    womanIcon.setVisibility(android.view.View.GONE);
                } else if (userSex == 2) {
                    manText.setTextColor(ContextCompat.getColor(activity2.context, R.color.color_FFFFFF));
                    manIcon.setVisibility(android.view.View.GONE);
                    womanText.setTextColor(ContextCompat.getColor(activity2.context, R.color.color_accent));
                    womanIcon.setVisibility(android.view.View.VISIBLE);
                }
                // Kind 7 has no case of its own, so a tap on this close icon lands in the default
                // branch and dismisses activity.popupWindow.
                closeIcon.setOnClickListener(new AccountClickListener(activity2, 7));
                // The man row passes kind 1 and the woman row kind 0, and both listeners receive
                // all four text and icon views.
                manItem.setOnClickListener(new AccountToggleClickListener(activity2, manText, manIcon, womanText, womanIcon, 1));
                womanItem.setOnClickListener(new AccountToggleClickListener(activity2, manText, manIcon, womanText, womanIcon, 0));
                // The window spans the full width and wraps its content height. It is stored on
                // the activity so the close icon's listener can dismiss it later.
                activity2.popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                activity2.popupWindow.setOnDismissListener(new PopupDismissListener(activity2, 0));
                activity2.popupWindow.setTouchable(true);
                // With a background drawable set and setOutsideTouchable enabled below, a touch
                // outside the popup dismisses it; on older platform versions outside touches are
                // ignored without a background.
                activity2.popupWindow.setBackgroundDrawable(new BitmapDrawable());
                WindowManager.LayoutParams layoutParams = activity2.getWindow().getAttributes();
                // The activity window is dimmed to 70% alpha while the popup shows; this method
                // never sets it back.
                layoutParams.alpha = 0.7f;
                activity2.getWindow().setAttributes(layoutParams);
                activity2.popupWindow.setOutsideTouchable(true);
                activity2.popupWindow.setFocusable(true);
                activity2.popupWindow.setAnimationStyle(R.style.anim_menu_popu);
                // Gravity 80 is Gravity.BOTTOM, so the popup is anchored to the bottom edge of the
                // root view and enters with the anim_menu_popu animation.
                activity2.popupWindow.showAtLocation(activity2.<View>findViewById(R.id.rootView), 80, 0, 0);
                return;
            case 4:
                activity.launch(CupChangePwdActivity.class);
                return;
            case 5:
                int dialogDefault = CupAccountAndSecurityActivity.DEFAULT_VALUE;
                BaseActivity baseActivity = activity.context;
                // The dialog does not receive the kind-7 LoadMoreListener directly; it receives an
                // outer kind-16 LoadMoreListener that wraps it.
                LoadMoreListener loadMoreListener = new LoadMoreListener(activity, 7);
                DialogBuilder.create(baseActivity, R.layout.dialog_account_destroy_confirm, new LoadMoreListener(loadMoreListener, 16)).show(true);
                return;
            case 6:
                // The stored user is cleared first. Then "msg_type_login_out" is posted on the
                // default EventBus, and finally ToastUtil.toLogin is called with the activity's
                // context.
                CommonUtils.clearUser();
                MessageEvent messageEvent = new MessageEvent(0);
                messageEvent.type = "msg_type_login_out";
                EventBus.getDefault().post(messageEvent);
                int logoutDefault = CupAccountAndSecurityActivity.DEFAULT_VALUE;
                ToastUtil.toLogin(activity.context);
                return;
            default:
                // The popup is dismissed only if one has been created; before the gender picker
                // has ever opened, this branch does nothing.
                PopupWindow window = activity.popupWindow;
                if (window != null) {
                    window.dismiss();
                    return;
                }
                return;
        }
    }
}
