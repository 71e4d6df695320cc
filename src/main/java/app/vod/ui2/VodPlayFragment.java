/*
 * Plays one episode of the shared VodInfo in a MyVideoView driven by a VodControllerOriginal, and
 * also hosts DLNA casting, a remaining-time countdown and pause-ad setup. setBundleData starts
 * playback: it fills missing player settings from Hawk, applies saved brightness and calls
 * playCurrentSeries, which marks the chosen episode, posts its index on EventBus, copies pause ads
 * from the host activity and asks the view model for play info. Failures pass through
 * retryOrShowError, which replays once before showing an error. onPause, onResume and
 * onHiddenChanged pause or resume the video, and onDestroyView releases the player, ends casting,
 * reports playedTime and stops the timer.
 */
package app.vod.ui2;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import cc.vod.mov.R;

import com.orhanobut.hawk.Hawk;
import com.prinolix.dyttcc.base.App;

import com.prinolix.dyttcc.bean.VodInfo;
import com.prinolix.dyttcc.player.MyVideoView;
import com.prinolix.dyttcc.player.controller.VodControllerOriginal;
import com.prinolix.dyttcc.ui.activity.CupDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.fourthline.cling.model.meta.Device;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.base.BaseFragment;
import manager.InitManager;
import app.dlna.DlnaController;
import app.dlna.DlnaManager;
import app.stats.AdStatistics;
import app.ui.listeners.CupCountDownTimer;
import app.event.EventMessage;
import app.ui.listeners.PlayProgressManager;
import app.ui.listeners.UiTaskRunnable;
import app.util.ToastUtil;
import app.vod.callback.AppViewModel;
import app.vod.ui.CupListAdapter;
import app.vod.ui2.PlayInfoObserver;
import app.vod.ui2.PlayerSettingsCallback;
import app.vod.ui2.TextVisibilityTask;

public class VodPlayFragment extends BaseFragment {

    public RelativeLayout dlnaLayout, adContainer;
    public LinearLayout remainTimeLayout;
    public ImageView backButton;
    public TextView deviceNameText;
    public TextView deviceExitText;
    public MyVideoView videoView;
    public TextView loadTipText;
    public ImageView loadErrorIcon;
    public ProgressBar loadingBar;
    public VodControllerOriginal controller;
    public VodInfo vodInfo;
    /**
     * Window and its attributes are cached by setBundleData when a saved brightness is applied.
     */
    public Window mWindow = null;
    public WindowManager.LayoutParams mLayoutParams = null;
    /**
     * Saved screen brightness from the player config; 0 means the window brightness is left
     * unchanged.
     */
    public float brightness = 0;

    public String playerKey;
    public String lastUrl;
    public String currentUrl;
    public int retryCount = 0;  //重试次数
    public PopupWindow seriesPopup, sourcePopup;

    public CupCountDownTimer remainTimer; //计时器
    public long playedTime = 0;  // 记录播放时长

    public DlnaManager dlnaManager = new DlnaManager();
    public Device dlnaDevice; //DLNA 当前设备
    public CupListAdapter seriesAdapter;

    /**
     * Player config built in setBundleData and handed to the controller.
     */
    public JSONObject vodJson;
    /**
     * 视图模型对象
     */
    public AppViewModel viewModel;

    public VodPlayFragment() {
    }

    /**
     * 获取布局的ID
     */
    @Override
    public final int getLayoutId() {
        return R.layout.activity_play;
    }

    /**
     * 初始化数据
     */
    @Override
    public final void initView() {

        ToastUtil.onPageStart(context, "播放页");

        //注册EventBus
        EventBus.getDefault().register(this);

        //初始化布局
        adContainer = (RelativeLayout) findView(R.id.layoutAdContainer);
        dlnaLayout = (RelativeLayout) findView(R.id.layout_dlna);
        deviceNameText = (TextView) findView(R.id.tv_device_name);
        deviceExitText = (TextView) findView(R.id.tv_device_exit);
        backButton = (ImageView) findView(R.id.iv_back);

        remainTimeLayout = (LinearLayout) findView(R.id.layoutRemainTime);
        TextView remainTimeCountText = (TextView) findView(R.id.tvRemainTimeCount);

        videoView = (MyVideoView) findView(R.id.mVideoView);
        loadTipText = (TextView) findView(R.id.play_load_tip);
        loadingBar = (ProgressBar) findView(R.id.play_loading);
        loadErrorIcon = (ImageView) findView(R.id.play_load_error);

        controller = new VodControllerOriginal(this.context);
        controller.setCanChangePosition(true);
        controller.setEnableInNormal(true);
        controller.setGestureEnabled(true);

        // Both taps go to DlnaClickListener; the two listeners differ only in their second
        // argument.
        adContainer.setOnClickListener(new DlnaClickListener(this, 4));
        remainTimeLayout.setOnClickListener(new DlnaClickListener(this, 5));

        // 记录播放位置
        PlayProgressManager progressManager = new PlayProgressManager(this, 1);
        videoView.setProgressManager(progressManager);

        //控制器监听
        controller.setListener(new PlayerSettingsCallback(this));

        //设置视频控制器
        videoView.setVideoController(controller);
        //视图模型绑定
        viewModel = new androidx.lifecycle.ViewModelProvider(this).get(AppViewModel.class);

        // Both streams are handled by PlayInfoObserver, told apart by the second argument.
        viewModel.playInfo.observe(this, new PlayInfoObserver(this, 0));
        viewModel.initResult.observe(this, new PlayInfoObserver(this, 1));

        // 剩余时间
        if (remainTimer != null) {
            remainTimer.cancel();
            remainTimer = null;
        }
        // playedTime is reset to 0 together with the new countdown; onDestroyView reports it.
        playedTime = 0;
        remainTimer = new CupCountDownTimer(this, 4);
        remainTimer.start();
    }

