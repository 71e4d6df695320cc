/*
 * Drives a video player's on-screen controls: it binds the widgets of its layout, wires their
 * listeners, and reacts to playback state, progress, touch, long-press and remote-control key
 * events. A shared JSONObject, playerConfig, holds the player options (keys "sc", "sp", "lsp",
 * "ijk", "st", "et", "voice", "brightness"). The labels, the settings panel lists, the speed and
 * scale setters, the long-press speed-up and the tail-skip check all read or write it. Visibility
 * changes go through handler messages and runnables posted on two handlers. initView must run
 * before any other method touches the widgets, and setPlayerConfig and setListener must run before
 * playback starts, because both fields are used without null checks.
 */
package com.prinolix.dyttcc.player.controller;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;

import cc.vod.mov.R;

import com.owen.tvrecyclerview.widget.V7GridLayoutManager;
import com.prinolix.dyttcc.bean.AdvPics;
import com.prinolix.dyttcc.bean.InitBean;
import com.prinolix.dyttcc.bean.VodInfo;
import com.prinolix.dyttcc.bean.VodSettingsBean;
import com.prinolix.dyttcc.ui.activity.CupStudioDetailActivity;
import com.youth.banner.Banner;

import app.util.ToastUtil;

import app.adapter.TabClickListener;

import app.vod.ui.SeriesAdapter;
import app.vod.ui.CupListAdapter;
import app.vod.ui.AdvSlideBannerAdapter;


import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import xyz.doikki.videoplayer.util.PlayerUtils;

import app.vod.ui2.BannerPageChangeListener;
import app.vod.ui2.MultiModeHelper;

import wrapper.ItemClickListener;

import org.json.JSONObject;

import app.data.entity.VodRecordDao;

import app.adv.ControllerTouchListener;
import app.adv.ControllerTickRunnable;
import app.adv.EpisodeClickListener;
import app.adv.ControllerSeekBarListener;
import app.adv.ControlClickListener;
import app.adv.VolumeSeekListener;
import app.adv.SettingsClickListener;
import app.adv.FullAdvCallback;
import app.adv.AdvPlayerListener;

import listeners.ControllerLongClickListener;

import app.stats.AdStatistics;
import stats.TimeFormatUtil;

import app.helper.BaseCallback;
import app.display.ScreenUtils;

import app.util.CommonUtils;

import app.dialog.DialogBuilder;

/**
 * Most widget fields are assigned only in initView, so they stay null until it has run.
 */
public class VodControllerOriginal extends BaseController {
    public View backView;
    public ImageView syleZoStatusIcon;
    public ImageView fullScreenIcon;
    public ImageView lockIcon;
    public NestedScrollView settingsScroll;
    public ImageView screenCastIcon;
    public TextView netSpeedText;
    public SeekBar progressSeekBar;
    public FrameLayout rootFrame;
    public TextView seriesNameText;
    public ImageView settingsIcon;
    public TextView vodNameText;

    public static final int DEFAULT_VALUE = 0;
    public ImageView playPauseIcon;
    public ImageView nextIcon;
    public TextView collectionText;

    public TextView scaleText;
    public TextView speedText;
    public TextView ijkText;
    public RecyclerView vodListView;
    public int videoCount;

    public JSONObject playerConfig;

    public RecyclerView speedListView;
    public LinearLayout pressListLayout;
    public LinearLayout speedListLayout;
    public RecyclerView pressListView;
    public RecyclerView scaleListView;
    /**
     * Set when a back press on a loaded video is handed on to the Activity. The next handleBack
     * call clears it and returns false.
     */
    public boolean exitPending;
    public TextView speedUpText;
    public LinearLayout speedUpLayout;
    /**
     * Reposted on every attach and removed on detach, so at most one copy is queued on the handler
     * at a time.
     */
    public final ControllerTickRunnable updateRightTimeRunnable = new ControllerTickRunnable(this, 2);
    public LinearLayout tailLayout;
    public LinearLayout headerLayout;
    public SeekBar headerSeekBar;
    public TextView headerTimeText;
    public SeekBar tailSeekBar;
    public TextView tailTimeText;
    public TextView voiceText;
    public SeekBar voiceSeekBar;
    public TextView screenText;
    public SeekBar screenSeekBar;
    public boolean hasShownControls = false;
    /**
     * Delay in milliseconds before autoHideTask runs, used for every repost from key, tap and
     * settings interactions.
     */
    public final int delay = 6000;
    /**
     * Set by setPlayerConfig and consumed by the first state-3 callback, which then schedules
     * autoHideTask after 3000 ms instead of the usual delay.
     */
    public boolean pendingConfigRefresh = false;
    public Handler hideHandler;
    /**
     * Created in initView, so calls that post or remove it (handleKeyEvent, onSingleTapConfirmed,
     * setSpeed, setScale) must come after initView.
     */
    public ControllerTickRunnable autoHideTask;

    public Window window;
    public WindowManager.LayoutParams windowParams;
    /**
     * Copied from the "brightness" config value in setupSettingsPanel. If that key is missing, the
     * earlier value stays, and a value of 0 leaves the window brightness untouched.
     */
    public float brightness;
    public View placeSettingsView;
    public boolean isLoadedVod;

    /**
     * Last value passed to onPlayStateChanged. onLongPress ignores presses while it equals 4.
     */
    public int playState = 0;
    public LinearLayout progressContainer;
    public ImageView progressIcon;
    public TextView progressText;
    public ImageView soundIcon;
    public View placeView;
    public TextView sysTimeText;
    public TextView landscapeText;
    /**
     * True from a long press until the next ACTION_UP touch, which restores normalSpeed.
     */
    public boolean isLongPressSpeed;
    public AdvPlayerListener listener;

    public LinearLayout topLeftContainer;
    public LinearLayout topRightContainer;
    public LinearLayout bottomContainer;

    public LinearLayout middleLayout;
    public ImageView secondBackIcon;
    public ImageView secondForwardIcon;
    /**
     * Posted with a 3000 ms delay by showMiddleLayout while playing. It is removed first, so
     * repeated calls restart the countdown instead of stacking.
     */
    public final ControllerTickRunnable middleHideTask = new ControllerTickRunnable(this, 3);
    /**
     * Speed to return to when a long-press speed-up ends. It is updated by setSpeed and saved
     * again from "sp" at the start of each long press.
     */
    public float normalSpeed = 1.0F;
    public TextView currTimeText;
    public TextView timeDividerText;
    public TextView totalTimeText;
    public boolean isStudio;
    /**
     * While true, setProgress returns at once so incoming progress ticks do not move the seek bar
     * under the user's finger.
     */
    public boolean isDragging;
    /**
     * Raw list whose first element is cast to PauseAdv in showPauseAd, so every element placed
     * here must be of that type.
     */
    public ArrayList pauseAdvs;
    /**
     * Banner view currently added to rootFrame. It is kept so the next showPauseAd removes it
     * before adding a new one, leaving at most one banner.
     */
    private View pauseAdBanner;

