/*
 * Withdraw-and-exchange screen that lists cash and phone-bill options in two horizontal lists and
 * shows the saved payout account and recharge phone number from preferences. init wires the views,
 * listeners and four view-model observers. It then sends two exchangeList requests whose results,
 * or null on failure, land in cashListResult and phoneBillListResult, and finally asks the view
 * model for points. submitExchange sends the chosen option and the payout details, and its outcome
 * arrives on withdrawResult. An EventBus subscription refreshes the account line when an
 * account-select event arrives.
 */
package com.prinolix.dyttcc.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.vod.mov.R;

import com.google.gson.Gson;
import com.prinolix.dyttcc.base.BaseActivity;
import com.prinolix.dyttcc.bean.GoldExchangeInfoBean;

import app.ui.listeners.GoldWithdrawClickListener;
import app.ui.listeners.WithdrawItemClickListener;
import app.ui.listeners.ExchangeItemClickListener;
import app.ui.listeners.GoldExchangeObserver2;
import app.ui.listeners.ExchangeListObserver;
import app.ui.listeners.ResultMessageObserver;
import app.ui.listeners.MultiCaseObserver;

import app.vod.ui.GoldExchangeInfoAdapter;
import app.vod.ui.GoldWithdrawAdapter;

import app.http.request.HttpRequest;

import java.util.ArrayList;
import java.util.HashMap;


import app.network.AesHexCipher;
import app.network.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event.MessageEvent;

import app.vod.callback.AppViewModel;
import viewmodel.ResultCallback;

import app.util.ToastUtil;
import app.util.AppUtils;

/**
 * 提现兑换页
 */
public class CupGoldWithdrawExchangeActivity extends BaseActivity {

    public RelativeLayout backLayout;
    public TextView titleText, rightText, goldCountText;
    public TextView addAccountText, addPhoneText, confirmText;
    public RecyclerView cashRecycler, phoneBillRecycler;
    /**
     * The option submitted by submitExchange. That method reads it outside its try block, so a
     * null here throws a NullPointerException instead of posting a null result.
     */
    public GoldExchangeInfoBean.ExchangeInfo selectedInfo;
    public GoldExchangeInfoAdapter cashAdapter;
    public AppViewModel viewModel;
    public GoldWithdrawAdapter phoneBillAdapter;
    public static final int DEFAULT_TYPE = 0;

    @Override public final int getLayoutId() { return R.layout.activity_cup_gold_withdraw_exchange;}