    /**
     * Binds the DLNA service before the base class builds the view; onDestroyView unbinds it, so
     * binding is paired with each view.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 绑定DLNA服务
        DlnaController.bind(context);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * 设置窗口透明度
     */
    public final void setWindowAlpha(float alpha) {
        // Writes alpha, 0 fully transparent to 1 opaque, into the activity window; getActivity
        // must be non-null here.
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = alpha;
        getActivity().getWindow().setAttributes(params);
    }

    /**
     * The first failure replays the same episode and sets retryCount to 1; the next failure resets
     * it to 0 and, if still attached, posts UiTaskRunnable on the UI thread with msg and
     * videoError. Starting from 0, two failures in a row give one retry and then one error
     * display.
     */
    public final void retryOrShowError(String msg, boolean videoError) {
        if (retryCount < 1) {
            retryCount++;
            playCurrentSeries();
        } else {
            retryCount = 0;
            if (!isAdded()) {
                return;
            }
            requireActivity().runOnUiThread(new UiTaskRunnable(this, 1, msg, videoError));
        }
    }

    /**
     * 横屏时切换为竖屏
     * @return 控制器的处理结果
     */
    public final boolean switchToPortrait() {
        Activity activity = getActivity();
        int requestedOrientation = activity.getRequestedOrientation();

        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ||
                requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE ||
                requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
            // Any of the three landscape requests becomes sensor portrait; other orientations are
            // left alone, and handleBack runs in both cases.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

            //画面方向改变为竖屏
            controller.landscapeText.setText("竖屏");
        }

