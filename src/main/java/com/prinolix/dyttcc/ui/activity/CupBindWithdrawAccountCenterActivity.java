/*
 * List screen showing whether a WeChat and an Alipay withdrawal account are bound.
 * refreshAccountNames reads four stored values and marks a row bound only when both its name and
 * account are non-empty. It runs once at the end of init and again whenever a
 * "msg_type_add_account_success" MessageEvent arrives on the main thread. The activity registers
 * with EventBus in init and unregisters in onDestroy. Six views share
 * WithdrawAccountClickListener2, each with its own index from 0 to 5.
 */
package com.prinolix.dyttcc.ui.activity;

import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import cc.vod.mov.R;

import com.prinolix.dyttcc.base.BaseActivity;

import app.ui.listeners.WithdrawAccountClickListener2;
import app.vod.callback.AppViewModel;

import app.util.ToastUtil;

import org.greenrobot.eventbus.ThreadMode;

import app.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 绑定提现账号  列表
 */
public class CupBindWithdrawAccountCenterActivity extends BaseActivity {
    public RelativeLayout backLayout; //返回
    public TextView titleView;
    public RelativeLayout wxLayout;//微信 布局
    public TextView wxNameView;//微信 建议值 添加去绑定 绑定后显示姓名
    public RelativeLayout aliLayout;//支付宝 布局
    public TextView aliNameView;//支付宝 建议值 添加去绑定 绑定后显示姓名
    public TextView confirmView;
    public String pendingAccount = "";

    @Override
    public final int getLayoutId() {
        return R.layout.activity_cup_bind_withdraw_money_account_center;
    }

    /**
     * A row counts as bound only if both its name and account are stored. Example: a saved WeChat
     * name with an empty account still shows "未添加" in color_FF5353. With both saved, the row shows
     * the name in color_FFFFFF_50.
     */
    public final void refreshAccountNames() {
        final String dyWxName = (String) ToastUtil.getPref("", "dy_wx_name");
        final String dyWxAcc = (String) ToastUtil.getPref("", "dy_wx_acc");
        final String dyAliName = (String) ToastUtil.getPref("", "dy_ali_name");
        final String dyAliAcc = (String) ToastUtil.getPref("", "dy_ali_acc");

        // The null checks let this run before the views are looked up without failing; the
        // affected row is simply skipped.
        if (wxNameView != null) {
            if (TextUtils.isEmpty(dyWxName) || TextUtils.isEmpty(dyWxAcc)) {
                wxNameView.setText("未添加");
                wxNameView.setTextColor(ContextCompat.getColor(self, R.color.color_FF5353));
            } else {
                wxNameView.setText(dyWxName);
                wxNameView.setTextColor(ContextCompat.getColor(self, R.color.color_FFFFFF_50));
            }
        }
        if (aliNameView != null) {
            if (TextUtils.isEmpty(dyAliName) || TextUtils.isEmpty(dyAliAcc)) {
                aliNameView.setText("未添加");
                aliNameView.setTextColor(ContextCompat.getColor(self, R.color.color_FF5353));
            } else {
                aliNameView.setText(dyAliName);
                aliNameView.setTextColor(ContextCompat.getColor(self, R.color.color_FFFFFF_50));
            }
        }
    }

    @Override
    public final void init() {
        // Registration happens before the views are bound. Any refresh event arriving in between
        // is safe because refreshAccountNames checks each view for null.
        EventBus.getDefault().register(this); //eventbus注册
        ToastUtil.setupWindow(this);
        ToastUtil.setupStatusBar(this);
        backLayout = findViewById(R.id.layout_back);
        titleView = findViewById(R.id.tv_title);
        wxLayout = findViewById(R.id.layout_wx);
        wxNameView = findViewById(R.id.tv_wx_name);
        aliLayout = findViewById(R.id.layout_ali);
        aliNameView = findViewById(R.id.tv_ali_name);
        TextView tipsView = findViewById(R.id.tv_tips);
        confirmView = findViewById(R.id.tv_confirm);

        titleView.setText("提现账号");
        backLayout.setOnClickListener(new WithdrawAccountClickListener2(this, 0));
        wxLayout.setOnClickListener(new WithdrawAccountClickListener2(this, 1));
        wxNameView.setOnClickListener(new WithdrawAccountClickListener2(this, 2));
        aliLayout.setOnClickListener(new WithdrawAccountClickListener2(this, 3));
        aliNameView.setOnClickListener(new WithdrawAccountClickListener2(this, 4));
        confirmView.setOnClickListener(new WithdrawAccountClickListener2(this, 5));

        AppViewModel viewModel = new ViewModelProvider(this).get(AppViewModel.class);

        // Runs only after the view lookups above, so both rows are filled from the stored values
        // on first display.
        refreshAccountNames();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // 添加账号成功后刷新账号显示
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(MessageEvent event) {
        // Only the add-account success type triggers a reread of the stored values; all other
        // event types are ignored.
        switch (event.type) {
            case "msg_type_add_account_success": {
                refreshAccountNames();
                break;
            }
        }
    }
}
