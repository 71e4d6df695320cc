/*
 * Handles clicks from the player screen's popups and overlays, with mode picking the action. Mode
 * 0 asks for confirmation before leaving the connected DLNA device. Mode 1 leaves full screen or
 * falls back to a back press. Mode 2, and any value outside 0 to 4, dismisses the first or second
 * popup. Mode 3 opens a browser chooser, and mode 4 hides the ad container. The actual disconnect
 * happens later, in MultiModeHelper.onConfirm, which reaches the fragment through this listener's
 * owner field.
 */
package app.vod.ui2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import cc.vod.mov.R;

import org.fourthline.cling.model.meta.DeviceDetails;

import app.binder.DialogBinder;
import app.dialog.DialogBuilder;

public final class DlnaPopupClickListener implements View.OnClickListener {

    public final PlayStudioFragment owner;
    public final int mode;

    public DlnaPopupClickListener(final PlayStudioFragment owner, final int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onClick(final View v) {

        switch (mode) {
            case 0: {

                // 断开设备
                if (owner.dlnaDevice != null) {

                    // A device without details stays connected and no dialog appears.
                    final DeviceDetails details = owner.dlnaDevice.getDetails();
                    if (details == null) {
                        return;
                    }

                    // 获取设备名
                    final String name = details.getFriendlyName();

                    // 获取Activity
                    final AppCompatActivity activity = (AppCompatActivity) owner.context;

                    // 显示弹窗
                    DialogBuilder.show(activity, R.layout.dialog_dlna_exit, new DialogBinder(name, new MultiModeHelper(this, 0), 4)).setCancelable(true);
                }

                break;

            }
            case 1: {
                //退出全屏
                if (!owner.switchToPortrait() && owner.getActivity() != null) {
                    owner.getActivity().onBackPressed();
                }
                break;

            }
            case 2: {

                // 退出弹窗
                if (owner.firstPopup != null) {
                    owner.firstPopup.dismiss();
                }
                break;

            }
            case 3: {
                // 打开外部浏览器
                final Context context = owner.context;
                if (context != null && !TextUtils.isEmpty(null)) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(null));
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        intent.resolveActivity(context.getPackageManager());
                        context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
                    }
                }
                break;

            }
            case 4: {

                // 隐藏视图
                owner.adContainer.setVisibility(View.GONE);
                break;

            }
            // Every mode outside 0 to 4, including negative values, lands here.
            default: {

                // 退出弹窗
                if (owner.secondPopup != null) {
                    owner.secondPopup.dismiss();
                }
                break;

            }
        }
    }
}
