/*
 * Builds the password recovery screen. init binds the back, get-code and next views to
 * RecoveryClickListener instances, each built with this activity and a distinct integer. It also
 * subscribes RecoveryResultObserver instances to the view model's codeResult and resetResult. The
 * only state that outlives init besides the views is countDownTimer, which onDestroy cancels and
 * clears.
 */
package com.prinolix.dyttcc.ui.activity;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import cc.vod.mov.R;

import com.prinolix.dyttcc.base.BaseActivity;

import app.ui.listeners.CupCountDownTimer;
import app.ui.listeners.RecoveryClickListener;
import app.ui.listeners.RecoveryResultObserver;

import app.vod.callback.AppViewModel;

import app.util.ToastUtil;

public class CupPwdRecoveryActivity extends BaseActivity {
    public static final int defaultValue = 0;

    public RelativeLayout backLayout;
    public EditText phoneInput;
    public EditText phoneCodeInput;
    public TextView getCodeView;
    public TextView nextView;
    public TextView titleView;
    public AppViewModel viewModel;

    //计时
    public CupCountDownTimer countDownTimer;//倒计时类
    /**
     * Counts in seconds and starts at 60; nothing in this class changes it.
     */
    public int countdownSeconds = 60; // 倒计时秒数

    @Override
    public final int getLayoutId() {
        return R.layout.activity_cup_pwd_recovery;
    }

    @Override
    public final void init() {
        // Status bar setup runs before any view lookup, so the layout is drawn with the final bar
        // style.
        ToastUtil.initStatusBar(this);
        ToastUtil.setStatusBarStyle(this);

        this.backLayout = (RelativeLayout) this.findViewById(R.id.layout_back);
        this.titleView = (TextView) this.findViewById(R.id.tv_title);
        LinearLayout layoutContainer = (LinearLayout) this.findViewById(R.id.layout_container);
        this.phoneInput = (EditText) this.findViewById(R.id.edt_phone);
        this.phoneCodeInput = (EditText) this.findViewById(R.id.edt_phone_code);
        this.getCodeView = (TextView) this.findViewById(R.id.tv_get_code);
        this.nextView = (TextView) this.findViewById(R.id.tv_next);

        titleView.setText("找回密码");

        this.backLayout.setOnClickListener(new RecoveryClickListener(this, 0));
        this.getCodeView.setOnClickListener(new RecoveryClickListener(this, 1));
        this.nextView.setOnClickListener(new RecoveryClickListener(this, 2));

        // The provider is scoped to this activity, so it hands back the same AppViewModel across
        // configuration changes. Observers registered with this as owner are detached
        // automatically when the activity is destroyed.
        this.viewModel = new ViewModelProvider(this).get(AppViewModel.class);
        this.viewModel.codeResult.observe(this, new RecoveryResultObserver(this, 0));
        this.viewModel.resetResult.observe(this, new RecoveryResultObserver(this, 1));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Nothing in this class creates the timer, so it can still be null here. Cancelling stops
        // further ticks from reaching views of a destroyed activity, and nulling drops the
        // reference.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
