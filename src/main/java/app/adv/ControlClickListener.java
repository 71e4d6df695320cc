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

    public final int i;
    public final VodControllerOriginal controller;

    public ControlClickListener(VodControllerOriginal controller, int i) {
        this.i = i;
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        VodControllerOriginal controller = this.controller;
        switch (i)
        {
            case 0:
                controller.hideHandler.removeCallbacks(controller.hideRunnable);
                controller.hideHandler.postDelayed(controller.hideRunnable, controller.hideDelay);
                boolean isPlaying = controller.a.isPlaying();
                if (isPlaying) {
                    controller.a.pause();
                    controller.playButton.setImageResource(R.drawable.icon_home_play);
                    controller.onPausedByUser();
                } else {
                    if (VodControllerOriginal.shouldInterceptPlay(controller) && !controller.directExit) {
                        VodControllerOriginal.interceptPlay(controller);
                    } else {
                        controller.a.start();
                        controller.playButton.setImageResource(R.drawable.icon_home_pause);
                    }
                }
                return;
            case 1:
                controller.controlListener.onControlClick(false);
                controller.hidePanels();
                return;
            case 2:
                controller.hideHandler.removeCallbacks(controller.hideRunnable);
                controller.hideHandler.postDelayed(controller.hideRunnable, controller.hideDelay);
                boolean isS = controller.a.isMute();
                if (isS) {
                    controller.muteButton.setImageResource(R.drawable.icon_cup_sound_on);
                    controller.a.setMute(false);
                } else {
                    controller.muteButton.setImageResource(R.drawable.icon_cup_sound_off);
                    controller.a.setMute(true);
                }
                return;
            case 3:
                controller.lockLayout.setVisibility(View.GONE);
                boolean isFullScreen = controller.a.isFullScreen();
                if (isFullScreen) {
                    controller.fullScreenButton.setImageResource(R.drawable.icon_full_screen_in);
                    controller.seriesButton.setVisibility(View.GONE);
                    controller.landscapeTitle.setVisibility(View.GONE);
                    controller.landscapeControls.setVisibility(View.GONE);
                    controller.seriesPanel.setVisibility(View.GONE);
                } else {
                    controller.fullScreenButton.setImageResource(R.drawable.icon_full_screen_out);
                    if (controller.seriesCount > 1) {
                        controller.seriesButton.setVisibility(View.VISIBLE);
                    }
                    controller.landscapeTitle.setVisibility(View.VISIBLE);
                    controller.landscapeControls.setVisibility(View.VISIBLE);
                }
                if (controller.a != null && controller.b != null) {
                    int videoWidth = controller.a.getVideoSize()[0];
                    int videoHeight = controller.a.getVideoSize()[1];
                    if (ScreenUtils.getScreenInches(controller.b) < 10 && videoWidth < videoHeight) {
                        controller.setEnablePortrait(true);
                        controller.a.x();
                    } else {
                        controller.setEnableLandscape(true);
                        controller.a.y(controller.b);
                    }
                }
                return;
            case 4:
                if (controller.seriesPanel != null) {
                    boolean isVisible = controller.seriesPanel.getVisibility() == View.VISIBLE;
                    controller.seriesPanel.setVisibility(isVisible ? View.GONE : View.VISIBLE);
                }
                return;
            case 5:
                controller.hideHandler.removeCallbacks(controller.hideRunnable);
                controller.hideHandler.postDelayed(controller.hideRunnable, controller.hideDelay);
                try {
                    int type = controller.playerConfig.getInt("sc");
                    type += 1;
                    if (type > 5) {
                        type = 0;
                    }
                    controller.playerConfig.put("sc", type);
                    controller.updateSettingsViews();
                    controller.controlListener.updatePlayerConfig();
                    controller.a.setScreenScaleType(type);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 6:
                controller.hideHandler.removeCallbacks(controller.hideRunnable);
                controller.hideHandler.postDelayed(controller.hideRunnable, controller.hideDelay);
                try {
                    float speeds = (float) controller.playerConfig.getDouble("sp");
                    speeds = speeds + 0.25f;
                    if (speeds > 3f) {
                        speeds = 0.5f;
                    }
                    controller.playerConfig.put("sp", speeds);
                    controller.updateSettingsViews();
                    controller.controlListener.updatePlayerConfig();
                    controller.currentSpeed = speeds;
                    controller.a.setSpeed(speeds);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 7:
                controller.hideHandler.removeCallbacks(controller.hideRunnable);
                controller.hideHandler.postDelayed(controller.hideRunnable, controller.hideDelay);
                try {
                    String ijkCode = controller.playerConfig.getString("ijk");
                    ArrayList<IJKCode> arrayList = InitManager.getInstance().ijkCodes;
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
                    controller.updateSettingsViews();
                    controller.controlListener.updatePlayerConfig();
                    controller.controlListener.replay();
                    controller.hidePanels();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 8:
                kotlin.jvm.internal.Intrinsics.checkNotNull(view);

                int o = controller.b.getRequestedOrientation();
                if (o == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        || o == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                        || o == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                    controller.orientationText.setText("横屏");
                    controller.b.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                } else if (o == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                        || o == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                        || o == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    controller.orientationText.setText("竖屏");
                    controller.b.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                }
                controller.hidePanels();
                return;
            case 9:
                if (controller.directExit) {

                    if (controller.getContext() instanceof Activity) {
                        controller.exiting = true;
                        ((Activity) controller.getContext()).onBackPressed();
                    }

                } else {
                    controller.lockLayout.setVisibility(View.GONE);
                    boolean isFO = controller.a.isFullScreen();
                    if (isFO) {

                        if (controller.seriesPanel != null) {
                            controller.seriesPanel.setVisibility(View.GONE);
                        }
                        controller.settingsPanel.setVisibility(View.GONE);
                        controller.fullScreenButton.setImageResource(R.drawable.icon_full_screen_in);
                        controller.seriesButton.setVisibility(View.GONE);
                        controller.landscapeTitle.setVisibility(View.GONE);
                        controller.landscapeControls.setVisibility(View.GONE);

                        int videoWidth = controller.a.getVideoSize()[0];
                        int videoHeight = controller.a.getVideoSize()[1];
                        if (ScreenUtils.getScreenInches(controller.b) < 10 && videoWidth < videoHeight) {
                            controller.setEnablePortrait(true);
                            controller.a.x();
                        } else {
                            controller.setEnableLandscape(true);
                            controller.a.y(controller.b);
                        }

                    } else {

                        if (controller.getContext() instanceof Activity) {
                            controller.exiting = true;
                            ((Activity) controller.getContext()).onBackPressed();
                        }

                    }
                }
                return;
            case 10:
                controller.locked = !controller.locked;
                controller.lockButton.setImageResource(
                        controller.locked ? R.drawable.icon_fox_video_lock : R.drawable.icon_fox_video_unlock);

                if (controller.locked) {
                    Message msg = Message.obtain();
                    msg.what = 1005;
                    controller.handler.sendMessage(msg);
                }
                controller.setLocked(controller.locked);
                VodControllerOriginal.showLockLayout(controller);
                return;
            case 11:
                controller.hideHandler.removeCallbacks(controller.hideRunnable);
                controller.hideHandler.postDelayed(controller.hideRunnable, controller.hideDelay);

                long position = controller.a.getCurrentPosition() - 10000;
                if (position < 0) {
                    position = 0;
                }
                controller.a.seekTo(position);
                return;
            case 12:
                controller.hideHandler.removeCallbacks(controller.hideRunnable);
                controller.hideHandler.postDelayed(controller.hideRunnable, controller.hideDelay);
                boolean isPlay = controller.a.isPlaying();
                if (isPlay) {
                    controller.a.pause();
                    controller.playButton.setImageResource(R.drawable.icon_home_play);
                    controller.centerPlayButton.setImageResource(R.drawable.icon_home_play);
                    controller.onPausedByUser();
                } else {
                    if (VodControllerOriginal.shouldInterceptPlay(controller) && !controller.directExit) {
                        VodControllerOriginal.interceptPlay(controller);
                    } else {
                        controller.a.start();
                        controller.playButton.setImageResource(R.drawable.icon_home_pause);
                        controller.centerPlayButton.setImageResource(R.drawable.icon_home_pause);
                    }
                }
                return;
            case 13:
                controller.hideHandler.removeCallbacks(controller.hideRunnable);
                controller.hideHandler.postDelayed(controller.hideRunnable, controller.hideDelay);

                long position2 = controller.a.getCurrentPosition() + 10000;

                controller.a.seekTo(position2);
                return;
            case 14:
                boolean isF = controller.a.isFullScreen();
                if (isF) {
                    controller.fullScreenButton.setImageResource(R.drawable.icon_full_screen_in);
                    controller.seriesButton.setVisibility(View.GONE);
                    controller.landscapeTitle.setVisibility(View.GONE);
                    controller.landscapeControls.setVisibility(View.GONE);
                    controller.seriesPanel.setVisibility(View.GONE);

                    if (controller.a != null && controller.b != null) {
                        int videoWidth = controller.a.getVideoSize()[0];
                        int videoHeight = controller.a.getVideoSize()[1];
                        if (ScreenUtils.getScreenInches(controller.b) < 10 && videoWidth < videoHeight) {
                            controller.setEnablePortrait(true);
                            controller.a.x();
                        } else {
                            controller.setEnableLandscape(true);
                            controller.a.y(controller.b);
                        }
                    }

                    if (controller.controlListener != null) {
                        controller.controlListener.onFullScreenClick();
                    }
                } else {
                    if (controller.controlListener != null) {
                        controller.controlListener.onFullScreenClick();
                    }
                }
                return;
        }
        int orientation = controller.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (controller.controlListener != null) {
                controller.controlListener.onPortraitMenuClick();
            }
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            VodControllerOriginal.showLandscapeMenu(controller);
        }
    }
}
