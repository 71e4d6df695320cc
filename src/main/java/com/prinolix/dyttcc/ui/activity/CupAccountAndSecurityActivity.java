/*
 * Account-and-security screen. init registers with EventBus, binds the rows and gives each one an
 * AccountClickListener with its own index. It then observes three AppViewModel results and fills
 * the labels from stored preferences. onMessageEvent redraws the avatar or nickname when a success
 * event is posted, and onDestroy unregisters from the bus. The views and the fields nickName,
 * avatarUrl and sex are public, so objects handed this activity can reach them.
 */
package com.prinolix.dyttcc.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import cc.vod.mov.R;

import com.prinolix.dyttcc.base.BaseActivity;

import app.ui.listeners.AccountClickListener;
import app.ui.listeners.AccountInfoObserver;
import app.vod.callback.AppViewModel;

import app.util.ToastUtil;


import org.greenrobot.eventbus.ThreadMode;

import app.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.util.AppUtils;

public class CupAccountAndSecurityActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public RelativeLayout backLayout;
    public TextView titleView;
    public LinearLayout avatarLayout;
    public ImageView avatarView;
    public RelativeLayout nicknameLayout;
    public TextView nicknameView;
    public RelativeLayout sexLayout;
    public RelativeLayout changePasswordLayout;
    public RelativeLayout logoutLayout;
    public RelativeLayout destroyAccountLayout;
    public TextView sexView;
    public TextView phoneView;
    public PopupWindow popupWindow;
    public AppViewModel accountViewModel;
    public String nickName;
    public String avatarUrl;
    public int sex;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_cup_account_and_security;
    }

    /**
     * Maps the stored sex code to a label: 0 shows "请选择", 1 shows "男" and 2 shows "女". Any other
     * value leaves the label's current text unchanged.
     */
    public final void updateSexText(int sex) {
        if (sex == 0) {
            sexView.setText("请选择");
        } else if (sex == 1) {
            sexView.setText("男");
        } else if (sex == 2) {
            sexView.setText("女");
        }
    }

    @Override
    public final void init() {
        ToastUtil.setupWindow(this);
        ToastUtil.setupStatusBar(this);
        // EventBus requires at least one @Subscribe method on a registered object; onMessageEvent
        // satisfies this. The matching unregister in onDestroy stops the bus from holding the
        // destroyed activity.
        EventBus.getDefault().register(this); //eventbus注册
        Intent intent = getIntent();
        if (intent != null) {
            intent.getExtras();
        }

        backLayout = findViewById(R.id.layout_back);
        titleView = findViewById(R.id.tv_title);
        avatarLayout = findViewById(R.id.layout_avatar);
        avatarView = findViewById(R.id.iv_avatar);
        TextView changeAvatarView = findViewById(R.id.tv_change_avatar);
        nicknameLayout = findViewById(R.id.layout_nickname);
        nicknameView = findViewById(R.id.tv_nickname);
        sexLayout = findViewById(R.id.layout_sex);
        sexView = findViewById(R.id.tv_sex);
        RelativeLayout bindPhoneLayout = findViewById(R.id.layout_bind_phone);
        phoneView = findViewById(R.id.tv_bind_phone);
        changePasswordLayout = findViewById(R.id.layout_change_pwd);
        destroyAccountLayout = findViewById(R.id.layout_destroy_account);
        logoutLayout = findViewById(R.id.layout_login_out);

        titleView.setText("账号与安全");
        // Each row gets the same listener class with a distinct index, 0 to 6, in the order back,
        // avatar, nickname, sex, change password, destroy account and logout.
        backLayout.setOnClickListener(new AccountClickListener(this, 0));
        avatarLayout.setOnClickListener(new AccountClickListener(this, 1));
        nicknameLayout.setOnClickListener(new AccountClickListener(this, 2));
        sexLayout.setOnClickListener(new AccountClickListener(this, 3));
        changePasswordLayout.setOnClickListener(new AccountClickListener(this, 4));
        destroyAccountLayout.setOnClickListener(new AccountClickListener(this, 5));
        logoutLayout.setOnClickListener(new AccountClickListener(this, 6));

        // ViewModelProvider(this) scopes the model to this activity, so the same instance is
        // returned across configuration changes.
        accountViewModel = new ViewModelProvider(this).get(AppViewModel.class);

        // Observers tied to this lifecycle owner receive values only while the activity is started
        // and are removed when it is destroyed.
        accountViewModel.changeNicknameResult.observe(this, new AccountInfoObserver(this, 0));
        accountViewModel.sexChangeResult.observe(this, new AccountInfoObserver(this, 1));
        accountViewModel.changeAvatarResult.observe(this, new AccountInfoObserver(this, 2));

        // getPref takes the default value first and the key second. An empty string is used when
        // nothing is stored.
        nickName = (String) ToastUtil.getPref("", "nick_name");
        avatarUrl = (String) ToastUtil.getPref("", "avatar_url");
        String mobile = (String) ToastUtil.getPref("", "mobile");
        // The cast requires the stored "user_sex" value to be an Integer. The default 0 makes
        // updateSexText show the "请选择" prompt.
        sex = (Integer) ToastUtil.getPref(0, "user_sex");

        nicknameView.setText(nickName);
        avatarView.setImageResource(AppUtils.avatarRes(avatarUrl));
        phoneView.setText(mobile);
        updateSexText(sex);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // 头像或昵称修改成功后刷新显示
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event == null) {
            return;
        }
        switch (event.type) {
            case "msg_type_change_avatar_success": {// 修改头像成功 刷新头像
                // The new URL is read into a local variable, so the avatarUrl field keeps the
                // value loaded in init.
                if (avatarView != null) {
                    String newAvatarUrl = (String) ToastUtil.getPref("", "avatar_url");
                    avatarView.setImageResource(AppUtils.avatarRes(newAvatarUrl));
                }
                break;
            }
            case "msg_type_change_nickname_success": {// 修改昵称成功 刷新昵称
                // The nickName field is updated even when empty, but the label changes only for a
                // non-empty name, so an empty stored name leaves the old text visible.
                nickName = (String) ToastUtil.getPref("", "nick_name");
                if (!TextUtils.isEmpty(nickName)) {
                    nicknameView.setText(nickName);
                }
                break;
            }
        }
    }
}
