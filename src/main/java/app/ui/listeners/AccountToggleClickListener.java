/*
 * Handles a tap on one of two rows in the sex picker popup on the account-and-security screen. It
 * first shows the shared loading dialog. It then asks the activity's view model to change the sex
 * to "2" for action 0 or to "1" for any other action. Next it recolours the two labels and swaps
 * the two check icons so that only the chosen row is highlighted. Finally it dismisses the
 * activity's popup. The labels and icons change as soon as the request is sent; nothing here
 * checks the outcome.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.network.LoadingDialog;

import cc.vod.mov.R;

import com.prinolix.dyttcc.ui.activity.CupAccountAndSecurityActivity;

public final class AccountToggleClickListener implements View.OnClickListener {
    /**
     * Picks the branch: 0 highlights the second row and sends "2", and every other value
     * highlights the first row and sends "1".
     */
    public final int action;
    public final CupAccountAndSecurityActivity activity;
    public final TextView label1;
    public final ImageView icon1;
    public final TextView label2;
    public final ImageView icon2;
    public AccountToggleClickListener(CupAccountAndSecurityActivity activity, TextView label1, ImageView icon1, TextView label2, ImageView icon2, int action) {
    this.action = action;
    this.activity = activity;
    this.label1 = label1;
    this.icon1 = icon1;
    this.label2 = label2;
    this.icon2 = icon2;
    }

    @Override
    public final void onClick(View v) {
        android.widget.ImageView icon2 = this.icon2;
        android.widget.TextView label2 = this.label2;
        android.widget.ImageView icon1 = this.icon1;
        android.widget.TextView label1 = this.label1;
        CupAccountAndSecurityActivity activity = this.activity;
        switch (this.action) {
        case 0:
        LoadingDialog.getInstance().show(activity.activity, "正在修改...");
        activity.accountViewModel.changeSex("2");
        // Each branch gives the chosen row the accent colour and a visible icon, and the other row
        // white text with its icon GONE, so the two rows never look selected at once.
        label1.setTextColor(ContextCompat.getColor(activity.activity, R.color.color_FFFFFF));
        icon1.setVisibility(View.GONE);
        label2.setTextColor(ContextCompat.getColor(activity.activity, R.color.color_accent));
        icon2.setVisibility(View.VISIBLE);
        // The activity's popupWindow field may be unset, so it is null-checked before dismiss.
        android.widget.PopupWindow popupWindow = activity.popupWindow;
        if (popupWindow != null) {
        popupWindow.dismiss();
        }
        return;
        default:
        LoadingDialog.getInstance().show(activity.activity, "正在修改...");
        activity.accountViewModel.changeSex("1");
        label1.setTextColor(ContextCompat.getColor(activity.activity, R.color.color_accent));
        icon1.setVisibility(View.VISIBLE);
        label2.setTextColor(ContextCompat.getColor(activity.activity, R.color.color_FFFFFF));
        icon2.setVisibility(View.GONE);
        popupWindow = activity.popupWindow;
        if (popupWindow != null) {
        popupWindow.dismiss();
        }
        }
    }
}
