/*
 * Consumes the two results of the password-recovery screen, chosen by kind. Kind 0 receives the
 * send-code reply: it dismisses the loading dialog and shows the server message. On code "1" it
 * also disables the code button and starts a fresh countdown from 60. Any other kind receives the
 * recovery reply and opens CupChangePwdActivity with the returned token under "resetToken".
 */
package app.ui.listeners;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import cc.vod.mov.R;

import com.prinolix.dyttcc.bean.BaseBean;
import com.prinolix.dyttcc.bean.FindPwdBean;
import com.prinolix.dyttcc.ui.activity.CupChangePwdActivity;
import com.prinolix.dyttcc.ui.activity.CupPwdRecoveryActivity;

import app.util.ToastUtil;
import app.network.LoadingDialog;

/**
 * 密码找回页结果监听 — 发送验证码结果 + 找回密码结果。
 */
public final class RecoveryResultObserver implements Observer {

    public final int kind;
    public final CupPwdRecoveryActivity host;

    public RecoveryResultObserver(CupPwdRecoveryActivity activity, int kind) {
        this.kind = kind;
        this.host = activity;
    }

    @Override
    public final void onChanged(Object o) {
        CupPwdRecoveryActivity self = host;
        switch (kind) {
            case 0: {
                BaseBean br = (BaseBean) o;
                LoadingDialog.getInstance().dismiss();
                if (br != null) {
                    ToastUtil.show(br.getMsg());
                    if (TextUtils.equals("1", br.getCode())) {
                        // Any running timer is cancelled and dropped first, so an earlier
                        // countdown cannot keep updating the button.
                        if (self.countDownTimer != null) {
                            self.countDownTimer.cancel();
                            self.countDownTimer = null;
                        }
                        // Resets the shared countdown counter to 60, then disables and greys the
                        // button before the new timer starts.
                        self.countdownSeconds = 60;
                        self.getCodeView.setClickable(false);
                        self.getCodeView.setTextColor(ContextCompat.getColor(self.activity, R.color.color_252525));
                        self.countDownTimer = new CupCountDownTimer(self);
                        self.countDownTimer.start();
                    }
                }
                break;
            }
            default: {
                FindPwdBean br = (FindPwdBean) o;
                LoadingDialog.getInstance().dismiss();
                if (br != null) {
                    // A non-null reply opens the change-password page even when the token is null;
                    // the Bundle then carries null under "resetToken".
                    String token = br.getToken();
                    Bundle bundle = new Bundle();
                    bundle.putString("resetToken", token);
                    self.openActivity(CupChangePwdActivity.class, bundle);
                }
                break;
            }
        }
    }
}