    @Override
    public final void init() {
        EventBus.getDefault().register(this);
        ToastUtil.setTranslucentStatus(this);
        ToastUtil.setStatusBarLightMode(this);
        backLayout = findViewById(R.id.layout_back);
        NestedScrollView nestedScrollView = findViewById(R.id.nestedScrollView);
        titleText = findViewById(R.id.tv_title);
        rightText = findViewById(R.id.tv_right);

        goldCountText = findViewById(R.id.tv_gold_count);
        TextView goldCountCashText = findViewById(R.id.tv_gold_count_cash);
        TextView cashCountText = findViewById(R.id.tv_cash_count);

        addAccountText = findViewById(R.id.tv_add_account);
        addPhoneText = findViewById(R.id.tv_add_phone);
        cashRecycler = findViewById(R.id.rv_cash_list);
        phoneBillRecycler = findViewById(R.id.rv_phone_bill_list);

        // Both lists scroll horizontally and each adapter starts with an empty list.
        cashAdapter = new GoldExchangeInfoAdapter(new ArrayList<>(), R.layout.item_cup_gold_exchange_cash);
        cashRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL,false));
        cashRecycler.setAdapter(cashAdapter);

        phoneBillAdapter = new GoldWithdrawAdapter(new ArrayList<>(), R.layout.item_cup_gold_exchange_phone_bill);
        phoneBillRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL,false));
        phoneBillRecycler.setAdapter(phoneBillAdapter);

        TextView tipsText = findViewById(R.id.tv_tips);

        confirmText = findViewById(R.id.tv_confirm);
        TextView watchDescText = findViewById(R.id.tv_exchange_watch_desc);

        confirmText = findViewById(R.id.tv_confirm);
        titleText.setText("金币提现兑换");
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("交易明细");
        confirmText.setText("提现");

        backLayout.setOnClickListener(new GoldWithdrawClickListener(this, 0));
        rightText.setOnClickListener(new GoldWithdrawClickListener(this, 1));
        confirmText.setOnClickListener(new GoldWithdrawClickListener(this, 2));
        addAccountText.setOnClickListener(new GoldWithdrawClickListener(this, 3));
        addPhoneText.setOnClickListener(new GoldWithdrawClickListener(this, 4));

        // Cash items and phone-bill items use different item-click listeners, each holding this
        // activity.
        cashAdapter.setOnItemClickListener(new WithdrawItemClickListener(this));

        phoneBillAdapter.setOnItemClickListener(new ExchangeItemClickListener(this));

        // All four observers are attached before any request below is sent.
        viewModel = new ViewModelProvider(this).get(AppViewModel.class);
        viewModel.phoneBillListResult.observe(this, new GoldExchangeObserver2(this));
        viewModel.cashListResult.observe(this, new ExchangeListObserver(this));
        viewModel.withdrawResult.observe(this,   new ResultMessageObserver(2));
        viewModel.exchangeResult.observe(this, new MultiCaseObserver(this, 4));

        // The account and phone lines come from stored preferences before any network call, so
        // they show even when the requests are skipped or fail.
        updateAccountDisplay();
        updatePhoneDisplay();
        // Each list request has its own try block, so an exception while building or sending the
        // first request still lets the second one run.
        try {
            if (AppUtils.isProxyOrVpn()) {
                LoadingDialog.getInstance().dismiss();
            } else {
                String url = ToastUtil.getBaseUrl() + "/api/coin/exchangeList";
                HashMap map = AppViewModel.buildParams();
                // Type "2" pairs with the cash list: its failure path posts null to
                // cashListResult.
                map.put("type", "2");
                String data = AesHexCipher.encrypt(new Gson().toJson(map));
                ((HttpRequest) new HttpRequest(url).params("data", data)).execute(new ResultCallback(viewModel, 13));
            }
        } catch (Exception e) {
            e.printStackTrace();
            viewModel.cashListResult.postValue(null);
        }
        try {
            // When a proxy or VPN is detected, no request is sent. Only the loading dialog is
            // dismissed, and the result LiveData is left unchanged.
            if (AppUtils.isProxyOrVpn()) {
                LoadingDialog.getInstance().dismiss();
            } else {
                String url = ToastUtil.getBaseUrl() + "/api/coin/exchangeList";
                HashMap map = AppViewModel.buildParams();
                // Type "3" pairs with the phone-bill list, whose failure path posts null to
                // phoneBillListResult.
                map.put("type", "3");
                String data = AesHexCipher.encrypt(new Gson().toJson(map));
                ((HttpRequest) new HttpRequest(url).params("data", data)).execute(new ResultCallback(viewModel, 14));
            }
        } catch (Exception e) {
            e.printStackTrace();
            viewModel.phoneBillListResult.postValue(null);
        }
        // Runs whatever happened to the two list requests above.
        viewModel.exchangePoints();
    }

    public final void updateAccountDisplay() {
        // The stored selection decides which saved name is shown. Only "wx" and "ali" change the
        // text; any other value leaves addAccountText as it was.
        String accountSelect = (String) ToastUtil.getPreference(
                "",
                "dy_withdraw_select_acc");
        if (TextUtils.equals("wx", accountSelect)) {//微信
            String name = (String) ToastUtil.getPreference("", "dy_wx_name");
            String account = (String) ToastUtil.getPreference("", "dy_wx_acc");
            addAccountText.setText(name);
        }
        if (TextUtils.equals("ali", accountSelect)) {//支付宝
            String name = (String) ToastUtil.getPreference("", "dy_ali_name");
            String account = (String) ToastUtil.getPreference("", "dy_ali_acc");
            addAccountText.setText(name);
        }
    }

    public final void updatePhoneDisplay() {
        String phone = (String) ToastUtil.getPreference("",
                "dy_recharge_phone_num");
        if (!TextUtils.isEmpty(phone)) {
            int length = phone.length();
            // Longer than 7 characters: the first 3 and last 4 are kept and the middle is replaced
            // with four asterisks. For example, 12345678901 becomes 123****8901. With exactly 8
            // characters, only the fourth character is hidden.
            if (length > 7) {
                String front = phone.substring(0, 3);
                String back = phone.substring(length - 4);
                addPhoneText.setText(front + "****" + back);
                return;
            }
            // Values of 1 to 7 characters are shown unmasked.
            addPhoneText.setText(phone);
            return;
        }
        // Reached when the stored value is null or empty (TextUtils.isEmpty covers both), showing
        // the add-phone prompt.
        addPhoneText.setText("添加手机号");
    }

    /**
     * 提交提现申请
     */
    public final void submitExchange(String paytype, String name, String account, String phone) {
        // selectedInfo must be non-null before this call. This line sits outside the try, so a
        // missing selection throws instead of posting null.
        String id = selectedInfo.getExchangeId();
        String type = selectedInfo.getExchangeType();
        AppViewModel viewModel = this.viewModel;
        try {
            if (AppUtils.isProxyOrVpn()) {
                LoadingDialog.getInstance().dismiss();
            } else {
                // The four arguments go into the map unchanged, next to the selected option's id
                // and type. Like the list requests, the map is JSON-encoded, encrypted and sent as
                // the data field.
                String url = ToastUtil.getBaseUrl() + "/api/coin/exchangeLog";
                HashMap map = AppViewModel.buildParams();
                map.put("id", id);
                map.put("type", type);
                map.put("paytype", paytype);
                map.put("name", name);
                map.put("account", account);
                map.put("phone", phone);
                String data = AesHexCipher.encrypt(new Gson().toJson(map));
                ((HttpRequest) new HttpRequest(url).params("data", data)).execute(new ResultCallback(viewModel, 15));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A failure posts null to withdrawResult, where ResultMessageObserver receives it.
            viewModel.withdrawResult.postValue(null);
        }
    }

    @Override
    public final void onDestroy() {
        // Removes the subscription made in init so the bus stops delivering to this activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus接收消息回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(MessageEvent event) {
        // Only the account-select type is handled. It re-reads the saved selection so the account
        // line changes after another account is chosen.
        switch (event.type) {
            case "msg_type_add_account_select":
                updateAccountDisplay();
                break;
        }
    }

}
