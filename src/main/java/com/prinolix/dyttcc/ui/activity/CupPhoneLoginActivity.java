/*
 * One activity holds both a phone login form and a registration form, and shows one of them based
 * on the "type" extra. Each clickable view and checkbox gets a listener carrying this activity and
 * an integer code that selects its action, and the tab layout gets its own listener. Login,
 * register and captcha results arrive through three live data fields of the view model, each with
 * its own PhoneLoginObserver code. A captcha is requested as soon as wiring ends. The activity
 * registers with the default EventBus in init, unregisters in onDestroy, and finishes on a
 * login-success message.
 */
package com.prinolix.dyttcc.ui.activity;

import android.content.Intent;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import cc.vod.mov.R;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.prinolix.dyttcc.base.BaseActivity;

import app.event.MessageEvent;

import app.http.request.HttpRequest;

import java.util.HashMap;


import app.ui.listeners.PhoneLoginCheckListener;
import app.ui.listeners.PhoneLoginClickListener;
import app.ui.listeners.PhoneLoginObserver;
import app.ui.listeners.PhoneLoginTabListener;

import app.network.AesHexCipher;
import app.network.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.ToastUtil;

import app.vod.callback.AppViewModel;
import app.vod.callback.ResponseCallback;
import app.util.AppUtils;

public class CupPhoneLoginActivity extends BaseActivity {

    /**
     * Base for the click action codes; codes 0 to 11 are each formed once as an offset from it.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Defaults to "1", the login form, when there is no bundle; getString with a default also
     * covers a bundle lacking the key.
     */
    public String loginType = "1";
    public RelativeLayout backLayout;
    public TextView titleView;
    public LinearLayout registerLayout;
    public TabLayout tabLayout;
    public TextView areaCodeView;
    public EditText registerPhoneInput;
    public EditText registerEmailInput;
    public EditText registerCodeInput;
    public TextView getCodeView;
    public ImageView captchaView;
    public EditText registerPwdInput;
    public EditText inviteCodeInput;
    public CheckBox registerCheck;
    public TextView registerUserAgreementView;
    public TextView registerPrivacyView;
    public TextView registerView;
    public TextView switchToLoginView;

    public LinearLayout loginLayout;
    public EditText loginPhoneInput;
    public EditText loginPwdInput;
    public TextView loginView;
    public TextView switchToRegisterView;
    public TextView losePwdView;
    public CheckBox loginCheck;
    public TextView loginUserAgreementView;
    public TextView loginPrivacyView;

