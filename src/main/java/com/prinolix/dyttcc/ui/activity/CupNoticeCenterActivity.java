/*
 * Hosts the notice list. init sets full-screen mode, titles the screen and binds the back area,
 * then adds a new NoticeFragment into the frame container and shows it in a second transaction.
 */
package com.prinolix.dyttcc.ui.activity;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.vod.mov.R;

import com.prinolix.dyttcc.base.BaseActivity;

import app.adapter.SwitchClickListener;

import app.vod.ui2.NoticeFragment;

import app.util.ToastUtil;

public class CupNoticeCenterActivity extends BaseActivity {

    public RelativeLayout backLayout;
    public TextView titleView;


    @Override
    public final int getLayoutId() {
        return R.layout.activity_cup_notice_center;
    }

    @Override
    public final void init() {

        ToastUtil.fullScreen(this);
        ToastUtil.setupFullScreen(this);

        Intent intent = getIntent();
        if (intent != null) {
            // The extras are read but the result is discarded, so no intent data affects this
            // screen.
            intent.getExtras();
        }

        backLayout = findViewById(R.id.layout_back);
        titleView = findViewById(R.id.tv_title);
        FrameLayout layout = findViewById(R.id.fl_frameLayout);

        titleView.setText("通知中心");
        // Code 7 selects, inside the shared SwitchClickListener, the action run for this screen's
        // back area.
        backLayout.setOnClickListener(new SwitchClickListener(this, 7));

        NoticeFragment noticeFragment = new NoticeFragment();
        // The add uses commit(), which throws if the activity state is already saved, while the
        // show allows state loss; both transactions are queued and run in order.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_frameLayout, noticeFragment).commit();
        getSupportFragmentManager().beginTransaction().show(noticeFragment).commitAllowingStateLoss();
    }

}
