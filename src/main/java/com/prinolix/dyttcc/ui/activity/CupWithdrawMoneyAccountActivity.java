/*
 * Edits the payout account name and number used for withdrawals. Both fields are prefilled from
 * values saved under ali_name and ali_acc. Saving goes through the listener on the save button,
 * which gets this activity and can reach the public input fields.
 */
package com.prinolix.dyttcc.ui.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import cc.vod.mov.R;

import com.prinolix.dyttcc.base.BaseActivity;

import app.util.ToastUtil;

import app.ui.listeners.WithdrawAccountClickListener;

import app.vod.callback.AppViewModel;

public class CupWithdrawMoneyAccountActivity extends BaseActivity {

    public RelativeLayout backLayout;
    public TextView titleView;
    public EditText nameInput, accountInput;
    public TextView saveView;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_cup_withdraw_money_account;
    }

    @Override
    public final void init() {
        ToastUtil.initWindowStyle(this);
        ToastUtil.initStatusBarStyle(this);

        backLayout = findViewById(R.id.layout_back);
        titleView = findViewById(R.id.tv_title);

        nameInput = findViewById(R.id.edt_real_name);
        accountInput = findViewById(R.id.edt_real_account);
        saveView = findViewById(R.id.tv_save);

        titleView.setText("支付宝账号");
        // Back and save share one listener type, given 0 and 1 respectively.
        backLayout.setOnClickListener(new WithdrawAccountClickListener(this, 0));
        saveView.setOnClickListener(new WithdrawAccountClickListener(this, 1));

        AppViewModel viewModel = new ViewModelProvider(this).get(AppViewModel.class);

        // Each saved value is cast to String. A null or empty value leaves its field untouched, so
        // the layout's own text or hint stays.
        String ali_name = (String) ToastUtil.getSavedValue("", "ali_name");
        String ali_acc = (String) ToastUtil.getSavedValue("", "ali_acc");
        if (!TextUtils.isEmpty(ali_name)) {
            nameInput.setText(ali_name);
        }
        if (!TextUtils.isEmpty(ali_acc)) {
            accountInput.setText(ali_acc);
        }
    }

}
