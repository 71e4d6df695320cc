/*
 * Single-method callback run when a dialog's confirm button is pressed.
 */
package app.callback;

/**
 * 弹窗确认按钮的回调
 */
public interface ConfirmCallback {
    void onConfirm();
}