    public AppViewModel viewModel;
    public String token;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_cup_phone_login;
    }

    @Override
    public final void init() {
        // Registration is paired with the unregister in onDestroy; EventBus throws when the same
        // subscriber registers twice, so init must run once per instance.
        EventBus.getDefault().register(this);

        ToastUtil.fullScreen(this);
        ToastUtil.setupFullScreen(this);

        Intent intent = getIntent();
        if (intent != null) {
            BaseBundle bundle = intent.getExtras();
            if (bundle != null) {
                loginType = bundle.getString("type", "1");
            }
        }

        backLayout = findViewById(R.id.layout_back);
        titleView = findViewById(R.id.tv_title);
        NestedScrollView scrollView = findViewById(R.id.nestedScrollView);
        registerLayout = findViewById(R.id.layout_register);
        tabLayout = findViewById(R.id.stl_paper);
        areaCodeView = findViewById(R.id.tv_register_area_code);
        registerPhoneInput = findViewById(R.id.edt_register_phone);
        registerEmailInput = findViewById(R.id.edt_register_email);
        registerCodeInput = findViewById(R.id.edt_register_phone_code);
        getCodeView = findViewById(R.id.tv_register_get_code);
        captchaView = findViewById(R.id.iv_captcha);
        registerPwdInput = findViewById(R.id.edt_register_pwd);
        inviteCodeInput = findViewById(R.id.edt_register_invite_code);
        registerCheck = findViewById(R.id.cb_register);
        registerUserAgreementView = findViewById(R.id.tv_register_user);
        registerPrivacyView = findViewById(R.id.tv_register_privacy);
        registerView = findViewById(R.id.tv_register);
        switchToLoginView = findViewById(R.id.tv_register_switch_login);

        loginLayout = findViewById(R.id.layout_login);
        loginPhoneInput = findViewById(R.id.edt_login_phone);
        loginPwdInput = findViewById(R.id.edt_login_pwd);
        loginView = findViewById(R.id.tv_login);
        switchToRegisterView = findViewById(R.id.tv_login_switch_register);
        losePwdView = findViewById(R.id.tv_lose_pwd);
        loginCheck = findViewById(R.id.cb_login);
        loginUserAgreementView = findViewById(R.id.tv_login_user);
        loginPrivacyView = findViewById(R.id.tv_login_privacy);

        // The title is hidden, so the texts set below are stored but not shown unless the title is
        // made visible later.
        titleView.setVisibility(View.GONE);
        // The get-code button and captcha image both start hidden whichever form is shown.
        getCodeView.setVisibility(View.GONE);
        captchaView.setVisibility(View.GONE);
        // Any type other than exactly "1" shows the registration form; for example "2" and "" both
        // take the else branch.
        if (TextUtils.equals(loginType, "1")) {
            registerLayout.setVisibility(View.GONE);
            loginLayout.setVisibility(View.VISIBLE);
            titleView.setText("登录");
        } else {
            loginLayout.setVisibility(View.GONE);
            registerLayout.setVisibility(View.VISIBLE);
            titleView.setText("注册");
        }

        // Registration starts in phone mode, with the area code visible and a phone-number hint,
        // even though an email field is also bound.
        areaCodeView.setVisibility(View.VISIBLE);
        registerPhoneInput.setHint("请输入手机号");

        // Each view gets its own code: back 4, get code 5, captcha 6, the registration agreement,
        // privacy, submit and switch-to-login views 7 to 10, login 11, and the login form's
        // switch-to-register, lost-password, agreement and privacy views 0 to 3.
        backLayout.setOnClickListener(new PhoneLoginClickListener(this, DEFAULT_VALUE + 4));
        getCodeView.setOnClickListener(new PhoneLoginClickListener(this, DEFAULT_VALUE + 5));
        captchaView.setOnClickListener(new PhoneLoginClickListener(this, DEFAULT_VALUE + 6));
        // Checkbox listener code 1 marks the registration checkbox; the login checkbox uses 0.
        registerCheck.setOnCheckedChangeListener(new PhoneLoginCheckListener(this, 1));
        registerUserAgreementView.setOnClickListener(new PhoneLoginClickListener(this, DEFAULT_VALUE + 7));
        registerPrivacyView.setOnClickListener(new PhoneLoginClickListener(this, DEFAULT_VALUE + 8));
        registerView.setOnClickListener(new PhoneLoginClickListener(this, DEFAULT_VALUE + 9));
        switchToLoginView.setOnClickListener(new PhoneLoginClickListener(this, DEFAULT_VALUE + 10));

        loginView.setOnClickListener(new PhoneLoginClickListener(this, DEFAULT_VALUE + 11));
        switchToRegisterView.setOnClickListener(new PhoneLoginClickListener(this, DEFAULT_VALUE));
        losePwdView.setOnClickListener(new PhoneLoginClickListener(this, DEFAULT_VALUE + 1));
        loginCheck.setOnCheckedChangeListener(new PhoneLoginCheckListener(this, 0));
        loginUserAgreementView.setOnClickListener(new PhoneLoginClickListener(this, DEFAULT_VALUE + 2));
        loginPrivacyView.setOnClickListener(new PhoneLoginClickListener(this, DEFAULT_VALUE + 3));

        tabLayout.addOnTabSelectedListener(new PhoneLoginTabListener(this));

        viewModel = new ViewModelProvider(this).get(AppViewModel.class);
        // Observer codes 0, 1 and 2 map to the login, register and captcha results, and all three
        // are tied to this activity's lifecycle.
        viewModel.loginResult.observe(this, new PhoneLoginObserver(this, 0));
        viewModel.registerResult.observe(this, new PhoneLoginObserver(this,1));
        viewModel.captchaResult.observe(this, new PhoneLoginObserver(this,2));
        // Called only after viewModel is assigned, because requestCaptcha reads it.
        requestCaptcha();
    }

    /**
     * Builds the base parameters with AppViewModel.buildParams, serializes them to JSON with Gson,
     * encrypts the JSON and sends it as the single "data" parameter to the captcha endpoint;
     * ResponseCallback with code 3 handles the reply for the view model. When a proxy or VPN is
     * detected, nothing is sent and only the loading dialog is dismissed.
     */
    public final void requestCaptcha() {
        AppViewModel model = viewModel;
        try {
            if (AppUtils.isProxyOrVpn()) {
                LoadingDialog.getInstance().dismiss();
            } else {
                String url = ToastUtil.getBaseUrl() + "/api/user/captcha";
                HashMap map = AppViewModel.buildParams();
                String data = AesHexCipher.encrypt(new Gson().toJson(map));
                new HttpRequest(url).params("data", data, new boolean[0]).execute(new ResponseCallback(model, 3));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // postValue works from any thread; null is posted so the captcha observer still
            // receives a result when building or sending the request fails.
            model.captchaResult.postValue(null);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering stops further events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent msgEvent) {
        // A null event is ignored.
        if (msgEvent == null) {
            return;
        }
        String msgType = msgEvent.type;
        // Only the login-success type is acted on, and it finishes this screen; every other type
        // falls to the empty default.
        switch (msgType) {
            case "msg_type_login_success":
                finish();
                break;
            default:
                break;
        }
    }
}
