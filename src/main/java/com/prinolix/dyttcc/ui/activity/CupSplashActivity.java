/*
 * Runs the launch screen. Emulators and proxy or VPN networks get a non-cancelable exit dialog;
 * otherwise a SplashCheckTask starts on a background executor. Install attribution is recorded
 * through MobclickLink. Config lookup goes through requestDohConfig and requestDnsConfig, whose
 * asynchronous replies are handled by ConfigDohCallback and ConfigCallback: if sending the DoH
 * request throws, the DNS request is tried instead, and if that throws, a retry is scheduled 2 s
 * later. The loaded and checked flags with their error strings are shared state that
 * checkConfigReady reads, and startInit guards its work with initStarted.
 */
package com.prinolix.dyttcc.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import cc.vod.mov.R;

import com.fm.openinstall.OpenInstallHelper;
import com.umeng.umlink.MobclickLink;
import com.prinolix.dyttcc.base.App;
import com.prinolix.dyttcc.base.BaseActivity;
import com.prinolix.dyttcc.player.MyVideoView;

import app.ui.listeners.ConfigCallback;
import app.ui.listeners.ConfigDohCallback;
import app.ui.listeners.CupCountDownTimer;
import callbacks.InitResultTask;
import app.ui.listeners.MultiCaseObserver;
import app.ui.listeners.SplashCheckTask;
import app.ui.listeners.SplashDialogClickListener;

import app.adapter.SwitchClickListener;

import app.util.CommonUtils;

import app.ui.listeners.LoadMoreListener;
import org.greenrobot.eventbus.Subscribe;

import app.event.EventMessage;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.concurrent.Executors;


import manager.InitManager;

import okhttp3.dnsoverhttps.OkHttpUtils;

import org.greenrobot.eventbus.ThreadMode;

import startup.InitCallback;

import app.stats.AdStatistics;

import app.util.ToastUtil;

import app.vod.callback.AppViewModel;
import app.util.AppUtils;

public class CupSplashActivity extends BaseActivity {
    public static final int ZERO_VALUE = 0;
    public MyVideoView videoView;
    public ImageView splashAdView;
    public TextView appNameDescView;
    public ImageView splashView;
    public TextView skipView;

    public AppViewModel viewModel;
    /**
     * The timer is replaced on every startCountdown, and remainingSeconds holds the value it was
     * started with.
     */
    public CupCountDownTimer countDownTimer;
    /**
     * Makes the one-time setup in goToHome run at most once per activity instance.
     */
    public boolean launched = false;
    public long remainingSeconds = 0;

    /**
     * Read by checkConfigReady, which acts only after all three checks are marked done.
     */
    public boolean configLoaded;
    public String configError;
    public boolean dnsChecked;
    public String dnsError;
    public boolean dohChecked;
    public String dohError;
    public boolean initStarted;
    /**
     * Counts scheduled retries; scheduleRetry uses it to show the retry toast only on every third
     * attempt.
     */
    public int retryCount;
    public ArrayList firstList = new ArrayList();
    public ArrayList secondList = new ArrayList();

    // 安装统计
    public final LoadMoreListener installListener = new LoadMoreListener(this, 14);

    /**
     * Cancels and clears the timer; calling it again when there is no timer does nothing.
     */
    public final void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Example: seconds = 5 shows "5 s" on the skip view and starts a 5000 ms timer. Zero or a
     * negative value goes home immediately.
     */
    public final void startCountdown(long seconds) {
        cancelCountdown();
        if (seconds <= 0) {
            goToHome();
            return;
        }
        remainingSeconds = seconds;
        if (skipView != null) {
            skipView.setVisibility(View.VISIBLE);
            skipView.setText(remainingSeconds + " s");
        }
        // The timer length is given in milliseconds, hence the multiplication by 1000.
        countDownTimer = new CupCountDownTimer(this, remainingSeconds * 1000, 3);
        countDownTimer.start();
    }

