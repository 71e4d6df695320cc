/*
 * Form for adding or saving one withdrawal account. The "type" extra, "wx" or "ali", picks the
 * title, account label and hint. It also picks which pair of preference keys prefills the name and
 * account inputs. The back and confirm views get BindAccountClickListener indices 0 and 1, and the
 * QR code view gets a MenuClickListener.
 */
package com.prinolix.dyttcc.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import cc.vod.mov.R;

import com.prinolix.dyttcc.base.BaseActivity;

import app.ui.listeners.BindAccountClickListener;
import app.ui.listeners.MenuClickListener;
import app.vod.callback.AppViewModel;

import app.util.ToastUtil;

/**
 * 绑定提现账号  添加-保存账号
 */
public class CupBindWithdrawAccountActivity extends BaseActivity {
    public RelativeLayout backLayout;//返回
    public TextView titleView;//标题
    public EditText nameInput;//姓名
    public TextView accountNameLabel;//XXX账号 文字
    public EditText accountInput;//XXX账号 输入
    public ImageView qrCodeView;
    public TextView confirmView;
    /**
     * Null when the intent has no extras or no "type". Any value other than "wx" or "ali" leaves
     * the title, label and hint empty and skips prefilling.
     */
    public String accountType;//账号类型 wx ali
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    public final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());

    @Override
    public final int getLayoutId() {
        return R.layout.activity_cup_bind_withdraw_money_account;
    }

    @Override
    public final void init() {
        ToastUtil.setupWindow(this);
        ToastUtil.setupStatusBar(this);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                accountType = bundle.getString("type", null);
            }
        }

        backLayout = findViewById(R.id.layout_back);
        titleView = findViewById(R.id.tv_title);
        nameInput = findViewById(R.id.edt_name);
        accountNameLabel = findViewById(R.id.tv_account_name);
        accountInput = findViewById(R.id.edt_account_name);
        qrCodeView = findViewById(R.id.iv_qrcode);
        TextView tipsView = findViewById(R.id.tv_tips);
        confirmView = findViewById(R.id.tv_confirm);

        String title = "";
        String name = "";
        String hint = "";
        // TextUtils.equals is null-safe, so a null accountType matches neither branch and the
        // three strings stay "".
        if (TextUtils.equals("wx", accountType)) {
            title = "添加微信";
            name = "微信账号";
            hint = "请输入您的微信账号";
        } else if (TextUtils.equals("ali", accountType)) {
            title = "添加支付宝";
            name = "支付宝账号";
            hint = "请输入您的支付宝账号";
        }
        titleView.setText(title);
        accountNameLabel.setText(name);
        accountInput.setHint(hint);

        backLayout.setOnClickListener(new BindAccountClickListener(this, 0));
        confirmView.setOnClickListener(new BindAccountClickListener(this, 1));
        qrCodeView.setOnClickListener(new MenuClickListener(0));

        AppViewModel viewModel = new ViewModelProvider(this).get(AppViewModel.class);

        //获取已保存的提现姓名和账号
        String realName = "";
        String realAccount = "";
        // For example, type "ali" reads "dy_ali_name" and "dy_ali_acc", while type "wx" reads the
        // matching "dy_wx_" keys.
        if (TextUtils.equals("wx", accountType)) {
            realName = (String) ToastUtil.getPref("", "dy_wx_name");
            realAccount = (String) ToastUtil.getPref("", "dy_wx_acc");
        } else if (TextUtils.equals("ali", accountType)) {
            realName = (String) ToastUtil.getPref("", "dy_ali_name");
            realAccount = (String) ToastUtil.getPref("", "dy_ali_acc");
        }
        // Only non-empty saved values are written, so when nothing is stored the inputs keep their
        // layout defaults and the hint stays visible.
        if (!TextUtils.isEmpty(realName)) {
            nameInput.setText(realName);
        }
        if (!TextUtils.isEmpty(realAccount)) {
            accountInput.setText(realAccount);
        }
    }
}