    /**
     * Drops any pending 1002 message before sending 1003, so a queued 1002 cannot run after this
     * call.
     */
    public final void hideControls() {
        Handler eventList = this.handler;
        eventList.removeMessages(1002);
        eventList.sendEmptyMessage(1003);
    }

    /**
     * Visibility 0 is View.VISIBLE. Only the bottom container is checked, so INVISIBLE and GONE
     * both count as hidden.
     */
    public final boolean isControlsVisible() {
        return bottomContainer.getVisibility() == 0;
    }

    /**
     * Returns true when the press was handled here and false when the caller should carry on with
     * default back handling. Checks run in order: pending exit, loaded video, full screen, visible
     * controls.
     */
    public final boolean handleBack() {
        if (exitPending) {
            exitPending = false;
            if (isControlsVisible()) {
                hideControls();
            }
            return false;
        }
        // On a loaded video the press is forwarded to the hosting Activity when the context is
        // one. It is reported as handled even when the context is not an Activity, in which case
        // exitPending stays false.
        if (isLoadedVod) {
            if (getContext() instanceof Activity) {
                exitPending = true;
                ((Activity) getContext()).onBackPressed();
            }
            return true;
        }
        // 8 is View.GONE. The middle layout is hidden whenever the press gets past the first two
        // checks, even when nothing else changes.
        middleLayout.setVisibility(8);
        if (a.isFullScreen()) {
            if (vodListView != null) {
                vodListView.setVisibility(8);
            }
            settingsScroll.setVisibility(View.GONE);
            fullScreenIcon.setImageResource(R.drawable.icon_full_screen_in);
            collectionText.setVisibility(8);
            placeView.setVisibility(GONE);
            placeSettingsView.setVisibility(GONE);
            // Width and height come from getVideoSize()[0] and [1]. For example, a 720x1280 clip
            // on a 6-inch phone takes the portrait branch, while a 1920x1080 clip or any tablet of
            // 10 inches or more takes the landscape branch.
            int w = a.getVideoSize()[0];
            int h = a.getVideoSize()[1];
            // The portrait branch calls toggleFullScreen() with no argument, while the landscape
            // branch passes b, so the two exits use different overloads.
            if (ScreenUtils.getScreenInches(b) < 10 && w < h) {
                setEnablePortrait(true);
                a.toggleFullScreen();
                return true;
            }
            setEnableLandscape(true);
            a.toggleFullScreen(b);
            return true;
        }
        // Outside full screen, a back press only hides visible controls. With controls already
        // hidden it returns false.
        if (isControlsVisible()) {
            hideControls();
            return true;
        }
        return false;
    }

