/*
 * Success screen shown after an exchange. It sets its title, gives the back control a
 * SwitchClickListener and gives the continue and make-gold texts MenuClickListener instances, and
 * it keeps no other state.
 */
package com.prinolix.dyttcc.ui.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.vod.mov.R;

import com.prinolix.dyttcc.base.BaseActivity;

import app.util.ToastUtil;

import app.adapter.SwitchClickListener;

import app.ui.listeners.MenuClickListener;

/**
 * 兑换完成页
 */
public class CupGoldWithdrawExchangeFinishActivity extends BaseActivity {

    public RelativeLayout backLayout;
    public TextView titleText, continueText, makeGoldText;

    @Override public final int getLayoutId() { return R.layout.activity_cup_gold_withdraw_exchange_finish; }

    @Override
    public final void init() {
        ToastUtil.setTranslucentStatus(this);
        ToastUtil.setStatusBarLightMode(this);
        backLayout = findViewById(R.id.layout_back);
        titleText = findViewById(R.id.tv_title);

        TextView exchangeCountText = findViewById(R.id.tv_exchange_count);
        TextView availableCountText = findViewById(R.id.tv_available_count);

        continueText = findViewById(R.id.tv_exchange_continue);
        makeGoldText = findViewById(R.id.tv_make_gold);
        titleText.setText("兑换成功");

        // The back listener holds this activity. Both action texts use MenuClickListener with only
        // an integer, so they hold no reference to this screen.
        backLayout.setOnClickListener(new SwitchClickListener(this, 4));
        continueText.setOnClickListener(new MenuClickListener(3));

        makeGoldText.setOnClickListener(new MenuClickListener(4));
    }

}
