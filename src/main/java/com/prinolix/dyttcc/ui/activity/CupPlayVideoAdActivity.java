/*
 * Plays a video ad full screen. init reads the ad's URL, link, id, duration and task id from the
 * intent, wires the back icon and the video surface to click actions, and starts playback with a
 * state listener attached. Back presses show a warning dialog while canExit is false and run
 * normal back handling once it is true. onDestroy stops and releases the player and cancels any
 * countdown timer.
 */
package com.prinolix.dyttcc.ui.activity;

import android.content.Intent;
import android.os.BaseBundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.ui.listeners.LoadMoreListener;

import cc.vod.mov.R;

import com.prinolix.dyttcc.base.BaseActivity;
import com.prinolix.dyttcc.player.MyVideoView;

import app.dialog.DialogBuilder;

import app.util.CommonUtils;

import app.ui.listeners.CupCountDownTimer;
import app.ui.listeners.PlayVideoAdCallback;
import app.ui.listeners.PlayVideoAdClickListener;

import app.network.LoadingDialog;

import app.util.ToastUtil;

import app.vod.callback.AppViewModel;

public class CupPlayVideoAdActivity extends BaseActivity {

    /**
     * 广告视频url
     */
    public String advUrl;
    /**
     * 广告Id
     */
    public String advId;
    /**
     * 广告时长
     */
    public String advTime;
    /**
     * 跳转地址
     */
    public String advLink;
    /**
     * 任务ID
     */
    public String taskId;
    public long elapsedMs = 0L;
    /**
     * 广告时长
     */
    public long advDurationMs = 0L;
    /**
     * 倒计时
     */
    public CupCountDownTimer countDownTimer;
    public ImageView backView;
    public TextView skipView;
    public MyVideoView videoView;
    public AppViewModel viewModel;
    public boolean canExit;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_cup_play_video_ad;
    }

    @Override
    public final void init() {
        ToastUtil.fullScreen(this);
        ToastUtil.setupFullScreen(this);

        Intent intent = getIntent();
        if (intent != null) {
            BaseBundle bundle = intent.getExtras();
            if (bundle != null) {
                advUrl = bundle.getString("advUrl");
                advLink = bundle.getString("advLink");
                advId = bundle.getString("advId");
                advTime = bundle.getString("advTime");
                taskId = bundle.getString("taskId");
                // advDurationMs is derived from the advTime string and stays 0 when no bundle is
                // present.
                advDurationMs = CommonUtils.parseLong(advTime);
            }
        }

        backView = findViewById(R.id.iv_back);
        skipView = findViewById(R.id.tv_skip);
        videoView = findViewById(R.id.video_view);

        backView.setOnClickListener(new PlayVideoAdClickListener(this, 0));
        videoView.setOnClickListener(new PlayVideoAdClickListener(this, 1));

        viewModel = new ViewModelProvider(this).get(AppViewModel.class);

        // The loading dialog is shown before playback starts and is not dismissed in this class.
        LoadingDialog.getInstance().showLoading(activity);

        videoView.setUrl(advUrl);
        videoView.setScreenScaleType(3);

        // The state listener is attached before start(), so it sees playback's first state
        // changes.
        videoView.addOnStateChangeListener(new PlayVideoAdCallback(this));
        videoView.start();
    }

    @Override
    public final void onBackPressed() {
        // canExit starts false as a boolean field default, so back presses show the warning dialog
        // until something sets it.
        if (!canExit) {
            BaseActivity context = activity;
            // The code-10 listener is wrapped by a code-18 listener that the dialog receives; no
            // dialog is shown when activity is null.
            LoadMoreListener warnAction = new LoadMoreListener(this, 10);
            if (context != null) {
                DialogBuilder.show(context, R.layout.dialog_warn, new LoadMoreListener(warnAction, 18)).setCancelable(true);
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The player handle is stopped only while playing, then the view is released in every
        // case; the timer is cancelled and nulled so it cannot fire after the activity is gone.
        if (videoView != null) {
            if (videoView.isPlaying()) {
                videoView.playerHandle.stop();
            }
            videoView.release();
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
