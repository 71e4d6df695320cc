/*
 * Plays an already-downloaded video full screen. init reads the url, name, episode and source key
 * from the intent, selects the source, and builds a player config from stored preferences. It
 * applies any remembered screen brightness, gives the config to the controller, and starts
 * playback by posting play info to the view model. Key and back events go to the controller first,
 * and the video view is paused, resumed and released along with the activity. A global
 * download-playing flag is set in init and cleared in onDestroy.
 */
package com.prinolix.dyttcc.ui.activity;

import android.content.Intent;
import android.os.BaseBundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import cc.vod.mov.R;

import com.orhanobut.hawk.Hawk;
import com.prinolix.dyttcc.base.App;
import com.prinolix.dyttcc.base.BaseActivity;
import com.prinolix.dyttcc.bean.VodInfo;
import com.prinolix.dyttcc.player.MyVideoView;
import com.prinolix.dyttcc.player.controller.VodControllerOriginal;

import app.util.CommonUtils;

import listener.BaseFragment;
import app.ui.listeners.PlayProgressManager;
import app.ui.listeners.DownloadPlayCallback;
import app.ui.listeners.PlayInfoObserver;

import manager.InitManager;

import org.json.JSONObject;

import util.UIUtils;

import app.vod.callback.AppViewModel;

/**
 * 已下载视频播放
 */
