/*
 * Handles several clicks on a VodPlayFragment, with the type field picking the action. The actions
 * are closing the series or source popup, confirming exit from the connected DLNA device, asking
 * the fragment to switch to portrait or else going back, and, as the default, hiding the ad
 * container.
 */
package app.vod.ui2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;

import app.base.BaseFragment;
import app.dialog.DialogBuilder;
import app.binder.DialogBinder;

import cc.vod.mov.R;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.DeviceDetails;

public final class DlnaClickListener implements View.OnClickListener {
    public final int type;
    public final VodPlayFragment owner;

    public DlnaClickListener(VodPlayFragment owner, int i) {
        this.type = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PopupWindow popupWindow = this.owner.seriesPopup;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                return;
            case 1:
                VodPlayFragment vodPlayFragment = this.owner;
                Device dlnaDevice = vodPlayFragment.dlnaDevice;
                // The exit dialog needs the device's friendly name, so nothing is shown unless
                // both the device and its details exist.
                if (dlnaDevice != null) {
                    DeviceDetails details = dlnaDevice.getDetails();
                    if (details != null) {
                        String friendlyName = details.getFriendlyName();
                        // owner.context must be an AppCompatActivity for the cast to succeed; the
                        // dialog binder receives the name and a TaskDispatcher built on this
                        // listener.
                        DialogBuilder.build((AppCompatActivity) owner.context, R.layout.dialog_dlna_exit, new DialogBinder(friendlyName, new TaskDispatcher(this, 4), 4)).show(true);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                VodPlayFragment vodPlayFragment2 = this.owner;
                // switchToPortrait reports whether it handled the click. Only when it returns
                // false does the click fall back to the activity's back handling, and a fragment
                // with no activity ignores it.
                if (!vodPlayFragment2.switchToPortrait()) {
                    if (owner.getActivity() != null) {
                        owner.getActivity().onBackPressed();
                        return;
                    }
                    return;
                } else {
                    return;
                }
            case 3:
                PopupWindow popupWindow2 = this.owner.sourcePopup;
                if (popupWindow2 != null) {
                    popupWindow2.dismiss();
                    return;
                }
                return;
            case 4:
                BaseFragment baseFragment = this.owner;
                Context context = baseFragment.context;
                if (context != null && !TextUtils.isEmpty(null)) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(null));
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        intent.resolveActivity(context.getPackageManager());
                        context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
                    }
                }
                return;
            default:
                // Any type outside 0 to 4 hides the ad container.
                this.owner.adContainer.setVisibility(View.GONE);
                return;
        }
    }
}
