/*
 * Withdrawal screen with views for the wallet balance, an amount field behind a
 * DecimalInputFilter, the payout account name and a confirm button. init registers with EventBus
 * and attaches observers for walletResult and withdrawResult. It then calls fetchWallet, so the
 * wallet reply has a receiver. onDestroy unregisters from EventBus. When a MessageEvent of type
 * msg_type_change_ali_success arrives, onMessageEvent rereads the saved ali_name and refreshes the
 * account label.
 */
package com.prinolix.dyttcc.ui.activity;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import cc.vod.mov.R;

import com.prinolix.dyttcc.base.BaseActivity;

import app.util.ToastUtil;

import app.ui.listeners.WithdrawClickListener;
import app.ui.listeners.WithdrawInfoObserver;
import app.ui.listeners.DecimalInputFilter;
import app.ui.listeners.MenuClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.vod.callback.AppViewModel;

import app.event.MessageEvent;

public class CupWithdrawMoneyActivity extends BaseActivity {

    public RelativeLayout backLayout;
    public TextView titleView, rightView;
    public TextView walletMoneyView, withdrawAllView, tipsView, accountNameView, confirmView;
    public EditText amountInput;
    public LinearLayout accountLayout;
    public AppViewModel viewModel;
    public int minAmount, maxAmount;


    @Override
    public final int getLayoutId() {
        return R.layout.activity_cup_withdraw_money;
    }

    @Override
    public final void init() {
        ToastUtil.initWindowStyle(this);
        ToastUtil.initStatusBarStyle(this);


        // Must be balanced by the unregister in onDestroy. EventBus rejects a second registration
        // of the same instance, so init must run only once per instance.
        EventBus.getDefault().register(this);

        backLayout = findViewById(R.id.layout_back);
        titleView = findViewById(R.id.tv_title);
        rightView = findViewById(R.id.tv_right);
        walletMoneyView = findViewById(R.id.tv_wallet_money);
        amountInput = findViewById(R.id.edt_wallet_money_count);
        withdrawAllView = findViewById(R.id.tv_wallet_money_withdraw_all);
        accountLayout = findViewById(R.id.layout_withdrawal_account);
        accountNameView = findViewById(R.id.tv_account_name);
        confirmView = findViewById(R.id.tv_withdraw_confirm);
        tipsView = findViewById(R.id.tv_withdraw_tips);

        amountInput.setFilters(new InputFilter[]{new DecimalInputFilter(0)});
        titleView.setVisibility(View.GONE);
        rightView.setVisibility(View.VISIBLE);
        rightView.setText("提现记录");

        backLayout.setOnClickListener(new WithdrawClickListener(this, 0));
        // The withdrawal-record link uses MenuClickListener. The other four buttons share
        // WithdrawClickListener with arguments 0 to 3.
        rightView.setOnClickListener(new MenuClickListener(6));
        withdrawAllView.setOnClickListener(new WithdrawClickListener(this, 1));
        accountLayout.setOnClickListener(new WithdrawClickListener(this, 2));
        confirmView.setOnClickListener(new WithdrawClickListener(this, 3));

        // Both observers are tied to this activity's lifecycle and attached before fetchWallet, so
        // the replies reach them.
        viewModel = new ViewModelProvider(this).get(AppViewModel.class);

        viewModel.walletResult.observe(this, new WithdrawInfoObserver(this, 0));
        viewModel.withdrawResult.observe(this, new WithdrawInfoObserver(this, 1));


        // The saved name is shown only when present; otherwise the label keeps its layout text
        // until a change event arrives.
        if (accountNameView != null) {
            String ali_name = (String) ToastUtil.getSavedValue("", "ali_name");
            if (!TextUtils.isEmpty(ali_name)) {
                accountNameView.setText(ali_name);
            }
        }

        viewModel.fetchWallet();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Delivered on the main thread, so the label can be updated directly. Null events and events
     * of any other type are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event == null) return;

        switch (event.type) {
            case "msg_type_change_ali_success": //监听支付宝账号

                if (accountNameView != null) {
                    String ali_name = (String) ToastUtil.getSavedValue("", "ali_name");
                    if (!TextUtils.isEmpty(ali_name)) {
                        accountNameView.setText(ali_name);
                    }
                }

                break;
            default:
                break;
        }
    }
}
