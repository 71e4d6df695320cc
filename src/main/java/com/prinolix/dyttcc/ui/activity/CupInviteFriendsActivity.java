/*
 * Sets up the invite-friends screen: a title bar with a back control and a visible "rules" text
 * button, then observes the view model's shareInfoResult and starts fetchShareInfo. The loaded
 * share information reaches the screen only through that observer.
 */
package com.prinolix.dyttcc.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import cc.vod.mov.R;

import com.prinolix.dyttcc.base.BaseActivity;

import app.adapter.SwitchClickListener;

import app.ui.listeners.MenuClickListener;
import app.ui.listeners.ResultMessageObserver;

import app.vod.callback.AppViewModel;

import app.util.ToastUtil;

public class CupInviteFriendsActivity extends BaseActivity {
    public RelativeLayout layoutBack;
    public TextView tvTitle;
    public TextView tvRight;

    public AppViewModel inviteViewModel;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_cup_invite_friends;
    }

    @Override
    public final void init() {
        ToastUtil.initWindow(this);
        ToastUtil.initStyle(this);

        // 获取控件
        layoutBack = findViewById(R.id.layout_back);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        tvRight.setVisibility(View.VISIBLE);

        // The title is left blank and the right-hand button shows "规则".
        tvTitle.setText("");
        tvRight.setText("规则");
        layoutBack.setOnClickListener(new SwitchClickListener(CupInviteFriendsActivity.this, 5));
        tvRight.setOnClickListener(new MenuClickListener(5));

        // The observer is attached before fetchShareInfo is called, and the observation is tied to
        // this activity's lifecycle.
        inviteViewModel = new ViewModelProvider(CupInviteFriendsActivity.this).get(AppViewModel.class);
        inviteViewModel
                .shareInfoResult
                .observe(CupInviteFriendsActivity.this, new ResultMessageObserver(3));
        inviteViewModel.fetchShareInfo();
    }
}
