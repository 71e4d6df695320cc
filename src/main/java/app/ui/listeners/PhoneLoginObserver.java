package app.ui.listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.prinolix.dyttcc.base.BaseActivity;
import com.prinolix.dyttcc.bean.CaptchaBean;
import com.prinolix.dyttcc.bean.LoginBean;
import com.prinolix.dyttcc.ui.activity.CupPhoneLoginActivity;

import app.common.CommonUtils;
import app.message.MessageEvent;
import app.stats.AdStatistics;
import app.util.ToastUtil;

public final class PhoneLoginObserver implements Observer {

    public final int mode;

    public final CupPhoneLoginActivity activity;

    public PhoneLoginObserver(CupPhoneLoginActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        switch (mode) {
            case 0: {
                LoginBean loginBean = (LoginBean) t;
                if (loginBean != null) {
                    String token = loginBean.getUserToken();
                    String inviteCode = loginBean.getUserInviteCode();
                    CommonUtils.saveUserId(loginBean.getUserId());
                    ToastUtil.put(Boolean.TRUE, "is_login");
                    ToastUtil.put(token, "token");
                    CommonUtils.saveInviteCode(inviteCode);
                    MessageEvent event = new MessageEvent(0);
                    event.type = "msg_type_login_success";
                    s6.d_2 eventBus = s6.d_2.b();
                    eventBus.e(event);
                    activity.finish();
                }
                break;
            }
            case 1: {
                LoginBean loginBean = (LoginBean) t;
                if (loginBean != null) {
                    String token = loginBean.getUserToken();
                    String inviteCode = loginBean.getUserInviteCode();
                    CommonUtils.saveUserId(loginBean.getUserId());
                    ToastUtil.put(Boolean.TRUE, "is_login");
                    ToastUtil.put(token, "token");
                    CommonUtils.saveInviteCode(inviteCode);
                    AdStatistics.reportEvent("6", "1");
                    // 登录成功
                    MessageEvent event = new MessageEvent(0);
                    event.type = "msg_type_login_success";
                    s6.d_2 eventBus = s6.d_2.b();
                    eventBus.e(event);
                    activity.finish();
                }
                break;
            }
            default: {
                CaptchaBean captcha = (CaptchaBean) t;
                CupPhoneLoginActivity tz = activity;
                if (captcha == null) {
                    tz.getCodeView.setVisibility(View.VISIBLE);
                    return;
                }
                tz.token = captcha.getId();
                String base64Code = captcha.getCaptcha();
                byte[] codeBytes = Base64.decode(base64Code, Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(codeBytes, 0, codeBytes.length);
                if (bitmap == null) {
                    tz.getCodeView.setVisibility(View.VISIBLE);
                } else {
                    tz.getCodeView.setVisibility(View.GONE);
                    tz.captchaView.setVisibility(View.VISIBLE);
                    BaseActivity context = tz.context;
                    RequestManager glide = Glide.with(context);
                    RequestBuilder bitmaps = glide.j();
                    RequestBuilder first = bitmaps.load(bitmap);
                    a1.f_2 options = new a1.f_2();
                    k0.n_2 sources = k0.n_2.b;
                    a1.f_2 cache = (a1.f_2) options.e(sources);
                    first.apply(cache).into(tz.captchaView);
                }
                break;
            }
        }
    }
}
