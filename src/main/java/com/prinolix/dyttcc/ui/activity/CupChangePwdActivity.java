/*
 * Password change screen with two modes, chosen by an optional resetToken intent extra: without a
 * token the old-password field is shown, and with one it is hidden. Back and submit are wired
 * through one listener type. The result arrives through the view model's password LiveData. The
 * activity also subscribes on the default EventBus so that a login-success message closes it; it
 * registers in init and unregisters in onDestroy, so those two calls must stay paired.
 */
package com.prinolix.dyttcc.ui.activity;

import android.content.Intent;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import cc.vod.mov.R;

import com.prinolix.dyttcc.base.BaseActivity;

import app.ui.listeners.MultiCaseObserver;
import app.ui.listeners.ChangePasswordClickListener;

import org.greenrobot.eventbus.ThreadMode;

import util.UIUtils;

import app.vod.callback.AppViewModel;

import app.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 修改密码
 */
public class CupChangePwdActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public RelativeLayout backLayout;
    public TextView titleView;
    public EditText oldPwdEdit;
    public EditText newPwdEdit;
    public EditText confirmPwdEdit;
    public TextView submitButton;

    public AppViewModel viewModel;

    /**
     * Starts as the empty string and changes only when the intent carries extras. getString
     * returns null when the key is absent, and TextUtils.isEmpty treats null the same as empty.
     */
    public String resetToken = "";

    @Override
    public final int getLayoutId() {
        return R.layout.activity_cup_change_pwd;
    }

    @Override
    public final void init() {
        // Paired with the unregister in onDestroy; a subscriber left registered would keep this
        // activity reachable from the bus after it finishes.
        EventBus.getDefault().register(this);

        UIUtils.PrepareSetting(this);
        UIUtils.FullScreenSetting(this);

        Intent objIntent = getIntent();
        if (objIntent != null) {
            BaseBundle objBundle = objIntent.getExtras();
            if (objBundle != null) {
                resetToken = objBundle.getString("resetToken");
            }
        }

        backLayout = findViewById(R.id.layout_back);
        titleView = findViewById(R.id.tv_title);
        oldPwdEdit = findViewById(R.id.edt_old_pwd);
        newPwdEdit = findViewById(R.id.edt_new_pwd);
        confirmPwdEdit = findViewById(R.id.edt_confirm_pwd);
        submitButton = findViewById(R.id.tv_submit);

        titleView.setText("修改密码");

        // For example, a token "abc" hides the old-password field, while null or "" shows it.
        if (TextUtils.isEmpty(resetToken)) {
            oldPwdEdit.setVisibility(View.VISIBLE);
        } else {
            oldPwdEdit.setVisibility(View.GONE);
        }

        backLayout.setOnClickListener(new ChangePasswordClickListener(this, 0));
        submitButton.setOnClickListener(new ChangePasswordClickListener(this, 1));

        viewModel = new ViewModelProvider(this).get(AppViewModel.class);
        viewModel.changePasswordResult.observe(this, new MultiCaseObserver(this, 2));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // A null event is ignored, and only "msg_type_login_success" has a case; every other type
        // falls through without effect.
        if (event == null) {
            return;
        }
        switch (event.type) {
            case "msg_type_login_success":
                finish();
                break;
        }
    }
}
