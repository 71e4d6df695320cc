/*
 * Shows the privacy agreement: init sets full-screen mode, titles the screen, wires the back area
 * to SwitchClickListener code 8, and fills the content view from the privacy_agreement string
 * resource.
 */
package com.prinolix.dyttcc.ui.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.vod.mov.R;

import com.prinolix.dyttcc.base.BaseActivity;

import app.adapter.SwitchClickListener;

import app.util.ToastUtil;

public class CupPrivacyAgreementActivity extends BaseActivity {

    public RelativeLayout backLayout;
    public TextView titleView;
    public TextView contentView;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_privacy_agreement;
    }

    @Override
    public final void init() {

        ToastUtil.fullScreen(this);
        ToastUtil.setupFullScreen(this);

        backLayout = findViewById(R.id.layout_back);
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);

        titleView.setText("隐私协议");
        backLayout.setOnClickListener(new SwitchClickListener(this, 8));


        // The text comes from string resources, so a localized resource is picked for the device
        // locale when one exists.
        String agreement = getString(R.string.privacy_agreement);
        contentView.setText(agreement);
    }
}