public class CupDownloadVodPlayActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public RelativeLayout adContainer;
    public LinearLayout remainTimeLayout;
    public MyVideoView videoView;
    public ProgressBar loadingView;
    public ImageView loadErrorView;
    public TextView loadTipView;

    public AppViewModel viewModel;
    public VodControllerOriginal controller;

    /**
     * vodInfo comes from the shared App instance and the other values from intent extras. When the
     * intent has no extras, all of them stay null and startDownloadPlay is never called.
     */
    public VodInfo vodInfo;
    public String vodName;
    public String vodSeries;
    public JSONObject playerConfig;

    public String url;
    public String sourceKey;

    public final long startTime = -1;
    public String cachedText;

    //调整亮度
    public Window window = null;
    public float brightness = 0;
    public int status = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_cup_download_vod_play;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // The controller sees each key event first, and normal dispatch is skipped only when it
        // reports the event handled; this relies on init having created the controller.
        if (event != null && controller.handleKeyEvent(event)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Needs the controller and view model from init. Any previous playback in the view is released
     * before new play info is posted. For example, vodName "Movie" and url "/sd/a.mp4" give name
     * "Movie-/sd/a.mp4" and desc "Movie-/sd/a.mp4-subt", posted with the fixed first argument 下载.
     */
    public final void startDownloadPlay() {
        controller.setVodName(this.vodName);
        controller.setVodSeries(this.vodSeries);
        if (videoView != null) {
            videoView.release();
        }
        String name = vodName + "-" + url;
        String desc = name + "-subt";
        // 播放
        viewModel.setPlayInfo("下载", name, url, desc);
    }

    @Override
    public final void init() {
        // Set before anything else and cleared in onDestroy, so it is true while this screen
        // exists.
        CommonUtils.isDownloadPlaying = true;
        UIUtils.PrepareSetting(this);
        UIUtils.FullScreenSetting(this);

        adContainer = findViewById(R.id.layoutAdContainer);
        remainTimeLayout = findViewById(R.id.layoutRemainTime);
        TextView remainTimeCountView = findViewById(R.id.tvRemainTimeCount);
        videoView = findViewById(R.id.mVideoView);
        loadTipView = findViewById(R.id.play_load_tip);
        loadingView = findViewById(R.id.play_loading);
        loadErrorView = findViewById(R.id.play_load_error);

        // All controller options are set before the controller is attached to the video view
        // further down.
        controller = new VodControllerOriginal(this);
        controller.setIsLoadedVod(true);
        controller.setCanChangePosition(true);
        controller.setEnableInNormal(true);
        controller.setGestureEnabled(true);

        adContainer.setOnClickListener(new BaseFragment(this, 0));
        remainTimeLayout.setOnClickListener(new BaseFragment(this, 1));

        PlayProgressManager progressManager = new PlayProgressManager(this, 0);
        videoView.setProgressManager(progressManager);

        controller.setListener(new DownloadPlayCallback(this));
        videoView.setVideoController(controller);

        viewModel = new ViewModelProvider(this).get(AppViewModel.class);
        // Two observers of one class, built with 0 and 1: one watches the play info that
        // startDownloadPlay posts, the other the init result that fetchInit requests.
        viewModel.playInfo.observe(this, new PlayInfoObserver(this, 0));
        viewModel.initResult.observe(this, new PlayInfoObserver(this, 1));

        Intent objIntent = getIntent();
        if (objIntent != null && objIntent.getExtras() != null) {
            BaseBundle objBundle = objIntent.getExtras();
            vodInfo = App.instance.vodInfo;
            url = objBundle.getString("url");
            vodName = objBundle.getString("vodName");
            vodSeries = objBundle.getString("vodSeries", "");//获得当前正在播的集
            sourceKey = objBundle.getString("sourceKey");

            InitManager.getInstance().selectSource(sourceKey);

            // Because the object is created empty just above, every has() check is false and each
            // key is filled. pl (default 1), pr, ijk, sc, lsp (default 3.0) and brightness
            // (default 0) come from Hawk, while sp gets 1.0 and st, et and voice get 0.
            playerConfig = new JSONObject();
            try {
                if (!playerConfig.has("pl")) {
                    int defaultPlayType = Hawk.get("play_type", 1);
                    playerConfig.put("pl", defaultPlayType);
                }
                if (!playerConfig.has("pr")) {
                    playerConfig.put("pr", Hawk.get("play_render", DEFAULT_VALUE));
                }
                if (!playerConfig.has("ijk")) {
                    playerConfig.put("ijk", Hawk.get("ijk_codec", ""));
                }
                if (!playerConfig.has("sc")) {
                    playerConfig.put("sc", Hawk.get("play_scale", DEFAULT_VALUE));
                }
                if (!playerConfig.has("sp")) {
                    playerConfig.put("sp", 1.0f);
                }
                if (!playerConfig.has("lsp")) {
                    playerConfig.put("lsp", Hawk.get("play_long_press_speed", 3.0f));
                }
                if (!playerConfig.has("st")) {
                    playerConfig.put("st", 0);
                }
                if (!playerConfig.has("et")) {
                    playerConfig.put("et", 0);
                }
                if (!playerConfig.has("voice")) {
                    playerConfig.put("voice", 0);
                }
                if (!playerConfig.has("brightness")) {//记忆亮度
                    playerConfig.put("brightness", Hawk.get("play_long_brightness", 0f));
                }
                // If reading the value back fails, brightness keeps its initial 0, which means no
                // brightness change is applied.
                try {
                    brightness = (float) playerConfig.getDouble("brightness");
                } catch (Exception e) {

                    e.printStackTrace();
                }
                window = getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                // screenBrightness uses the 0 to 1 range, so a stored 0.6 sets the window to 60%
                // brightness. A value of 0 skips the change and leaves the system setting in
                // force.
                if (brightness != 0) {
                    params.screenBrightness = brightness;
                    window.setAttributes(params);
                }
            } catch (Throwable ex) {

            }
            // Runs even when filling stopped partway through, so the controller receives whatever
            // keys were put before the failure.
            controller.setPlayerConfig(playerConfig);
            // The init request is made only when CommonUtils.initBean is not yet set; otherwise
            // the existing data is reused.
            if (CommonUtils.initBean == null) {
                viewModel.fetchInit();
            }
            startDownloadPlay();
        }
    }

    @Override
    public final void onBackPressed() {
        // 控制器已处理返回键
        if (controller.handleBack()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The view is released and set to null so that the null checks in onPause and onResume
        // skip it afterwards.
        if (videoView != null) {
            videoView.release();
            videoView = null;
        }
        CommonUtils.isDownloadPlaying = false;
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.resume();
        }
    }
}
