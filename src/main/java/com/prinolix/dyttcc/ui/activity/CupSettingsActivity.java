/*
 * Builds the settings screen. init binds nine rows to SettingsClickListener instances that carry
 * integers 0 to 8. It shows the logout row only when CommonUtils.isLogin() is true, and fills in
 * the app version and the cache size. It also observes the view model's updateResult with a
 * MultiCaseObserver. onDestroy unregisters from EventBus and ends page tracking for the settings
 * page.
 */
package com.prinolix.dyttcc.ui.activity;

import android.content.Intent;
import android.os.BaseBundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import cc.vod.mov.R;

import com.prinolix.dyttcc.base.App;
import com.prinolix.dyttcc.base.BaseActivity;

import app.util.CommonUtils;

import app.ui.listeners.MultiCaseObserver;
import app.ui.listeners.SettingsClickListener;


import app.vod.callback.AppViewModel;

import org.greenrobot.eventbus.EventBus;

import app.util.ToastUtil;
import app.util.PackageUtils;
import app.util.CacheUtils;

public class CupSettingsActivity extends BaseActivity {

    public static int defaultValue;

    public RelativeLayout backLayout;
    public TextView titleView;
    public RelativeLayout accountSecurityLayout;
    public RelativeLayout currentVersionLayout;
    public RelativeLayout aboutUsLayout;
    public RelativeLayout userAgreementLayout;
    public RelativeLayout cleanCacheLayout;
    public RelativeLayout privacyAgreementLayout;
    public RelativeLayout feedbackLayout;
    public RelativeLayout loginOutLayout;
    public TextView currentVersionView;
    public TextView cacheSizeView;
    public AppViewModel viewModel;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_cup_settings;
    }

    @Override
    public final void init() {
        ToastUtil.initStatusBar(this);
        ToastUtil.setStatusBarStyle(this);

        Intent intent = this.getIntent();
        if (intent != null) {
            BaseBundle bundle = intent.getExtras();
            if (bundle != null) {
                bundle.getString("type");
                bundle.getString("defaultContent");
            }
        }

        this.backLayout = (RelativeLayout) this.findViewById(R.id.layout_back);
        this.titleView = (TextView) this.findViewById(R.id.tv_title);
        this.accountSecurityLayout = (RelativeLayout) this.findViewById(R.id.layout_account_security);
        this.currentVersionLayout = (RelativeLayout) this.findViewById(R.id.layout_current_version);
        this.currentVersionView = (TextView) this.findViewById(R.id.tv_current_version);
        this.aboutUsLayout = (RelativeLayout) this.findViewById(R.id.layout_about_us);
        this.userAgreementLayout = (RelativeLayout) this.findViewById(R.id.layout_user_agreement);
        this.cleanCacheLayout = (RelativeLayout) this.findViewById(R.id.layout_clean_cache);
        this.cacheSizeView = (TextView) this.findViewById(R.id.tv_cache_size);
        this.privacyAgreementLayout = (RelativeLayout) this.findViewById(R.id.layout_privacy_agreement);
        this.feedbackLayout = (RelativeLayout) this.findViewById(R.id.layout_feedback);
        this.loginOutLayout = (RelativeLayout) this.findViewById(R.id.layout_login_out);


        // Login state is read once in init, so the logout row keeps this visibility until the
        // screen is rebuilt.
        if (CommonUtils.isLogin()) {
            this.loginOutLayout.setVisibility(View.VISIBLE);
        } else {
            this.loginOutLayout.setVisibility(View.GONE);
        }

        titleView.setText("设置");
        String version = PackageUtils.versionName(App.instance);
        // The version name gets a "V" prefix; "1.2.0" is shown as "V1.2.0".
        currentVersionView.setText("V" + version);

        this.backLayout.setOnClickListener(new SettingsClickListener(this, 0));
        this.accountSecurityLayout.setOnClickListener(new SettingsClickListener(this, 1));
        this.aboutUsLayout.setOnClickListener(new SettingsClickListener(this, 2));
        this.cleanCacheLayout.setOnClickListener(new SettingsClickListener(this, 3));
        this.currentVersionLayout.setOnClickListener(new SettingsClickListener(this, 4));
        this.userAgreementLayout.setOnClickListener(new SettingsClickListener(this, 5));
        this.privacyAgreementLayout.setOnClickListener(new SettingsClickListener(this, 6));
        this.feedbackLayout.setOnClickListener(new SettingsClickListener(this, 7));
        this.loginOutLayout.setOnClickListener(new SettingsClickListener(this, 8));
        this.viewModel = new ViewModelProvider(this).get(AppViewModel.class);
        // Results from updateResult reach the shared MultiCaseObserver, distinguished by the
        // integer 6.
        this.viewModel.updateResult.observe(this, new MultiCaseObserver(this, 6));


        // Measuring the cache can throw; catching it lets the screen open with the cache label
        // left at its layout text.
        try {
            String size = CacheUtils.cacheSize(activity);
            cacheSizeView.setText(size);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ToastUtil.onPageEnd(activity, "设置页");
    }

}
