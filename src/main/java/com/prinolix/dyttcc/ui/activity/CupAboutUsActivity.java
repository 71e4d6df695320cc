/*
 * About screen. init applies the shared window and status-bar setup, binds the back row, title and
 * version label, and shows the installed version name prefixed with "V". It also attaches a click
 * listener to the back row and a long-press listener to the version label.
 */
package com.prinolix.dyttcc.ui.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.vod.mov.R;

import com.prinolix.dyttcc.base.App;
import com.prinolix.dyttcc.base.BaseActivity;

import app.adapter.SwitchClickListener;
import listeners.VersionLongClickListener;

import app.util.ToastUtil;
import app.util.PackageUtils;


/**
 * 关于我们
 */
public class CupAboutUsActivity extends BaseActivity {

    public RelativeLayout backLayout;
    public TextView titleView;
    public TextView versionView;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public final void init() {
        ToastUtil.setupWindow(this);
        ToastUtil.setupStatusBar(this);

        backLayout = findViewById(R.id.layout_back);
        titleView = findViewById(R.id.tv_title);
        versionView = findViewById(R.id.tv_app_version);

        titleView.setText("关于我们");
        final String versionName;
        // The version name is read for the application's own package through App.instance; for
        // example, "1.2.0" is shown as "V1.2.0".
        versionName = PackageUtils.versionName(App.instance);//app版本号

        // 显示版本号
        versionView.setText("V" + versionName);
        backLayout.setOnClickListener(new SwitchClickListener(this, 2));
        versionView.setOnLongClickListener(new VersionLongClickListener(this, 0));
    }
}
