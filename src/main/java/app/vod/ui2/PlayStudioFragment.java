/*
 * This fragment hosts the studio video player and its controller. initViews registers on EventBus,
 * binds the views, sets up the controller and progress manager, and observes the play info and
 * init results of the view model. loadPlayInfo shows a loading hint, releases the current playback
 * and asks the view model for play info keyed by the fields of vodInfo. On failure,
 * handleLoadResult retries once before passing the message to a UI task. onCreateView binds the
 * DLNA controller, and onDestroyView undoes this: it unregisters from EventBus, releases the
 * player, stops any cast and unbinds DLNA.
 */
package app.vod.ui2;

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

import com.prinolix.dyttcc.base.App;
import com.prinolix.dyttcc.bean.VodInfo;
import com.prinolix.dyttcc.player.MyVideoView;
import com.prinolix.dyttcc.player.controller.VodControllerOriginal;

import org.fourthline.cling.model.meta.Device;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.ui.listeners.PlayProgressManager;
import app.ui.listeners.UiTaskRunnable;
import app.vod.ui.CupListAdapter;
import app.vod.callback.AppViewModel;
import app.dlna.DlnaController;
import d0.DlnaHelper;
import app.base.BaseFragment;
import app.event.EventMessage;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PlayStudioFragment extends BaseFragment {

    public TextView deviceNameView;
    public TextView deviceExitView;
    public ImageView backView;
    public RelativeLayout adContainer;
    public RelativeLayout dlnaLayout;
    public LinearLayout vipTimeLayout;
    public MyVideoView videoView;
    public TextView loadTipView;
    public ProgressBar loadingView;
    public ImageView loadErrorView;
    public VodControllerOriginal vodController;
    public AppViewModel playViewModel;
    public String sourceTitle;
    public String sourceKey;
    public JSONObject extraJson;
    public VodInfo vodInfo;
    public CupListAdapter playController;
    public String playKey;
    public String playUrl;
    /**
     * The cast target. When it is set, casting to it is stopped on destroy.
     */
    public Device dlnaDevice;
    public DlnaHelper dlnaHelper = new DlnaHelper();
    public PopupWindow firstPopup;
    public PopupWindow secondPopup;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_play_studio;
    }

    @Override
    public final void initViews() {
        // EventBus rejects a subscriber with no @Subscribe method, so the empty refresh handler is
        // what lets this register succeed. It must be matched by the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        adContainer = (RelativeLayout) findView(R.id.layoutAdContainer);
        dlnaLayout = (RelativeLayout) findView(R.id.layout_dlna);
        deviceNameView = (TextView) findView(R.id.tv_device_name);
        deviceExitView = (TextView) findView(R.id.tv_device_exit);
        backView = (ImageView) findView(R.id.iv_back);
        vipTimeLayout = (LinearLayout) findView(R.id.layoutRemainTime);
        TextView vipTimeCountView = (TextView) findView(R.id.tvRemainTimeCount);
        videoView = (MyVideoView) findView(R.id.mVideoView);
        loadTipView = (TextView) findView(R.id.play_load_tip);
        loadingView = (ProgressBar) findView(R.id.play_loading);
        loadErrorView = (ImageView) findView(R.id.play_load_error);

        vodController = new VodControllerOriginal(this.context);
        // Studio mode with seeking, normal-mode controls and gestures turned on.
        vodController.setIsStudio(true);
        vodController.setCanChangePosition(true);
        vodController.setEnableInNormal(true);
        vodController.setGestureEnabled(true);

        adContainer.setOnClickListener(new DlnaPopupClickListener(this, 3));
        vipTimeLayout.setOnClickListener(new DlnaPopupClickListener(this, 4));

        PlayProgressManager progressManager = new PlayProgressManager(this, 2);
        videoView.setProgressManager(progressManager);
        vodController.setListener(new PlayerMenuCallback(this));
        videoView.setVideoController(vodController);
        playViewModel = new ViewModelProvider(this).get(AppViewModel.class);
        // Both observers share one class; 0 handles play info and 1 handles the init result.
        playViewModel.playInfo.observe(this, new PlayInfoObserver2(this, 0));
        playViewModel.initResult.observe(this, new PlayInfoObserver2(this, 1));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // A hidden fragment pauses playback and a shown one resumes it. The null checks cover the
        // time after onDestroyView has cleared the player.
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
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.resume();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (videoView != null) {
            videoView.release();
            // Clearing the reference makes later pause and resume calls skip the released player.
            videoView = null;
        }
        if (dlnaDevice != null) {
            DlnaController.stopCasting(dlnaDevice);
            dlnaDevice = null;
        }
        // This pairs with the bind in onCreateView.
        DlnaController.unbind(context);
        App.instance.getClass();
    }

    public Window activityWindow=null;
    public WindowManager.LayoutParams windowParams=null;
    public float windowAlpha=0F;


    /**
     * Sets the alpha of the hosting activity's window, for example 0.7 to dim it and 1.0 to
     * restore it. It needs an attached activity.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp=getActivity().getWindow().getAttributes();
        lp.alpha=alpha;
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The DLNA controller is bound before the view is built, so it is ready when initViews
        // runs.
        DlnaController.bind(context);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * The number of reloads tried since the last reported failure.
     */
    public int retryCount = 0;

    /**
     * maxReload is 1. On the first failure retryCount goes from 0 to 1 and loadPlayInfo runs
     * again. On the next failure the count resets to 0 and the message is shown, so the next run
     * of failures gets its own retry.
     */
    public void handleLoadResult(String msg, boolean isFinish) {
        int maxReload = 1;
        if (retryCount < maxReload) {
            retryCount = retryCount + 1;
            loadPlayInfo();
        } else {
            retryCount = 0;
            // A detached fragment drops the message, since requireActivity would throw.
            if (!isAdded())
                return;
            requireActivity().runOnUiThread(new UiTaskRunnable(this, 2, msg, isFinish));
        }
    }

    /**
     * Any landscape orientation is switched to sensor portrait and the controller's landscape
     * label is updated. The return value is whatever the controller's back handling reports.
     */
    public boolean switchToPortrait() {
        int orientation = getActivity().getRequestedOrientation();
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE || orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            vodController.landscapeText.setText("竖屏");
        }
        return vodController.handleBack();
    }

    /**
     * Without vodInfo there is nothing to load and nothing is shown.
     */
    public void loadPlayInfo() {
        if (vodInfo == null)
            return;
        if (isAdded())
            requireActivity().runOnUiThread(new TextVisibilityTask(this, "正在获取播放信息", true, false, 1));
        vodController.setVodName(vodInfo.name);
        vodController.setVodUrl(vodInfo.playUrl);
        vodController.setVodSeries("");
        // The current playback is released before new play info is requested.
        if (videoView != null)
            videoView.release();
        // Example: sourceKey "a", id "7", playFlag "f" and playIndex 2 give playKey "a-7-f-2-" and
        // key "a7f2".
        String playKey = vodInfo.sourceKey + "-" + vodInfo.id + "-" + vodInfo.playFlag + "-" + vodInfo.playIndex + "-";
        String key = vodInfo.sourceKey + vodInfo.id + vodInfo.playFlag + vodInfo.playIndex;
        playViewModel.setPlayInfo(vodInfo.playFlag, key, vodInfo.playUrl, playKey);
    }

    /**
     * This handler does nothing; it exists so that the EventBus registration has a subscriber
     * method.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventMessage message) {

    }
}
