/*
 * Wallet screen that binds its text fields and menu rows and attaches a click listener to each. It
 * observes the view model's wallet result and requests it once in init. It requests it again
 * whenever a withdraw-success event arrives over EventBus. The EventBus registration made in init
 * is paired with unregistration in onDestroy.
 */
package com.prinolix.dyttcc.ui.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import cc.vod.mov.R;

import com.prinolix.dyttcc.base.BaseActivity;

import app.ui.listeners.GoldWalletClickListener;
import app.ui.listeners.MenuClickListener;
import app.ui.listeners.MultiCaseObserver;

import app.vod.callback.AppViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event.MessageEvent;

import app.util.ToastUtil;

/**
 * 金币钱包页
 */
public class CupGoldWalletActivity extends BaseActivity {

    public TextView titleText, walletMoneyText, withdrawText, goldCountText, exchangeTipsText;
    public RelativeLayout backLayout, shareMoneyLayout, vipExchangeLayout, coinExchangeLayout, coinRecordLayout;
    public TextView promotionText;
    public AppViewModel viewModel;

    @Override public final int getLayoutId() { return R.layout.activity_cup_gold_wallet;}

    @Override
    public final void init() {
        // onDestroy undoes this registration. Without that, the bus would keep a reference to the
        // finished activity and keep delivering events to it.
        EventBus.getDefault().register(this);
        ToastUtil.setTranslucentStatus(this);
        ToastUtil.setStatusBarLightMode(this);

        backLayout = findViewById(R.id.layout_back);
        titleText = findViewById(R.id.tv_title);

        walletMoneyText = findViewById(R.id.tv_wallet_money_count);
        withdrawText = findViewById(R.id.tv_wallet_money_withdraw);
        goldCountText = findViewById(R.id.tv_gold_count);

        exchangeTipsText = findViewById(R.id.tv_exchange_tips);

        shareMoneyLayout = findViewById(R.id.layout_share_money);
        vipExchangeLayout = findViewById(R.id.layout_vip_exchange);
        coinExchangeLayout = findViewById(R.id.layout_coin_exchange);
        coinRecordLayout = findViewById(R.id.layout_coin_record);
        promotionText = findViewById(R.id.tv_promotion);

        titleText.setText("金币钱包");

        backLayout.setOnClickListener(new GoldWalletClickListener(this, 0));
        // The withdraw text is the only control here whose listener is not given this activity.
        withdrawText.setOnClickListener(new MenuClickListener(2));
        shareMoneyLayout.setOnClickListener(new GoldWalletClickListener(this, 1));
        vipExchangeLayout.setOnClickListener(new GoldWalletClickListener(this, 2));
        coinExchangeLayout.setOnClickListener(new GoldWalletClickListener(this, 3));
        coinRecordLayout.setOnClickListener(new GoldWalletClickListener(this, 4));
        promotionText.setOnClickListener(new GoldWalletClickListener(this, 5));

        viewModel = new ViewModelProvider(this).get(AppViewModel.class);
        // Results of fetchWallet reach MultiCaseObserver through walletResult. The refetch in
        // onMessageEvent uses the same path.
        viewModel.walletResult.observe(this, new MultiCaseObserver(this, 3));
        viewModel.fetchWallet();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus接收消息回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // EventBus calls this on the main thread. A null event is ignored.
        if (event==null){
            return;
        }
        // Only the withdraw-success type is handled: it reloads the wallet so the shown balances
        // reflect the withdrawal. Any other type matches no case and does nothing.
        switch (event.type) {
            case "msg_type_withdraw_success":
                viewModel.fetchWallet();
                break;
        }
    }

}