        return controller.handleBack();
    }

    /**
     * 设置播放数据：取当前影片，补全播放器配置（缺省值取自本地设置），然后开始播放
     */
    public final void setBundleData(Bundle bundle) {
        // The video comes from App.instance.vodInfo, not from the bundle; the bundle only supplies
        // sourceKey.
        vodInfo = App.instance.vodInfo;
        String sourceKey = bundle.getString("sourceKey");
        InitManager.getInstance().selectSource(sourceKey);
        try {
            // A missing or malformed playerCfg falls back to an empty object, so every key below
            // then gets its default.
            vodJson = new JSONObject(vodInfo.playerCfg);
        } catch (Throwable th) {
            vodJson = new JSONObject();
        }
        try {
            // Each key is added only when absent, so values already in playerCfg win over Hawk
            // settings and fixed defaults.
            if (!vodJson.has("pl")) {
                vodJson.put("pl", Hawk.get("play_type", 1).intValue());
            }
            if (!vodJson.has("pr")) {
                vodJson.put("pr", Hawk.get("play_render", 0));
            }
            if (!vodJson.has("ijk")) {
                vodJson.put("ijk", Hawk.get("ijk_codec", ""));
            }
            if (!vodJson.has("sc")) {
                vodJson.put("sc", Hawk.get("play_scale", 0));
            }
            if (!vodJson.has("sp")) {
                vodJson.put("sp", 1.0);
            }
            if (!vodJson.has("lsp")) {
                vodJson.put("lsp", Hawk.get("play_long_press_speed", 3.0F));
            }
            if (!vodJson.has("st")) {
                vodJson.put("st", 0);
            }
            if (!vodJson.has("et")) {
                vodJson.put("et", 0);
            }
            if (!vodJson.has("voice")) {
                vodJson.put("voice", 0);
            }
            if (!vodJson.has("brightness")) {//记忆亮度
                vodJson.put("brightness", Hawk.get("play_long_brightness", 0.0F));
            }
            // If the stored brightness is not numeric the exception is printed and the field keeps
            // its previous value.
            try {
                brightness = (float) vodJson.getDouble("brightness");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (getActivity() != null) {
                mWindow = getActivity().getWindow();
                mLayoutParams = mWindow.getAttributes();
                // A brightness of 0 leaves the window alone; any other value is written to
                // screenBrightness.
                if (brightness != 0.0F) {
                    mLayoutParams.screenBrightness = brightness;
                    mWindow.setAttributes(mLayoutParams);
                }
            }
        } catch (Throwable th) {
        }
        // Reached even if filling defaults threw, since that error is swallowed; the config may
        // then be only partly filled.
        controller.setPlayerConfig(vodJson);
        playCurrentSeries();
    }

    public final void playCurrentSeries() {
        // Nothing happens until setBundleData has set vodInfo.
        if (vodInfo == null) {
            return;
        }
        try {
            List<VodInfo.VodSeries> playList = vodInfo.seriesMap.get(vodInfo.playFlag);
            // The episode list is chosen by playFlag, and playback goes on only if playIndex is
            // inside it: with 3 episodes and playIndex 3 the method returns without changes.
            if (playList != null && playList.size() > vodInfo.playIndex) {
                // After this loop exactly one episode, the one at playIndex, is flagged selected.
                for (int i = 0; i < playList.size(); i++) {
                    playList.get(i).selected = i == vodInfo.playIndex;
                }
                VodInfo.VodSeries currentSeries = playList.get(vodInfo.playIndex);
                EventBus.getDefault().post(new EventMessage(0, vodInfo.playIndex));
                if (isAdded()) {
                    requireActivity().runOnUiThread(new TextVisibilityTask(this, "正在获取播放信息", true, false, 0));
                }
                controller.setVodName(vodInfo.name);
                controller.setVodUrl(vodInfo.playUrl);
                controller.setVodSeries(currentSeries.name);
                controller.setVideoList(playList);

                Object activityObject = getActivity();
                // pauseAdNum is applied only when the activity's pause-ad list is non-null.
                CupDetailActivity cUp = (CupDetailActivity) activityObject;
                if (cUp != null) {
                    ArrayList playlist = cUp.pauseImageAds;
                    int pauseAdNum = cUp.pauseAdNum;

                    //添加 暂停广告
                    if (playlist != null) {
                        // The controller's pause-ad list is replaced, not appended to: it is
                        // created if null or cleared, then filled from the activity's list.
                        ArrayList playlistItems = controller.pauseAdvs;
                        if (playlistItems == null) {
                            controller.pauseAdvs = new ArrayList<>();
                        } else {
                            playlistItems.clear(); // 先清空现有项
                        }
                        controller.pauseAdvs.addAll(playlist);

                        controller.tickInterval = pauseAdNum; // 设置 暂停广告 数量
                    }
                }

                if (videoView != null) {
                    // The previous playback is released before new play info is requested.
                    videoView.release();
                }
                // subtKey joins source key, id, flag, index and episode name with dashes plus a
                // -subt suffix, e.g. s-12-f-0-EP1-subt; playKey joins the same parts with no
                // separator, e.g. s12f0EP1.
                String subtKey = vodInfo.sourceKey + "-" + vodInfo.id + "-" + vodInfo.playFlag + "-" + vodInfo.playIndex + "-" + currentSeries.name + "-subt";

                String playKey = vodInfo.sourceKey + vodInfo.id + vodInfo.playFlag + vodInfo.playIndex + currentSeries.name;
                viewModel.setPlayInfo(vodInfo.playFlag, playKey, currentSeries.url, subtKey);

            }
        } catch (Exception e) {
            // Any exception while preparing is printed and the view model is not asked for play
            // info.
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventMessage event) {
    }

    /**
     * 释放播放器，断开并解绑DLNA
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initView; a new view registers again.
        EventBus.getDefault().unregister(this);
        if (videoView != null) {
            videoView.release();
            // videoView is cleared so onPause, onResume and onHiddenChanged skip it once the view
            // is gone.
            videoView = null;
        }

        // 断开DLNA投屏
        if (dlnaDevice != null) {
            DlnaController.disconnectDevice(dlnaDevice);
            dlnaDevice = null;
        }
        // 解绑DLNA 服务
        DlnaController.unbind(context);
        // 上报播放时长
        AdStatistics.report("4", "" + playedTime);
        // The countdown is stopped after playedTime has been reported.
        if (remainTimer != null) {
            remainTimer.cancel();
            remainTimer = null;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ToastUtil.onPageEnd(context, "播放页");
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        // Hiding pauses the video and showing resumes it; unlike onResume, showing does not check
        // whether casting is active.
        if (hidden) {
            if (videoView != null) {
                videoView.pause();
            }
        } else {
            if (videoView != null) {
                videoView.resume();
            }
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (this.videoView == null) {
            return;
        }
        videoView.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.videoView == null) {
            return;
        }
        //未在投屏时恢复播放
        if (dlnaLayout.getVisibility() != View.VISIBLE) {
            videoView.resume();
        }
    }
}