    /**
     * Even when called more than once, only the first call clears App.enabled and starts
     * AdStatistics, but every call starts CupHomeActivity and finishes this screen.
     */
    public final void goToHome() {
        if (!launched) {
            App.enabled = false;
            AdStatistics.init();
            launched = true;
        }
        startActivity(new Intent(context, CupHomeActivity.class));
        finish();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_cup_splash;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void init() {
        ToastUtil.initStatusBar(this);
        ToastUtil.setStatusBarMode(this);
        // Paired with onPageEnd in onDestroy under the same page name.
        ToastUtil.onPageStart(context, "启动页");

        splashView = findViewById(R.id.iv_splash);
        FrameLayout splashContainer = findViewById(R.id.splash_container);
        appNameDescView = findViewById(R.id.tv_app_name_desc);
        splashAdView = findViewById(R.id.iv_splash_ad);
        videoView = findViewById(R.id.mVideoView);
        skipView = findViewById(R.id.tv_skip);
        skipView.setOnClickListener(new SwitchClickListener(this, 10));

        viewModel = new ViewModelProvider(this).get(AppViewModel.class);
        viewModel.initResult.observe(this, new MultiCaseObserver(this, 7));

        appNameDescView.setText("正在检查线路，请稍候..");
        retryCount = 0;
        // The dialogs cannot be dismissed by back or an outside tap, so their exit button is the
        // only way out, and the background check never starts.
        if (OpenInstallHelper.checkSimulator(context)) {
            new AlertDialog.Builder(this)
                    .setTitle("不支持模拟器")
                    .setMessage("请在真实设备上运行此应用")
                    .setPositiveButton("退出", new SplashDialogClickListener(this, 0))
                    .setCancelable(false)
                    .show();
        } else if (AppUtils.isProxyOrVpn()) {
            new AlertDialog.Builder(this)
                    .setTitle("设备网络环境异常")
                    .setMessage("请检查设备网络环境")
                    .setPositiveButton("退出", new SplashDialogClickListener(this, 1))
                    .setCancelable(false)
                    .show();
        } else {
            Executors.newSingleThreadExecutor().execute(new SplashCheckTask(this, 3));
        }

        // The stored time is 0 only before the first launch records it. That launch fetches the
        // install parameters once, and later launches skip the fetch.
        long lN = (long) ToastUtil.getValue(0L, "install_time");
        if(lN == 0){
            MobclickLink.getInstallParams(this, installListener);
            ToastUtil.putValue(System.currentTimeMillis(), "install_time");
        }
        // 处理 UMLink 链接
        MobclickLink.handleUMLinkURI(this, getIntent().getData(), installListener);
    }


    @Override
    public final void onDestroy() {
        // Playback is stopped before release, and only if it is running.
        if (videoView != null) {
            if (videoView.isPlaying()) {
                videoView.playerHandle.stop();
            }
            videoView.release();
        }
        // Prevents a pending timer from firing after the screen is gone.
        cancelCountdown();
        ToastUtil.onPageEnd(context, "启动页");
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        intent.getData();
        MobclickLink.handleUMLinkURI(this, intent.getData(), installListener);
    }

    // -------------------配置加载和初始化--------------------------//
    public final void scheduleRetry() {
        // Example: retryCount values 0, 3, 6 show the toast, while 1, 2, 4, 5 retry silently. The
        // toast goes through runOnUiThread so it can appear when this method is called off the
        // main thread.
        if (retryCount % 3 == 0) {
            runOnUiThread(() -> {
                ToastUtil.showToast("网络异常，正在重试...");
            });
        }
        retryCount++;
        // The retry runs 2000 ms later on the main thread through splashView's post queue.
        splashView.postDelayed(new SplashCheckTask(this, 2), 2000);
    }

    public final void checkConfigReady() {
        // Acts only when all three checks are done and none of them recorded an error message;
        // otherwise it does nothing and leaves the next step to another caller.
        if (configLoaded && dnsChecked && dohChecked) {
            boolean hasError = !TextUtils.isEmpty(configError)
                    || !TextUtils.isEmpty(dnsError)
                    || !TextUtils.isEmpty(dohError);
            if (!hasError) {
                requestDohConfig();
            }
        }
    }

    public static void startInit(CupSplashActivity activity) {
        // initStarted blocks repeated runs. It is cleared again when there is no API domain, so a
        // later call can try once more.
        if (activity.initStarted) {
            return;
        }
        activity.initStarted = true;
        activity.appNameDescView.setText("正在初始化，请稍候..");

        if (TextUtils.isEmpty(CommonUtils.apiDomain)) {
            ToastUtil.showToast("当前线路不通，请先检查您的网络设置后进行访问");
            activity.initStarted = false;
        } else {
            InitManager initManager = InitManager.getInstance();
            InitCallback callback = new InitCallback(activity, 10);
            try {
                Context appContext = App.instance;
                StringBuilder builder = new StringBuilder();
                // Lines are joined without separators, so line breaks are dropped. On an
                // IOException, whatever was read so far, possibly nothing, is still passed to
                // parseConfig.
                try {
                    // 读取本地配置
                    AssetManager assets = appContext.getAssets();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(assets.open("3.json")));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        builder.append(line);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                initManager.parseConfig(builder.toString());
                // The result goes to the UI thread through InitResultTask: code 0 after parsing
                // finishes and code 1 if anything thrown is caught.
                activity.runOnUiThread(new InitResultTask(callback, 0));
            } catch (Throwable e) {
                e.printStackTrace();
                activity.runOnUiThread(new InitResultTask(callback, 1));
            }
        }
    }

    public final void requestDnsConfig() {
        String dnsConfigUrl = "https://dns.alidns.com/resolve?name=dns.vodservice.example&type=TXT";
        try {
            if (viewModel != null) {
                AppViewModel.logDebug("initConfig ---- " + " : " + "请求 start---" + dnsConfigUrl);
            }
            // Only exceptions thrown while building or sending lead to scheduleRetry; the response
            // and any network failure are handled by ConfigCallback.
            OkHttpUtils.builder()
                    .addHeader("User-Agent","okhttp/3.15")
                    .addHeader("Accept","text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.9")
                    .url(dnsConfigUrl)
                    .get()
                    .async(new ConfigCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
            if (viewModel != null) {
                AppViewModel.logDebug("initConfig ---- " + " : " + "请求 onError---" + e.getMessage());
            }
            scheduleRetry();
        }
    }

    public final void requestDohConfig() {
        String dohConfigUrl = "https://doh.pub/dns-query?name=dns.vodservice.example&type=TXT";
        try {
            if (viewModel != null) {
                AppViewModel.logDebug("initConfigDoh ---- " + " : " + "请求 start---" + dohConfigUrl);
            }
            // Exceptions thrown while building or sending fall back to requestDnsConfig; the reply
            // itself is handled by ConfigDohCallback.
            OkHttpUtils.builder()
                    .addHeader("User-Agent","okhttp/3.15")
                    .addHeader("Accept","text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.9")
                    .url("https://dns.alidns.com/resolve?name=dns.vodservice.example&type=TXT")
                    .get()
                    .async(new ConfigDohCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
            if (viewModel != null) {
                AppViewModel.logDebug("initConfigDoh ---- " + " : " + "请求 onError---" + e.getMessage());
            }
            requestDnsConfig();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventMessage event) {
        int type = event.type;
    }
}