    /**
     * Handles remote-control keys. While the controls are shown, every key restarts the hide timer
     * and goes to normal view dispatch. Otherwise left and right (21/22) build up a seek, centre,
     * enter and play/pause (23/66/85) toggle playback, and up, down and menu (19/20/82) send
     * message 1002.
     */
    public final boolean handleKeyEvent(KeyEvent event) {
        // Any key cancels the pending autoHideTask. The branches that keep controls up post it
        // again.
        hideHandler.removeCallbacks(autoHideTask);
        int keyCode = event.getKeyCode();
        int action = event.getAction();
        boolean controlsShown = isControlsVisible();
        int delay = this.delay;
        // Both pending visibility messages are removed, so only the freshly posted autoHideTask
        // can act on the controls after this key.
        if (controlsShown) {
            Handler eventList = this.handler;
            eventList.removeMessages(1002);
            eventList.removeMessages(1003);
            hideHandler.postDelayed(autoHideTask, delay);
            return super.dispatchKeyEvent(event);
        }
        boolean innerState = isInPlaybackState();
        // Action 0 is KeyEvent.ACTION_DOWN. Held keys repeat ACTION_DOWN, so holding a direction
        // key keeps adding to the offset.
        if (action == 0) {
            if (keyCode == 22 || keyCode == 21) {
                if (innerState) {
                    // 左右键累计快进快退，松开后再跳转
                    int direction = keyCode == 22 ? 1 : -1;
                    int duration = (int) a.getDuration();
                    if (duration > 0) {
                        if (!isKeySeeking) {
                            isKeySeeking = true;
                        }
                        // Each press adds ±10000 ms to the running offset, and the target is
                        // re-read from the current position each time. For example, position 60000
                        // and three right presses give offset 30000 and target 90000.
                        keySeekOffset += direction * 10000.0f;
                        int currentPosition = (int) a.getCurrentPosition();
                        int seekPosition = (int) (currentPosition + keySeekOffset);
                        // Clamps the target to [0, duration]. With duration 100000 in the example
                        // above, four right presses would give 100000 rather than 100000+ past the
                        // end.
                        if (seekPosition > duration) {
                            seekPosition = duration;
                        }
                        if (seekPosition < 0) {
                            seekPosition = 0;
                        }
                        showSeekHint(currentPosition, seekPosition, duration);
                        keySeekTarget = seekPosition;
                        return true;
                    }
                    // With an unknown or zero duration the key is still consumed, so left and
                    // right do nothing instead of moving focus.
                    return true;
                }
            } else if (keyCode == 23 || keyCode == 66 || keyCode == 85) {
                if (innerState) {
                    if (a.isPlaying()) {
                        a.pause();
                        return true;
                    }
                    a.start();
                    return true;
                }
            } else if ((keyCode == 20 || keyCode == 19 || keyCode == 82) && !isControlsVisible()) {
                Handler eventList = this.handler;
                eventList.removeMessages(1003);
                eventList.sendEmptyMessage(1002);
                hideHandler.postDelayed(autoHideTask, delay);
                return true;
            }
        } else if (action == 1) {
            if ((keyCode == 22 || keyCode == 21) && innerState) {
                if (isKeySeeking) {
                    a.seekTo(keySeekTarget);
                    // After the seek, playback is started if it was paused, so a key seek always
                    // resumes playback.
                    if (!a.isPlaying()) {
                        a.start();
                    }
                    isKeySeeking = false;
                    keySeekTarget = 0;
                    keySeekOffset = 0;
                    return true;
                }
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * State of the current left/right key-seek gesture. Shared between the ACTION_DOWN and
     * ACTION_UP branches of handleKeyEvent and cleared after each seek.
     */
    public boolean isKeySeeking = false;
    public int keySeekTarget = 0;
    public long keySeekOffset = 0;

    public VodControllerOriginal(@NonNull Context context) {
        super(context);
        // controlHolder comes from the superclass and is replaced with a listener bound to this
        // controller and the context.
        controlHolder = new ItemClickListener(this, context, 11);
    }

    /**
     * Shows the middle layout. The lock and skip icons use INVISIBLE rather than GONE outside full
     * screen, so they keep their space and the layout does not shift when entering full screen.
     */
    public static void showMiddleLayout(VodControllerOriginal original) {
        original.middleLayout.setVisibility(View.VISIBLE);
        if (original.a.isFullScreen()) {
            original.lockIcon.setVisibility(View.VISIBLE);
            original.secondBackIcon.setVisibility(View.VISIBLE);
            original.secondForwardIcon.setVisibility(View.VISIBLE);
        } else {
            original.lockIcon.setVisibility(View.INVISIBLE);
            original.secondBackIcon.setVisibility(View.INVISIBLE);
            original.secondForwardIcon.setVisibility(View.INVISIBLE);
        }
        // The 3000 ms middleHideTask is scheduled only while playing, so when paused the middle
        // layout stays until something else hides it.
        if (original.a.isPlaying()) {
            Handler fileTaskHandler = original.handler;
            ControllerTickRunnable fileTask = original.middleHideTask;
            fileTaskHandler.removeCallbacks(fileTask);
            fileTaskHandler.postDelayed(fileTask, 3000L);
        }
    }

    /**
     * Increments the shared click counter before testing. The counter therefore rises on every
     * call even when the answer is false. True only when both deadlines read for the two keys are
     * not in the future and the count exceeds playPauseNum.
     */
    public static boolean canShowNextAdv(VodControllerOriginal original) {
        CommonUtils.nextClickCount++;
        long rewardDeadline = (Long) ToastUtil.i(0L, "deadline_reward_no_ad");
        long pauseDeadline = (Long) ToastUtil.i(0L, "deadline_pause_no_ad");
        return rewardDeadline <= System.currentTimeMillis()
                && pauseDeadline <= System.currentTimeMillis()
                && CommonUtils.nextClickCount > CommonUtils.playPauseNum;
    }

    /**
     * Either resumes playback or shows the full-screen advert dialog. Each missing piece of
     * configuration (initBean, advconf, vodDetails, an empty or null list entry) falls back to
     * starting playback and setting both status icons to the pause drawable.
     */
    public static void resumeOrShowPauseAd(VodControllerOriginal original) {
        InitBean initBean = CommonUtils.initBean;
        if (initBean == null) {
            original.a.start();
            original.playPauseIcon.setImageResource(R.drawable.icon_home_pause);
            original.syleZoStatusIcon.setImageResource(R.drawable.icon_home_pause);
            return;
        }
        InitBean.Advconf advconf = initBean.getAdvconf();
        if (advconf == null) {
            original.a.start();
            original.playPauseIcon.setImageResource(R.drawable.icon_home_pause);
            original.syleZoStatusIcon.setImageResource(R.drawable.icon_home_pause);
            return;
        }
        // rewardNoAdTime is parsed before the null check on vodDetails, and its text becomes the
        // dialog's text argument.
        int rewardNoAdTime = CommonUtils.parseInt(advconf.getRewardNoAdTime());
        InitBean.Advconf.VodDetails vodDetails = advconf.getVodDetails();
        if (vodDetails == null) {
            original.a.start();
            original.playPauseIcon.setImageResource(R.drawable.icon_home_pause);
            original.syleZoStatusIcon.setImageResource(R.drawable.icon_home_pause);
            return;
        }
        List<InitBean.Advconf.VodDetails.FullAdv> fullAdvs = vodDetails.getFullAdv();
        if (fullAdvs != null && fullAdvs.size() != 0) {
            // 随机选一条全屏广告
            InitBean.Advconf.VodDetails.FullAdv fullAdv = fullAdvs.get(new Random().nextInt(fullAdvs.size()));
            if (fullAdv == null) {
                original.a.start();
                original.playPauseIcon.setImageResource(R.drawable.icon_home_pause);
                original.syleZoStatusIcon.setImageResource(R.drawable.icon_home_pause);
            } else {
                fullAdv.getAdvAdpid();
                AppCompatActivity activity = (AppCompatActivity) original.baseContext;
                String dialogText = "" + rewardNoAdTime;
                FullAdvCallback callback = new FullAdvCallback(original, fullAdv);
                if (activity != null) {
                    // When baseContext is not present, nothing happens on this branch: no dialog
                    // is shown and playback is not started.
                    DialogBuilder.create(activity, R.layout.dialog_pause_num_ad,
                            new ItemClickListener(dialogText, 4, callback, false)).show(false);
                }
            }
        } else {
            original.a.start();
            original.playPauseIcon.setImageResource(R.drawable.icon_home_pause);
            original.syleZoStatusIcon.setImageResource(R.drawable.icon_home_pause);
        }
    }

    /**
     * Empty or null text hides the series label. The text is set in both cases, so a hidden label
     * holds the empty value.
     */
    public void setVodSeries(String vodSeries) {
        if (TextUtils.isEmpty(vodSeries)) {
            seriesNameText.setVisibility(GONE);
        } else {
            seriesNameText.setVisibility(View.VISIBLE);
        }
        seriesNameText.setText(vodSeries);
    }

    /**
     * Copies config values into the scale, player, speed and long-press labels. All reads share
     * one try, so a missing key such as "ijk" also leaves the speed labels unchanged, and a null
     * playerConfig is caught the same way.
     */
    public final void refreshPlayerConfig() {
// 解析 playerConfig
        try {
            playerConfig.getInt("pl");
            scaleText.setText(BaseCallback.getScaleName(playerConfig.getInt("sc")));
            ijkText.setText(playerConfig.getString("ijk"));
            scaleText.setText(BaseCallback.getScaleName(playerConfig.getInt("sc")));
            speedText.setText(playerConfig.getDouble("sp") + "x");
            speedUpText.setText(playerConfig.getDouble("lsp") + "x倍速播放中");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the speed choices 0.5x to 3.0x in 0.25 steps, 11 entries. At i = 11 the speed would
     * be 3.25 and the loop stops. The 20-iteration cap is never reached.
     */
    private List<VodSettingsBean> getSpeedList() {
        float currentSpeed = 0;
        ArrayList<VodSettingsBean> speedList = new ArrayList();
        try {
            currentSpeed = (float) playerConfig.getDouble("sp");
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (int i = 0; i < 20; ++i) {
            float speed = 0.5F + 0.25F * i;
            if (speed > 3.0F) {
                break;
            }
            VodSettingsBean bean = new VodSettingsBean();
            bean.setSettingsName(speed + "x");
            bean.setSpeed(speed);
            // Uses exact float equality. Quarter steps are exact in binary, so a stored 1.25
            // matches, but a value such as 1.3 selects no entry. A missing "sp" leaves 0 and
            // likewise selects nothing.
            bean.setSelected(currentSpeed == speed);
            speedList.add(bean);
        }
        return speedList;
    }

    /**
     * Fills the settings panel from playerConfig and the system audio service: brightness, header
     * and tail skip times, volume and screen level, and the speed, scale and long-press speed
     * lists with their click handlers. It must run after initView and setPlayerConfig.
     */
    public static void setupSettingsPanel(VodControllerOriginal original) {
        original.settingsScroll.setVisibility(View.VISIBLE);
        // In studio mode, the header, tail and both speed rows are hidden, but their seek bars and
        // lists are still filled below.
        if (original.isStudio) {
            original.headerLayout.setVisibility(View.GONE);
            original.tailLayout.setVisibility(View.GONE);
            original.speedListLayout.setVisibility(View.GONE);
            original.pressListLayout.setVisibility(View.GONE);
        }
        Context context = original.baseContext;
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // 屏幕亮度（0.0-1.0）
        try {
            original.brightness = (float) original.playerConfig.getDouble("brightness");
        } catch (Exception e) {
            e.printStackTrace();
        }
        Activity baseActivity = original.b;
        if (baseActivity != null) {
            original.window = baseActivity.getWindow();
            // 2. 获取WindowManager.LayoutParams
            original.windowParams = original.window.getAttributes();
            // A stored brightness of 0 is treated as unset, so the window keeps its own
            // brightness, and the screen bar below shows 0.
            if (original.brightness != 0) {
                // 3. 设置亮度值（范围0.0-1.0）
                original.windowParams.screenBrightness = original.brightness;
                // 4. 应用参数
                original.window.setAttributes(original.windowParams);
            }
        }
        // Header and tail times are whole seconds that drive both the time label and the seek bar
        // progress. A missing key becomes 0.
        int headerSeconds;
        try {
            headerSeconds = original.playerConfig.getInt("st");
        } catch (Exception e) {
            e.printStackTrace();
            headerSeconds = 0;
        }
        String headerTime = TimeFormatUtil.formatTime(headerSeconds);
        original.headerTimeText.setText(headerTime);
        original.headerSeekBar.setProgress(headerSeconds);
        original.headerSeekBar.setOnSeekBarChangeListener(new ControllerSeekBarListener(original, 1));

        int tailSeconds;
        try {
            tailSeconds = original.playerConfig.getInt("et");
        } catch (Exception e) {
            e.printStackTrace();
            tailSeconds = 0;
        }
        original.tailTimeText.setText(TimeFormatUtil.formatTime(tailSeconds));
        original.tailSeekBar.setProgress(tailSeconds);
        original.tailSeekBar.setOnSeekBarChangeListener(new ControllerSeekBarListener(original, 2));
        int voice;
        try {
            voice = original.playerConfig.getInt("voice");
        } catch (Exception e) {
            e.printStackTrace();
            voice = 0;
        }
        // A stored volume of 0 falls back to the current music stream level as a percentage. For
        // example, level 7 of 15 gives 7*100/15 = 46.67, truncated to 46.
        if (voice == 0) {
            voice = (int) (currentVolume * 100.0F / maxVolume);
        }
        // Brightness 0.0–1.0 is shown as 0–100, for example 0.6 becomes 60.
        int screen = (int) (original.brightness * 100.0F);
        original.voiceText.setText("音量 " + voice);
        original.voiceSeekBar.setProgress(voice);
        original.screenText.setText("屏幕 " + screen);
        original.screenSeekBar.setProgress(screen);
        original.voiceSeekBar.setOnSeekBarChangeListener(new VolumeSeekListener(original, maxVolume, audioManager));
        original.screenSeekBar.setOnSeekBarChangeListener(new ControllerSeekBarListener(original, 3));

        // Each list gets its own adapter and a horizontal layout manager. Speed and long-press
        // clicks share SettingsClickListener with indices 0 and 1, and scale clicks use
        // MultiModeHelper.
        CupListAdapter speedListAdapter = new CupListAdapter(9);
        original.speedListView.setAdapter(speedListAdapter);
        LinearLayoutManager homeSettingsGridLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        original.speedListView.setLayoutManager(homeSettingsGridLayoutManager);
        speedListAdapter.setList(original.getSpeedList());
        speedListAdapter.setOnItemClickListener(new SettingsClickListener(original, 0));

        CupListAdapter scaleListAdapter = new CupListAdapter(9);
        original.scaleListView.setAdapter(scaleListAdapter);
        LinearLayoutManager homeScaleSettingsLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        original.scaleListView.setLayoutManager(homeScaleSettingsLayoutManager);
        scaleListAdapter.setList(original.getScaleList());
        scaleListAdapter.setOnItemClickListener(new MultiModeHelper(original, 10));

        CupListAdapter presListAdapter = new CupListAdapter(9);
        original.pressListView.setAdapter(presListAdapter);
        LinearLayoutManager presGridLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        original.pressListView.setLayoutManager(presGridLayoutManager);
        presListAdapter.setList(original.getPressList());
        presListAdapter.setOnItemClickListener(new SettingsClickListener(original, 1));
    }

    /**
     * Called on every pause. It shows the first pause advert as a centred banner when the
     * interval, the deadline and the advert list all allow it.
     */
    public final void showPauseAd() {
        // 按间隔次数展示暂停广告
        int count = ++tickCount;
        // tickCount rises on every call. With tickInterval 3, only the 3rd, 6th, 9th calls go on.
        // With tickInterval 0, every call goes on.
        if (tickInterval != 0 && count % tickInterval != 0) {
            return;
        }
        // Returns early while the value read for "deadline_reward_no_ad" is later than now.
        long deadlineTime = (Long) ToastUtil.i(0L, "deadline_reward_no_ad");
        if (deadlineTime > System.currentTimeMillis()) {
            return;
        }
        if (this.pauseAdvs == null || this.pauseAdvs.size() == 0) {
            return;
        }
        if (this.pauseAdvs != null && this.pauseAdvs.size() > 0) {
            if (this.pauseAdvs == null || this.pauseAdvs.size() == 0) {
                return;
            }
            // Only the first advert in the list is ever used.
            InitBean.Advconf.VodDetails.PauseAdv pauseAdv = (InitBean.Advconf.VodDetails.PauseAdv) this.pauseAdvs.get(0);
            if (pauseAdv == null) {
                return;
            }
            InitBean.Advconf.VodDetails.PauseAdv.AdvSize advSize = pauseAdv.getAdvSize();
            // Missing size data becomes "0", which takes the 16:9 fallback below.
            String h = advSize != null ? advSize.getHeight() : "0";
            String w = advSize != null ? advSize.getWidth() : "0";
            ArrayList<AdvPics> imageList = new ArrayList<>();
            String type = pauseAdv.getAdvType();
            String id = pauseAdv.getAdvId();
            // Type "4" uses the advert's picture list, and type "0" builds a single picture from
            // its image and link. Any other type leaves the list empty and returns without a
            // banner.
            if (TextUtils.equals("4", type)) {
                imageList.addAll(pauseAdv.getAdvPics());
            } else if (TextUtils.equals("0", type)) {
                String image = pauseAdv.getAdvImage();
                String url = pauseAdv.getAdvLink();
                AdvPics advPic = new AdvPics();
                advPic.setLink(url);
                advPic.setImage(image);
                imageList.add(advPic);
            }
            if (imageList.size() == 0) {
                return;
            }
            View adBanner = LayoutInflater.from(baseContext).inflate(R.layout.layout_ad_banner_local_container, null);
            Banner banner = adBanner.findViewById(R.id.adv_banner);
            TextView adClose = adBanner.findViewById(R.id.tv_ad_close);
            adClose.setVisibility(View.VISIBLE);
            adClose.setOnClickListener(new TabClickListener(VodControllerOriginal.this, adBanner, 7));
            ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
            int screenWidth = ScreenUtils.getScreenWidth(baseContext);
            int advH = CommonUtils.parseInt(h);
            int advW = CommonUtils.parseInt(w);
            // Height keeps the advert's aspect ratio at full screen width. For example, width 1080
            // with a 600x300 advert gives 540, and a zero or unparsable width gives 1080*9/16 =
            // 607.
            if (advW <= 0) {
                layoutParams.height = screenWidth * 9 / 16;
            } else {
                layoutParams.height = screenWidth * advH / advW;
            }
            layoutParams.width = screenWidth;
            banner.setLayoutParams(layoutParams);
            AdvSlideBannerAdapter adAdapter = new AdvSlideBannerAdapter(imageList, 0);
            banner.setAdapter(adAdapter);
            banner.addPageTransformer(new CompositePageTransformer());
            banner.setScrollTime(300);
            banner.setLoopTime(5000);
            // baseContext is cast to LifecycleOwner, so this path requires the context to be one.
            banner.addBannerLifecycleObserver((LifecycleOwner) baseContext);
            // A single picture neither loops nor accepts swipes.
            banner.isAutoLoop(imageList.size() > 1);
            banner.setUserInputEnabled(imageList.size() > 1);
            banner.setOnBannerListener(new VodRecordDao(VodControllerOriginal.this, type, id, 5));
            // One-element array so the page-change listener can share and update the flag.
            boolean[] lastPicId = {true};
            banner.addOnPageChangeListener(new BannerPageChangeListener(lastPicId, imageList, id, 1));
            FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            // Replaces the previous banner so repeated pauses do not stack banners in rootFrame.
            if (pauseAdBanner != null) {
                rootFrame.removeView(pauseAdBanner);
            }
            pauseAdBanner = adBanner;
            rootFrame.addView(adBanner, layoutParams1);
            // For a single type-"4" picture, its show is reported here at once. Multi-picture
            // banners leave reporting to the page-change listener.
            if (imageList.size() <= 1) {
                if (TextUtils.equals("4", type)) {
                    AdvPics advPics = imageList.get(0);
                    String picId = advPics.getId();
                    AdStatistics.reportShow(id, picId, "1");
                }
            }
        }
    }

    /**
     * Six fixed scale choices with indices 0–5, marked selected by comparing with "sc". A missing
     * key leaves 0, which selects the first entry.
     */
    private List<VodSettingsBean> getScaleList() {
        int currentScale = 0;
        ArrayList<VodSettingsBean> scaleList = new ArrayList();
        try {
            currentScale = playerConfig.getInt("sc");
        } catch (Exception e) {
            e.printStackTrace();
        }

        VodSettingsBean all = new VodSettingsBean();
        all.setSettingsName("默认");
        all.setScale(0);
        all.setSelected(currentScale == 0);
        scaleList.add(all);

        VodSettingsBean favorite = new VodSettingsBean();
        favorite.setSettingsName("16:9");
        favorite.setScale(1);
        favorite.setSelected(currentScale == 1);
        scaleList.add(favorite);

        VodSettingsBean history = new VodSettingsBean();
        history.setSettingsName("4:3");
        history.setScale(2);
        history.setSelected(currentScale == 2);
        scaleList.add(history);

        VodSettingsBean filterByType = new VodSettingsBean();
        filterByType.setSettingsName("填充");
        filterByType.setScale(3);
        filterByType.setSelected(currentScale == 3);
        scaleList.add(filterByType);

        VodSettingsBean filterByClass = new VodSettingsBean();
        filterByClass.setSettingsName("原始");
        filterByClass.setScale(4);
        filterByClass.setSelected(currentScale == 4);
        scaleList.add(filterByClass);

        VodSettingsBean filterByLanguage = new VodSettingsBean();
        filterByLanguage.setSettingsName("裁切");
        filterByLanguage.setScale(5);
        filterByLanguage.setSelected(currentScale == 5);
        scaleList.add(filterByLanguage);

        return scaleList;
    }

    /**
     * Long-press speed choices from "lsp": 1.5x, 2.0x, 2.5x, 3.0x. At i = 4 the speed would be 3.5
     * and the loop stops. Selection uses the same exact float comparison as getSpeedList.
     */
    private List<VodSettingsBean> getPressList() {
        float currentSpeed = 0;
        ArrayList<VodSettingsBean> speedList = new ArrayList();
        try {
            currentSpeed = (float) playerConfig.getDouble("lsp");
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (int i = 0; i < 20; ++i) {
            float speed = 1.5F + 0.5F * i;
            if (speed > 3.0F) {
                break;
            }
            VodSettingsBean bean = new VodSettingsBean();
            bean.setSettingsName(speed + "x");
            bean.setSpeed(speed);
            bean.setSelected(currentSpeed == speed);
            speedList.add(bean);
        }
        return speedList;
    }
    /**
     * Call counter and divisor used by showPauseAd to skip pauses.
     */
    public int tickCount = 0;
    public int tickInterval = 0;
    /**
     * Cleared by setProgress once the tail point is reached, so the tail notification fires once
     * until resetAutoSkipTail sets it again.
     */
    public boolean canAutoSkipTail = true;

    /**
     * Re-enables the tail check and reschedules message 1004 after 100 ms. Any earlier pending
     * 1004 is removed first, so only one stays queued.
     */
    public final void resetAutoSkipTail() {
        canAutoSkipTail = true;
        Handler eventList = this.handler;
        eventList.removeMessages(1004);
        eventList.sendEmptyMessageDelayed(1004, 100L);
    }

    /**
     * Hides full screen, collection, next and cast controls and shows the settings placeholder.
     * The onPlayStateChanged state-3 branch then skips its icon updates for loaded videos.
     */
    public void setIsLoadedVod(boolean isLoadedVod) {
        this.isLoadedVod = isLoadedVod;
        fullScreenIcon.setVisibility(View.GONE);
        placeView.setVisibility(View.GONE);
        placeSettingsView.setVisibility(View.VISIBLE);
        collectionText.setVisibility(GONE);
        nextIcon.setVisibility(GONE);
        screenCastIcon.setVisibility(GONE);
    }

    public void setIsStudio(boolean isStudio) {
        this.isStudio = isStudio;
    }

    /**
     * Binds every widget and attaches listeners. Click handlers are ControlClickListener instances
     * told apart by index 0–15, and ControllerTickRunnable indices 0 and 1 create autoHideTask and
     * the clock task. Several looked-up views are kept only as locals.
     */
    @Override
    public final void initView() {
        super.initView();
        screenCastIcon = findViewById(R.id.iv_screen_cast);
        settingsIcon = findViewById(R.id.iv_screen_settings);
        placeSettingsView = findViewById(R.id.view_place_settings);
        speedUpLayout = findViewById(R.id.layout_speed_up);
        speedUpText = findViewById(R.id.tv_speed_up);
        currTimeText = findViewById(R.id.curr_time);
        timeDividerText = findViewById(R.id.tv_time_divider);
        totalTimeText = findViewById(R.id.total_time);
        vodNameText = findViewById(R.id.tv_info_name);
        seriesNameText = findViewById(R.id.tv_series_name);
        netSpeedText = this.findViewById(R.id.tv_play_load_net_speed_right_top);
        progressSeekBar = findViewById(R.id.seekBar);
        progressContainer = findViewById(R.id.tv_progress_container);
        progressIcon = findViewById(R.id.tv_progress_icon);
        progressText = findViewById(R.id.tv_progress_text);

        bottomContainer = findViewById(R.id.bottom_container);
        topLeftContainer = findViewById(R.id.tv_top_l_container);
        topRightContainer = findViewById(R.id.tv_top_r_container);
        playPauseIcon = findViewById(R.id.play_or_pause);
        nextIcon = findViewById(R.id.play_next);
        soundIcon = findViewById(R.id.play_sound);
        scaleText = findViewById(R.id.play_scale);
        speedText = findViewById(R.id.play_speed);
        TextView playPlayer = findViewById(R.id.play_player);
        ijkText = findViewById(R.id.play_ijk);

        collectionText = findViewById(R.id.play_video_collection);
        vodListView = findViewById(R.id.rv_vod_list);
        settingsScroll = findViewById(R.id.scroll_vod_settings);
        LinearLayout settingsLayout = findViewById(R.id.layout_vod_settings);
        voiceText = findViewById(R.id.tv_voice);
        voiceSeekBar = findViewById(R.id.seekBar_voice);
        screenText = findViewById(R.id.tv_screen);
        screenSeekBar = findViewById(R.id.seekBar_screen);
        headerLayout = findViewById(R.id.layout_vod_header);
        TextView headerLabel = findViewById(R.id.tv_vod_header);
        headerSeekBar = findViewById(R.id.seekBar_vod_header);
        headerTimeText = findViewById(R.id.tv_vod_header_time);
        tailLayout = findViewById(R.id.layout_vod_tail);
        TextView tailLabel = findViewById(R.id.tv_vod_tail);
        tailSeekBar = findViewById(R.id.seekBar_vod_tail);
        tailTimeText = findViewById(R.id.tv_vod_tail_time);
        speedListLayout = findViewById(R.id.layout_speed_list);
        speedListView = findViewById(R.id.rv_speed_list);
        LinearLayout scaleListLayout = findViewById(R.id.layout_scale_list);
        scaleListView = findViewById(R.id.rv_scale_list);
        pressListLayout = findViewById(R.id.layout_press_list);
        pressListView = findViewById(R.id.rv_press_list);
        NestedScrollView dlnaScroll = findViewById(R.id.scroll_vod_dlna);
        LinearLayout dlnaLayout = findViewById(R.id.layout_vod_dlna);
        TextView dlnaTitleText = findViewById(R.id.tv_dlna_title);
        TextView refreshText = findViewById(R.id.tv_refresh);
        TextView noDeviceText = findViewById(R.id.tv_no_device_tip);
        LinearLayout deviceResultLayout = findViewById(R.id.layout_device_result);
        RecyclerView deviceListView = (RecyclerView) findViewById(R.id.rv_device);

        fullScreenIcon = findViewById(R.id.iv_full_screen);
        placeView = findViewById(R.id.view_place);
        sysTimeText = findViewById(R.id.tv_sys_time);
        landscapeText = findViewById(R.id.landscape_portrait);

        backView = findViewById(R.id.iv_back);
        backView.setOnClickListener(new ControlClickListener(this, 9));

        middleLayout = findViewById(R.id.layout_middle);
        lockIcon = findViewById(R.id.iv_lock);
        secondBackIcon = findViewById(R.id.iv_second_backward);
        syleZoStatusIcon = findViewById(R.id.iv_cup_fox_status);
        secondForwardIcon = findViewById(R.id.iv_second_forward);
        // Reads the last element of the activity stack, so the stack must not be empty when this
        // runs. Inside CupStudioDetailActivity, the time labels, progress bar, speed label and
        // next button are hidden.
        Activity topActivity = (Activity) ScreenUtils.activityStack.lastElement();
        if (topActivity instanceof CupStudioDetailActivity) {
            secondBackIcon.setVisibility(View.INVISIBLE);
            secondForwardIcon.setVisibility(View.INVISIBLE);
            currTimeText.setVisibility(View.GONE);
            timeDividerText.setVisibility(View.GONE);
            totalTimeText.setVisibility(View.GONE);
            progressSeekBar.setVisibility(View.GONE);
            speedText.setVisibility(View.GONE);
            scaleText.setVisibility(View.VISIBLE);
            nextIcon.setVisibility(View.GONE);
        } else {
            secondBackIcon.setVisibility(View.INVISIBLE);
            secondForwardIcon.setVisibility(View.INVISIBLE);
            currTimeText.setVisibility(View.VISIBLE);
            timeDividerText.setVisibility(View.VISIBLE);
            totalTimeText.setVisibility(View.VISIBLE);
            progressSeekBar.setVisibility(View.VISIBLE);
            speedText.setVisibility(View.VISIBLE);
            scaleText.setVisibility(View.VISIBLE);
            nextIcon.setVisibility(View.VISIBLE);
        }
        lockIcon.setOnClickListener(new ControlClickListener(this, 10));
        secondBackIcon.setOnClickListener(new ControlClickListener(this, 11));
        syleZoStatusIcon.setOnClickListener(new ControlClickListener(this, 12));
        secondForwardIcon.setOnClickListener(new ControlClickListener(this, 13));
        screenCastIcon.setOnClickListener(new ControlClickListener(this, 14));
        settingsIcon.setOnClickListener(new ControlClickListener(this, 15));
        rootFrame = findViewById(R.id.rootView);
        rootFrame.setOnTouchListener(new ControllerTouchListener(this));
        // A Handler created with no Looper binds to the calling thread's looper, so initView must
        // run on a thread that has one, normally the main thread.
        hideHandler = new Handler();
        autoHideTask = new ControllerTickRunnable(this, 0);
        // Posting through sysTimeText runs the tick runnable after the view is attached.
        sysTimeText.post(new ControllerTickRunnable(this, 1));

        // Episodes are shown four per row. The adapter starts empty and is filled by setVideoList.
        vodListView.setLayoutManager(new V7GridLayoutManager(baseContext, 4));
        seriesAdapter = new SeriesAdapter(new ArrayList<>(), R.layout.item_cup_play_series);
        vodListView.setAdapter(seriesAdapter);
        seriesAdapter.setOnItemClickListener(new EpisodeClickListener(VodControllerOriginal.this));

        progressSeekBar.setOnSeekBarChangeListener(new ControllerSeekBarListener(this, 0));
        playPauseIcon.setOnClickListener(new ControlClickListener(this, 0));
        nextIcon.setOnClickListener(new ControlClickListener(this, 1));
        soundIcon.setOnClickListener(new ControlClickListener(this, 2));
        fullScreenIcon.setOnClickListener(new ControlClickListener(this, 3));
        collectionText.setOnClickListener(new ControlClickListener(this, 4));
        scaleText.setOnClickListener(new ControlClickListener(this, 5));
        speedText.setOnClickListener(new ControlClickListener(this, 6));
        speedText.setOnLongClickListener(new ControllerLongClickListener(this, 3));
        ijkText.setOnClickListener(new ControlClickListener(this, 7));
        landscapeText.setOnClickListener(new ControlClickListener(this, 8));
    }

    public SeriesAdapter seriesAdapter;

    /**
     * The flag is set before the labels are refreshed. The next state-3 callback then schedules
     * autoHideTask after 3000 ms.
     */
    public void setPlayerConfig(JSONObject playerConfig) {
        pendingConfigRefresh = true;
        this.playerConfig = playerConfig;
        refreshPlayerConfig();
    }

    public void setListener(AdvPlayerListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.player_vod_control_view_default;
    }

    /**
     * Restarts updateRightTimeRunnable on each attach, removing it first so re-attaching does not
     * queue a second copy.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Handler fileTaskHandler = this.handler;
        if (fileTaskHandler != null) {
            ControllerTickRunnable fileTask = this.updateRightTimeRunnable;
            fileTaskHandler.removeCallbacks(fileTask);
            fileTaskHandler.post(fileTask);
        }
    }

    /**
     * Removes the runnable so it does not keep running after the view leaves the window.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Handler fileTaskHandler = this.handler;
        if (fileTaskHandler != null) {
            ControllerTickRunnable fileTask = this.updateRightTimeRunnable;
            fileTaskHandler.removeCallbacks(fileTask);
        }
    }

    /**
     * Records the state and updates the centre status icon. State -1 calls listener.onClose and
     * state 5 calls listener.onPausedChanged(true), so listener must be set before these states
     * arrive.
     */
    @Override
    public final void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        this.playState = playState;
        switch (playState) {
            case -1:
                listener.onClose();
                syleZoStatusIcon.setVisibility(View.VISIBLE);
                break;
            case 0:
                syleZoStatusIcon.setVisibility(View.VISIBLE);
                break;
            case 1:
            case 6:
                syleZoStatusIcon.setVisibility(View.INVISIBLE);
                break;
            case 2:
                // A zero duration hides the speed label. States other than 2 do not change it
                // back.
                if (a != null && a.getDuration() == 0L) {
                    speedText.setVisibility(View.GONE);
                } else {
                    speedText.setVisibility(View.VISIBLE);
                }
                syleZoStatusIcon.setVisibility(View.VISIBLE);
                break;
            case 3:
                startProgress();
                // Loaded videos skip these icon changes, which keeps the full screen and cast
                // icons hidden by setIsLoadedVod.
                if (!isLoadedVod) {
                    fullScreenIcon.setVisibility(View.VISIBLE);
                    syleZoStatusIcon.setVisibility(View.VISIBLE);
                    // The cast icon follows the bottom container's visibility at the moment
                    // playback starts.
                    if (bottomContainer.getVisibility() == View.VISIBLE) {
                        screenCastIcon.setVisibility(View.VISIBLE);
                    } else {
                        screenCastIcon.setVisibility(View.GONE);
                    }
                }
                // Runs only on the first state-3 event after setPlayerConfig. Later state-3 events
                // leave the hide timers alone.
                if (pendingConfigRefresh) {
                    pendingConfigRefresh = false;
                    Handler eventList = this.handler;
                    eventList.removeMessages(1002);
                    eventList.removeMessages(1003);
                    hideHandler.postDelayed(autoHideTask, 3000L);
                }
                break;
            case 4:
                syleZoStatusIcon.setVisibility(View.VISIBLE);
                break;
            case 5:
                listener.onPausedChanged(true);
                syleZoStatusIcon.setVisibility(View.VISIBLE);
                break;
            case 7:
                syleZoStatusIcon.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onPlayerResumed() {
        if (playPauseIcon != null) {
            playPauseIcon.setImageResource(R.drawable.icon_home_pause);
        }
        if (syleZoStatusIcon != null) {
            syleZoStatusIcon.setImageResource(R.drawable.icon_home_pause);
        }
    }

    /**
     * The pause advert check runs only when playPauseIcon exists, which means after initView.
     */
    @Override
    public final void onPlayerPaused() {
        if (playPauseIcon != null) {
            playPauseIcon.setImageResource(R.drawable.icon_home_play);
            showPauseAd();
        }
        if (syleZoStatusIcon != null) {
            syleZoStatusIcon.setImageResource(R.drawable.icon_home_play);
        }
    }

    /**
     * The arrow icon follows the seek direction, and an equal position counts as backward. Message
     * 1000 is sent and 1001 is rescheduled 1000 ms later, so repeated hints keep one pending 1001.
     */
    @Override
    public final void showSeekHint(int oldPos, int newPos, int duration) {

        if (newPos > oldPos) {
            progressIcon.setImageResource(R.drawable.icon_pre);
        } else {
            progressIcon.setImageResource(R.drawable.icon_back);
        }
        progressText.setText(PlayerUtils.stringForTime(newPos) + " / " + PlayerUtils.stringForTime(duration));
        Handler eventList = this.handler;
        eventList.sendEmptyMessage(1000);
        eventList.removeMessages(1001);
        eventList.sendEmptyMessageDelayed(1001, 1000);
    }

    /**
     * Always consumes the tap. With controls hidden, it removes 1003, sends 1002 and restarts
     * autoHideTask. Otherwise it calls hideControls and leaves autoHideTask cancelled.
     */
    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        hideHandler.removeCallbacks(autoHideTask);
        if (!isControlsVisible()) {
            Handler eventList = this.handler;
            eventList.removeMessages(1003);
            eventList.sendEmptyMessage(1002);
            hideHandler.postDelayed(autoHideTask, delay);
        } else {
            hideControls();
        }
        return true;
    }

    /**
     * Updates the time labels and seek bar, and raises the tail notification once when the
     * configured tail time is reached.
     */
    @Override
    public final void setProgress(int duration, int position) {
        if (this.isDragging) {
            return;
        }
        // Position or duration of 0 skips the tail check, so it cannot fire before playback
        // reports real values.
        if (canAutoSkipTail && position != 0 && duration != 0) {
            // 解析 playerConfig
            int tailSeconds;
            try {
                tailSeconds = playerConfig.getInt("et");
            } catch (Exception e) {
                e.printStackTrace();
                tailSeconds = 0;
            }
            // 到达片尾设定时间时通知跳过
            if (tailSeconds > 0) {
                // Tail seconds are converted to milliseconds. For example, a tail of 90 s in a
                // 3,600,000 ms video fires once position reaches 3,510,000.
                if (position + (tailSeconds * 1000) >= duration) {
                    canAutoSkipTail = false;
                    listener.onPausedChanged(true);
                }
            }
        }
        currTimeText.setText(PlayerUtils.stringForTime(position));
        totalTimeText.setText(PlayerUtils.stringForTime(duration));
        if (duration > 0) {
            progressSeekBar.setEnabled(true);
            // Scales position to the bar's range, for example 30000 of 120000 with max 1000 gives
            // 250. With no duration the bar is disabled instead.
            int pos = (int) (position * 1.0 / duration * progressSeekBar.getMax());
            progressSeekBar.setProgress(pos);
        } else {
            progressSeekBar.setEnabled(false);
        }

        // Buffer percent is multiplied by 10, for example 40 becomes 400. At 95 percent or more
        // the bar is filled to its max.
        int percent = a.getBufferedPercentage();
        if (percent >= 95) {
            progressSeekBar.setSecondaryProgress(progressSeekBar.getMax());
        } else {
            progressSeekBar.setSecondaryProgress(percent * 10);
        }

    }

    /**
     * Long-press speed-up. It saves "sp" as normalSpeed, writes "lsp" into "sp", refreshes labels,
     * calls listener.onError and applies the speed. Skipped in studio mode and while playState is
     * 4.
     */
    @Override
    public final void onLongPress(MotionEvent e) {
        if (playState != 4) {
            if (!isStudio) {
                speedUpLayout.setVisibility(VISIBLE);
                isLongPressSpeed = true;
                // 解析 playerConfig
                float longPressSpeed;
                try {
                    // If "sp" or "lsp" is missing, the exception stops the speed change, but the
                    // speed-up layout stays visible and the flag set until the finger lifts.
                    normalSpeed = (float) playerConfig.getDouble("sp");
                    longPressSpeed = (float) playerConfig.getDouble("lsp");
                    playerConfig.put("sp", longPressSpeed);
                    refreshPlayerConfig();
                    listener.onError();
                    a.setSpeed(longPressSpeed);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }

    }

    /**
     * On ACTION_UP (1) after a long press, "sp" and the playback speed are set back to
     * normalSpeed. The event is always passed on to super.onTouchEvent.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // 松开手指时恢复长按前的倍速
        if (event.getAction() == 1 && isLongPressSpeed) {
            speedUpLayout.setVisibility(GONE);
            isLongPressSpeed = false;
            try {
                float speed = this.normalSpeed;
                playerConfig.put("sp", speed);
                refreshPlayerConfig();
                listener.onError();
                a.setSpeed(speed);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.onTouchEvent(event);
    }

    public void setVodName(String name) {
        vodNameText.setText(name);
    }

    public void setVodUrl(String vodUrl) {
    }

    /**
     * A null list is ignored without changing videoCount. videoCount is updated before the adapter
     * check, so it reflects the list even before initView creates the adapter.
     */
    public void setVideoList(List<VodInfo.VodSeries> videoList) {
        if (videoList == null) {
            return;
        }
        videoCount = videoList.size();
        if (seriesAdapter == null) {
            return;
        }
        seriesAdapter.setList(videoList);
    }

    /**
     * Applies a chosen speed. It restarts the hide timer, stores the speed in "sp", refreshes
     * labels and calls listener.onError before applying the speed.
     */
    public void setSpeed(float speed) {
        hideHandler.removeCallbacks(autoHideTask);
        hideHandler.postDelayed(autoHideTask, delay);
        try {
            playerConfig.put("sp", speed);
            refreshPlayerConfig();
            listener.onError();
            // normalSpeed is updated, so a later long press returns to this speed rather than the
            // earlier one.
            normalSpeed = speed;
            a.setSpeed(speed);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stores the scale index 0–5 in "sc" and applies it through setScreenScaleType, after
     * restarting the hide timer like setSpeed.
     */
    public void setScale(int index) {
        hideHandler.removeCallbacks(autoHideTask);
        hideHandler.postDelayed(autoHideTask, delay);
        try {
            playerConfig.put("sc", index);
            refreshPlayerConfig();
            listener.onError();
            a.setScreenScaleType(index);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
