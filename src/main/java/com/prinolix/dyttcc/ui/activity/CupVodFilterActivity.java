/*
 * Shows a titled screen whose body is one CupChannelCategoryFragment placed into fl_frameLayout,
 * with a back button handled by a shared listener.
 */
package com.prinolix.dyttcc.ui.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.vod.mov.R;

import com.prinolix.dyttcc.base.BaseActivity;

import app.util.ToastUtil;

import app.adapter.SwitchClickListener;

import app.vod.ui2.CupChannelCategoryFragment;

public class CupVodFilterActivity extends BaseActivity {

    public RelativeLayout backLayout;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_cup_vod_filter;
    }

    @Override
    public final void init() {
        ToastUtil.initWindowStyle(this);
        ToastUtil.initStatusBarStyle(this);

        backLayout = findViewById(R.id.layout_back);
        TextView titleView = findViewById(R.id.tv_title);
        titleView.setText("电影");

        CupChannelCategoryFragment fragment = new CupChannelCategoryFragment();
        // The fragment is added in one transaction and shown in a second one that may commit even
        // after state is saved; each run of init adds a new instance.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_frameLayout, fragment).commit();
        getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
        backLayout.setOnClickListener(new SwitchClickListener(this, 14));
    }
}
