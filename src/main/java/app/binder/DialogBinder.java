/*
 * Binds an exit dialog with a device name and two buttons: cancel closes through
 * CloseClickListener, and confirm is handled by this object's onClick. bindView stores the dialog
 * so onClick can dismiss it before running the action.
 */
package app.binder;

import android.view.View;
import android.widget.TextView;

import app.callback.ConfirmCallback;
import app.click.CloseClickListener;
import app.dialog.AdCallback;
import app.dialog.DialogBuilder;

import cc.vod.mov.R;

/**
 * 退出投屏弹窗（dialog_dlna_exit）：显示设备名，取消关闭弹窗，确定关闭弹窗后执行 action
 * （ConfirmCallback 的 onConfirm，或 Runnable 的 run）
 */
public final class DialogBinder implements AdCallback, View.OnClickListener {
    public final String name;
    public final Object action;
    public final int mode;
    public DialogBuilder dialog;

    public DialogBinder(String name, Object action, int mode) {
        this.name = name;
        this.action = action;
        this.mode = mode;
    }

    @Override
    public final void bindView(DialogBuilder dialogBuilder, View view) {
        this.dialog = dialogBuilder;
        TextView deviceName = (TextView) view.findViewById(R.id.tv_device_name);
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView sure = (TextView) view.findViewById(R.id.tv_sure);
        deviceName.setText(name);
        cancel.setOnClickListener(new CloseClickListener(dialogBuilder, mode));
        sure.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed before the action runs. An action that is both a ConfirmCallback
        // and a Runnable gets only onConfirm, and other action types do nothing.
        if (dialog != null && dialog.showing) {
            dialog.dismiss();
        }
        if (action instanceof ConfirmCallback) {
            ((ConfirmCallback) action).onConfirm();
        } else if (action instanceof Runnable) {
            ((Runnable) action).run();
        }
    }
}
