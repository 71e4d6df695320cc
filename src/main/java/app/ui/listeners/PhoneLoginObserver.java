/*
 * Observes LiveData values for the phone login screen, and the mode chosen at construction decides
 * what each value is. Modes 0 and 1 take a LoginBean, store the user id, login flag, token and
 * invite code, post a login-success MessageEvent on the default EventBus and close the activity.
 * Mode 1 also reports a statistics event. Any other mode takes a CaptchaBean, keeps its id in the
 * activity's token field and shows its Base64 image. It falls back to the get-code view when there
 * is no captcha or the image cannot be decoded.
 */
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

import app.util.CommonUtils;
import app.event.MessageEvent;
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
                // A null value is ignored and the screen stays open.
                if (loginBean != null) {
                    String token = loginBean.getUserToken();
                    String inviteCode = loginBean.getUserInviteCode();
                    CommonUtils.saveUserId(loginBean.getUserId());
                    // All login data is stored under its keys before the success event is posted
                    // and the activity finishes.
                    ToastUtil.put(Boolean.TRUE, "is_login");
                    ToastUtil.put(token, "token");
                    CommonUtils.saveInviteCode(inviteCode);
                    MessageEvent event = new MessageEvent(0);
                    event.type = "msg_type_login_success";
                    org.greenrobot.eventbus.EventBus eventBus = org.greenrobot.eventbus.EventBus.getDefault();
                    eventBus.post(event);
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
                    // The only difference from mode 0 is this statistics call with "6" and "1".
                    AdStatistics.reportEvent("6", "1");
                    // 登录成功
                    MessageEvent event = new MessageEvent(0);
                    event.type = "msg_type_login_success";
                    org.greenrobot.eventbus.EventBus eventBus = org.greenrobot.eventbus.EventBus.getDefault();
                    eventBus.post(event);
                    activity.finish();
                }
                break;
            }
            default: {
                CaptchaBean captcha = (CaptchaBean) t;
                CupPhoneLoginActivity tz = activity;
                // A missing captcha leaves the get-code view visible as the fallback.
                if (captcha == null) {
                    tz.getCodeView.setVisibility(View.VISIBLE);
                    return;
                }
                // The captcha id replaces whatever token an earlier captcha left in the activity.
                tz.token = captcha.getId();
                String base64Code = captcha.getCaptcha();
                // BitmapFactory returns null for bytes that are not a decodable image, which takes
                // the same fallback as a missing captcha.
                byte[] codeBytes = Base64.decode(base64Code, Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(codeBytes, 0, codeBytes.length);
                if (bitmap == null) {
                    tz.getCodeView.setVisibility(View.VISIBLE);
                } else {
                    tz.getCodeView.setVisibility(View.GONE);
                    tz.captchaView.setVisibility(View.VISIBLE);
                    BaseActivity context = tz.context;
                    RequestManager glide = Glide.with(context);
                    RequestBuilder bitmaps = glide.asBitmap();
                    RequestBuilder first = bitmaps.load(bitmap);
                    com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions();
                    // Disk caching is off, so the decoded captcha bitmap is not written to Glide's
                    // disk cache.
                    com.bumptech.glide.load.engine.DiskCacheStrategy sources = com.bumptech.glide.load.engine.DiskCacheStrategy.NONE;
                    com.bumptech.glide.request.RequestOptions cache = options.diskCacheStrategy(sources);
                    first.apply(cache).into(tz.captchaView);
                }
                break;
            }
        }
    }
}
