/*
 * Handles clicks on the video controller's buttons. The int i fixed at construction selects the
 * one action an instance performs, so a single class covers play and pause, mute, fullscreen, the
 * episode list, scale, speed, the ijk code, orientation, back, lock and seeking. Every action
 * reads and writes state on the shared VodControllerOriginal. Settings actions write a new value
 * into controller.playerConfig, then call refreshPlayerConfig and listener callbacks. Values of i
 * outside 0 to 14 skip the switch and run only the orientation-dependent step at the end.
 */
package app.adv;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Message;
import android.view.View;

import cc.vod.mov.R;

import com.prinolix.dyttcc.bean.IJKCode;
import com.prinolix.dyttcc.player.controller.VodControllerOriginal;

import java.util.ArrayList;

import manager.InitManager;
import app.display.ScreenUtils;

/**
 * 控制点击监听器
 */
public final class ControlClickListener implements View.OnClickListener {

    /**
     * Action selector. Each value from 0 to 14 has its own case in onClick, and every one of those
     * cases returns.
     */
    public final int i;
    public final VodControllerOriginal controller;

    public ControlClickListener(VodControllerOriginal controller, int i) {
        this.i = i;
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        // Copied to a local so every case works on the same controller reference.
        VodControllerOriginal controller = this.controller;
        switch (i)
        {
            case 0:
                // Removing before posting leaves only one pending autoHideTask, so each tap
                // restarts the hide countdown from delay instead of an older post firing early.
                controller.hideHandler.removeCallbacks(controller.autoHideTask);
                controller.hideHandler.postDelayed(controller.autoHideTask, controller.delay);
                boolean isPlaying = controller.a.isPlaying();
                if (isPlaying) {
                    controller.a.pause();
                    controller.playPauseIcon.setImageResource(R.drawable.icon_home_play);
                    // The pause ad is requested only after a.pause() and the icon change, so it
                    // appears over a paused view.
                    controller.showPauseAd();
                } else {
                    // When not playing, a pending ad comes before resuming. If canShowNextAdv is
                    // true and isLoadedVod is false, control goes to resumeOrShowPauseAd;
                    // otherwise playback starts and the icon switches to pause.
                    if (VodControllerOriginal.canShowNextAdv(controller) && !controller.isLoadedVod) {
                        VodControllerOriginal.resumeOrShowPauseAd(controller);
                    } else {
                        controller.a.start();
                        controller.playPauseIcon.setImageResource(R.drawable.icon_home_pause);
                    }
                }
                return;
            case 1:
                // Reports the paused state as false and hides the controls, without touching
                // playback.
                controller.listener.onPausedChanged(false);
                controller.hideControls();
                return;
            case 2:
                controller.hideHandler.removeCallbacks(controller.autoHideTask);
                controller.hideHandler.postDelayed(controller.autoHideTask, controller.delay);
                // The icon is set before setMute, and it shows the state being switched to: a
                // muted player gets the sound-on icon and is unmuted.
                boolean isS = controller.a.isMute();
                if (isS) {
                    controller.soundIcon.setImageResource(R.drawable.icon_cup_sound_on);
                    controller.a.setMute(false);
                } else {
                    controller.soundIcon.setImageResource(R.drawable.icon_cup_sound_off);
                    controller.a.setMute(true);
                }
                return;
            case 3:
                controller.middleLayout.setVisibility(View.GONE);
                // The views are set for the state being entered. Leaving fullscreen hides the
                // collection, place and list views. Entering shows the place views, and shows the
                // collection text only when videoCount is above 1, so a single video keeps it
                // hidden.
                boolean isFullScreen = controller.a.isFullScreen();
                if (isFullScreen) {
                    controller.fullScreenIcon.setImageResource(R.drawable.icon_full_screen_in);
                    controller.collectionText.setVisibility(View.GONE);
                    controller.placeView.setVisibility(View.GONE);
                    controller.placeSettingsView.setVisibility(View.GONE);
                    controller.vodListView.setVisibility(View.GONE);
                } else {
                    controller.fullScreenIcon.setImageResource(R.drawable.icon_full_screen_out);
                    if (controller.videoCount > 1) {
                        controller.collectionText.setVisibility(View.VISIBLE);
                    }
                    controller.placeView.setVisibility(View.VISIBLE);
                    controller.placeSettingsView.setVisibility(View.VISIBLE);
                }
                if (controller.a != null && controller.b != null) {
                    int videoWidth = controller.a.getVideoSize()[0];
                    int videoHeight = controller.a.getVideoSize()[1];
                    // Portrait fullscreen is used only for a screen under 10 inches showing a
                    // video taller than wide, such as 720x1280 on a 6-inch phone. A 1920x1080
                    // video, or any 10-inch screen, takes the landscape branch, which passes b to
                    // toggleFullScreen.
                    if (ScreenUtils.getScreenInches(controller.b) < 10 && videoWidth < videoHeight) {
                        controller.setEnablePortrait(true);
                        controller.a.toggleFullScreen();
                    } else {
                        controller.setEnableLandscape(true);
                        controller.a.toggleFullScreen(controller.b);
                    }
                }
                return;
            case 4:
                if (controller.vodListView != null) {
                    boolean isVisible = controller.vodListView.getVisibility() == View.VISIBLE;
                    // Toggles the episode list. A null list makes the click do nothing.
                    controller.vodListView.setVisibility(isVisible ? View.GONE : View.VISIBLE);
                }
                return;
            case 5:
                controller.hideHandler.removeCallbacks(controller.autoHideTask);
                controller.hideHandler.postDelayed(controller.autoHideTask, controller.delay);
                try {
                    // The scale value sc steps through 0 to 5 and wraps: 5 becomes 6, which is
                    // reset to 0. Any exception from reading or writing the config is printed, and
                    // the remaining steps, including setScreenScaleType, are skipped.
                    int type = controller.playerConfig.getInt("sc");
                    type += 1;
                    if (type > 5) {
                        type = 0;
                    }
                    controller.playerConfig.put("sc", type);
                    controller.refreshPlayerConfig();
                    controller.listener.onError();
                    controller.a.setScreenScaleType(type);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 6:
                controller.hideHandler.removeCallbacks(controller.autoHideTask);
                controller.hideHandler.postDelayed(controller.autoHideTask, controller.delay);
                try {
                    float speeds = (float) controller.playerConfig.getDouble("sp");
                    // Speed rises in steps of 0.25 and wraps after 3. For example, 2.75 becomes
                    // 3.0 and is kept, while 3.0 becomes 3.25 and is reset to 0.5.
                    speeds = speeds + 0.25f;
                    if (speeds > 3f) {
                        speeds = 0.5f;
                    }
                    controller.playerConfig.put("sp", speeds);
                    controller.refreshPlayerConfig();
                    controller.listener.onError();
                    // normalSpeed is kept in step with the player speed so other controller code
                    // sees the same value.
                    controller.normalSpeed = speeds;
                    controller.a.setSpeed(speeds);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 7:
                controller.hideHandler.removeCallbacks(controller.autoHideTask);
                controller.hideHandler.postDelayed(controller.autoHideTask, controller.delay);
                try {
                    // Moves ijk to the name after the current one in InitManager's ijkCodes,
                    // wrapping from the last entry to the first. If the current name is not in the
                    // list, the unchanged value is written back.
                    String ijkCode = controller.playerConfig.getString("ijk");
                    ArrayList<IJKCode> arrayList = InitManager.getInstance().ijkCodes;
                    // This loop index i shadows the field i; inside the loop it is a list
                    // position, not the action selector.
                    for (int i = 0; i < arrayList.size(); i++) {
                        if (ijkCode.equals(arrayList.get(i).getName())) {
                            if (i >= arrayList.size() - 1) {
                                ijkCode = arrayList.get(0).getName();
                            } else {
                                ijkCode = arrayList.get(i + 1).getName();
                            }
                            break;
                        }
                    }
                    controller.playerConfig.put("ijk", ijkCode);
                    controller.refreshPlayerConfig();
                    controller.listener.onError();
                    controller.listener.onCompleted();
                    controller.hideControls();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 8:
                // Throws a NullPointerException if the clicked view is null, before any
                // orientation change.
                kotlin.jvm.internal.Intrinsics.checkNotNull(view);

                int o = controller.b.getRequestedOrientation();
                // Flips the requested orientation between sensor portrait and sensor landscape. A
                // requested value in neither group, such as unspecified, changes nothing, but the
                // controls are still hidden.
                if (o == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        || o == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                        || o == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                    controller.landscapeText.setText("横屏");
                    controller.b.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                } else if (o == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                        || o == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                        || o == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    controller.landscapeText.setText("竖屏");
                    controller.b.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                }
                controller.hideControls();
                return;
            case 9:
                // When isLoadedVod is set, or when the player is not fullscreen, the click sets
                // exitPending and calls the host Activity's onBackPressed. If the context is not
                // an Activity, those branches do nothing. In fullscreen without isLoadedVod, the
                // click instead leaves fullscreen, using the same portrait or landscape choice as
                // case 3.
                if (controller.isLoadedVod) {

                    if (controller.getContext() instanceof Activity) {
                        // Set before onBackPressed is called, so it is already true during that
                        // call.
                        controller.exitPending = true;
                        ((Activity) controller.getContext()).onBackPressed();
                    }

                } else {
                    controller.middleLayout.setVisibility(View.GONE);
                    boolean isFO = controller.a.isFullScreen();
                    if (isFO) {

                        if (controller.vodListView != null) {
                            controller.vodListView.setVisibility(View.GONE);
                        }
                        controller.settingsScroll.setVisibility(View.GONE);
                        controller.fullScreenIcon.setImageResource(R.drawable.icon_full_screen_in);
                        controller.collectionText.setVisibility(View.GONE);
                        controller.placeView.setVisibility(View.GONE);
                        controller.placeSettingsView.setVisibility(View.GONE);

                        int videoWidth = controller.a.getVideoSize()[0];
                        int videoHeight = controller.a.getVideoSize()[1];
                        if (ScreenUtils.getScreenInches(controller.b) < 10 && videoWidth < videoHeight) {
                            controller.setEnablePortrait(true);
                            controller.a.toggleFullScreen();
                        } else {
                            controller.setEnableLandscape(true);
                            controller.a.toggleFullScreen(controller.b);
                        }

                    } else {

                        if (controller.getContext() instanceof Activity) {
                            controller.exitPending = true;
                            ((Activity) controller.getContext()).onBackPressed();
                        }

                    }
                }
                return;
            case 10:
                // Toggles the lock and its icon. Message 1005 is sent to handler only when
                // locking, not when unlocking. setLocked and showMiddleLayout then run in both
                // directions.
                controller.locked = !controller.locked;
                controller.lockIcon.setImageResource(
                        controller.locked ? R.drawable.icon_fox_video_lock : R.drawable.icon_fox_video_unlock);

                if (controller.locked) {
                    Message msg = Message.obtain();
                    msg.what = 1005;
                    controller.handler.sendMessage(msg);
                }
                controller.setLocked(controller.locked);
                VodControllerOriginal.showMiddleLayout(controller);
                return;
            case 11:
                controller.hideHandler.removeCallbacks(controller.autoHideTask);
                controller.hideHandler.postDelayed(controller.autoHideTask, controller.delay);

                // Steps back 10000 from the current position and clamps at 0. A position of 4000
                // gives -6000, which becomes 0.
                long position = controller.a.getCurrentPosition() - 10000;
                if (position < 0) {
                    position = 0;
                }
                controller.a.seekTo(position);
                return;
            case 12:
                controller.hideHandler.removeCallbacks(controller.autoHideTask);
                controller.hideHandler.postDelayed(controller.autoHideTask, controller.delay);
                boolean isPlay = controller.a.isPlaying();
                if (isPlay) {
                    controller.a.pause();
                    controller.playPauseIcon.setImageResource(R.drawable.icon_home_play);
                    // Same as case 0, but both the play/pause icon and syleZoStatusIcon are kept
                    // in step.
                    controller.syleZoStatusIcon.setImageResource(R.drawable.icon_home_play);
                    controller.showPauseAd();
                } else {
                    if (VodControllerOriginal.canShowNextAdv(controller) && !controller.isLoadedVod) {
                        VodControllerOriginal.resumeOrShowPauseAd(controller);
                    } else {
                        controller.a.start();
                        controller.playPauseIcon.setImageResource(R.drawable.icon_home_pause);
                        controller.syleZoStatusIcon.setImageResource(R.drawable.icon_home_pause);
                    }
                }
                return;
            case 13:
                controller.hideHandler.removeCallbacks(controller.autoHideTask);
                controller.hideHandler.postDelayed(controller.autoHideTask, controller.delay);

                // Steps forward 10000. The value is passed to seekTo unchanged.
                long position2 = controller.a.getCurrentPosition() + 10000;

                controller.a.seekTo(position2);
                return;
            case 14:
                // Leaves fullscreen only if currently fullscreen, using the same orientation rule
                // as case 3. listener.onResume is called in both branches when a listener is set.
                boolean isF = controller.a.isFullScreen();
                if (isF) {
                    controller.fullScreenIcon.setImageResource(R.drawable.icon_full_screen_in);
                    controller.collectionText.setVisibility(View.GONE);
                    controller.placeView.setVisibility(View.GONE);
                    controller.placeSettingsView.setVisibility(View.GONE);
                    controller.vodListView.setVisibility(View.GONE);

                    if (controller.a != null && controller.b != null) {
                        int videoWidth = controller.a.getVideoSize()[0];
                        int videoHeight = controller.a.getVideoSize()[1];
                        if (ScreenUtils.getScreenInches(controller.b) < 10 && videoWidth < videoHeight) {
                            controller.setEnablePortrait(true);
                            controller.a.toggleFullScreen();
                        } else {
                            controller.setEnableLandscape(true);
                            controller.a.toggleFullScreen(controller.b);
                        }
                    }

                    if (controller.listener != null) {
                        controller.listener.onResume();
                    }
                } else {
                    if (controller.listener != null) {
                        controller.listener.onResume();
                    }
                }
                return;
        }
        // Reached only when i is outside 0 to 14. Portrait calls listener.onPrepared, landscape
        // sets up the settings panel, and any other orientation value does neither.
        int orientation = controller.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (controller.listener != null) {
                controller.listener.onPrepared();
            }
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            VodControllerOriginal.setupSettingsPanel(controller);
        }
    }
}
