/*
 * Shows the user agreement: a title, a back button that finishes the activity, and the full
 * agreement text.
 */
package com.prinolix.dyttcc.ui.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.vod.mov.R;

import com.prinolix.dyttcc.base.BaseActivity;

import app.util.ToastUtil;

public class CupUserAgreementActivity extends BaseActivity {

    public RelativeLayout backLayout;
    public TextView titleText;
    public TextView contentText;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_user_agreement;
    }

    @Override
    public final void init() {
        ToastUtil.setupStatusBar(this);
        ToastUtil.setupSystemBars(this);

        backLayout = findViewById(R.id.layout_back);
        titleText = findViewById(R.id.tv_title);
        contentText = findViewById(R.id.tv_content);

        titleText.setText("用户协议");
        backLayout.setOnClickListener(clickView -> {
            finish();
        });

        // The text is loaded from the user_agreement string resource and set once in init.
        String privacy = getString(R.string.user_agreement);
        contentText.setText(privacy);
    }
}
