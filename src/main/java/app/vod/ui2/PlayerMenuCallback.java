/*
 * Turns player listener callbacks into actions on a PlayStudioFragment, whose fields hold the
 * shared state: the two popups, the extraJson settings, vodInfo with its series map, play flag and
 * index, and the retry count. onPrepared opens a settings popup for volume, brightness and picture
 * scale. onResume opens a cast device popup and starts a DLNA search while the video plays.
 * onPausedChanged moves to the next episode and onCompleted reloads with retries cleared. onError
 * publishes the settings over EventBus, and onClose reports the error and a play record.
 */
package app.vod.ui2;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ListAdapter;
import app.adv.AdvPlayerListener;
import app.analytics.AnalyticsUtil;
import app.data.entity.CacheDao;
import app.dlna.DlnaController;
import app.event.EventMessage;
import org.greenrobot.eventbus.EventBus;
import app.network.EncodeUtil;
import app.ui.listeners.PopupDismissListener;
import app.util.ToastUtil;
import app.vod.callback.AppViewModel;
import app.vod.ui.CupListAdapter;

import cc.vod.mov.R;

import com.prinolix.dyttcc.bean.VodInfo;
import com.prinolix.dyttcc.bean.VodSettingsBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class PlayerMenuCallback implements AdvPlayerListener {
    public final PlayStudioFragment player;
    public PlayerMenuCallback(PlayStudioFragment player) { this.player = player; }

    @Override
    public final void onPrepared() {
        PlayStudioFragment player = this.player;
        // Skipped while the settings popup is already on screen, so repeated calls never stack a
        // second copy.
        if (player.secondPopup == null || !player.secondPopup.isShowing()) {
            AudioManager audioManager = (AudioManager) player.context.getSystemService(Context.AUDIO_SERVICE);
            final int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            final int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // A stored brightness overrides windowAlpha; if the key is missing the exception is
            // logged and the earlier value stays.
            try { player.windowAlpha = (float) player.extraJson.getDouble("brightness"); }
            catch (Exception e2) { e2.printStackTrace(); }
            View rootView = View.inflate(player.context, R.layout.popu_vod_player_settings, null);
            ImageView ivClose = rootView.findViewById(R.id.iv_close);
            TextView tvVoice = rootView.findViewById(R.id.tv_voice);
            SeekBar seekBarVoice = rootView.findViewById(R.id.seekBar_voice);
            TextView tvScreen = rootView.findViewById(R.id.tv_screen);
            SeekBar seekBarScreen = rootView.findViewById(R.id.seekBar_screen);
            LinearLayout vodHeaderLayout = rootView.findViewById(R.id.layout_vod_header);
            TextView tvVodHeader = rootView.findViewById(R.id.tv_vod_header);
            SeekBar seekBarVodHeader = rootView.findViewById(R.id.seekBar_vod_header);
            TextView tvVodHeaderTime = rootView.findViewById(R.id.tv_vod_header_time);
            LinearLayout vodTailLayout = rootView.findViewById(R.id.layout_vod_tail);
            TextView tvVodTail = rootView.findViewById(R.id.tv_vod_tail);
            SeekBar seekBarVodTail = rootView.findViewById(R.id.seekBar_vod_tail);
            TextView tvVodTailTime = rootView.findViewById(R.id.tv_vod_tail_time);
            LinearLayout speedLayout = rootView.findViewById(R.id.layout_speed_list);
            LinearLayout scaleLayout = rootView.findViewById(R.id.layout_scale_list);
            LinearLayout layout_press_list = rootView.findViewById(R.id.layout_press_list);
            // Only the volume, brightness and scale rows are shown; head, tail and speed rows are
            // removed, and the press row keeps its space while invisible.
            vodHeaderLayout.setVisibility(View.GONE);
            vodTailLayout.setVisibility(View.GONE);
            speedLayout.setVisibility(View.GONE);
            layout_press_list.setVisibility(View.INVISIBLE);
            // voice starts at 0, so a missing key and a stored 0 both take the fallback below; for
            // example, 7 of a maximum of 15 gives 7 * 100 / 15 = 46 after truncation.
            int voice = 0;
            try { voice = player.extraJson.getInt("voice"); }
            catch (Exception e) { e.printStackTrace(); }
            // no stored volume: fall back to the current system volume as a percentage
            if (voice == 0) voice = (int) (currentVolume * 100f / maxVolume);
            // Brightness is shown as a percentage of the alpha, so 0.75 becomes 75; the int cast
            // truncates.
            int screen = (int) (player.windowAlpha * 100);
            tvVoice.setText("音量 " + voice);
            seekBarVoice.setProgress(voice);
            tvScreen.setText("屏幕 " + screen);
            seekBarScreen.setProgress(screen);
            VolumeSeekListener seekBarListener = new VolumeSeekListener(player, maxVolume, audioManager, tvVoice, 1);
            seekBarVoice.setOnSeekBarChangeListener(seekBarListener);
            ProgressSeekListener seekBarListener2 = new ProgressSeekListener(player, tvScreen, 3);
            seekBarScreen.setOnSeekBarChangeListener(seekBarListener2);
            RecyclerView rvScaleList = rootView.findViewById(R.id.rv_scale_list);
            ListAdapter playController = new CupListAdapter(9);
            rvScaleList.setAdapter(playController);
            rvScaleList.setLayoutManager(new LinearLayoutManager(player.context, RecyclerView.HORIZONTAL, false));
            ArrayList<VodSettingsBean> settingsBeans = new ArrayList<>();
            // A missing sc key leaves scale at 0, so the first entry is the selected one.
            int scale = 0;
            try { scale = player.extraJson.getInt("sc"); }
            catch (Exception e3) { e3.printStackTrace(); }
            // Six fixed entries carry scale values 0 to 5; the one equal to the stored sc is
            // marked selected, and a stored value outside that range selects none.
            VodSettingsBean bean = new VodSettingsBean();
            bean.setSettingsName("默认");
            bean.setScale(0);
            bean.setSelected(scale == 0);
            settingsBeans.add(bean);
            VodSettingsBean bean2 = new VodSettingsBean();
            bean2.setSettingsName("16:9");
            bean2.setScale(1);
            bean2.setSelected(scale == 1);
            settingsBeans.add(bean2);
            VodSettingsBean bean3 = new VodSettingsBean();
            bean3.setSettingsName("4:3");
            bean3.setScale(2);
            bean3.setSelected(scale == 2);
            settingsBeans.add(bean3);
            VodSettingsBean bean4 = new VodSettingsBean();
            bean4.setSettingsName("填充");
            bean4.setScale(3);
            bean4.setSelected(scale == 3);
            settingsBeans.add(bean4);
            VodSettingsBean bean5 = new VodSettingsBean();
            bean5.setSettingsName("原始");
            bean5.setScale(4);
            bean5.setSelected(scale == 4);
            settingsBeans.add(bean5);
            VodSettingsBean bean6 = new VodSettingsBean();
            bean6.setSettingsName("裁切");
            bean6.setScale(5);
            bean6.setSelected(scale == 5);
            settingsBeans.add(bean6);
            playController.setList(settingsBeans);
            playController.setOnItemClickListener(new MultiModeHelper(player, 1));
            ivClose.setOnClickListener(new DlnaPopupClickListener(player, 5));
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the popup spans the
            // screen width at the bottom.
            player.secondPopup = new PopupWindow(rootView, -1, -2);
            player.secondPopup.setOnDismissListener(new PopupDismissListener(player, 8));
            player.secondPopup.setTouchable(true);
            // A non-null background is what lets outside touches and the back key dismiss a
            // PopupWindow on older Android versions.
            player.secondPopup.setBackgroundDrawable(new BitmapDrawable());
            player.setWindowAlpha(0.7F);
            player.secondPopup.setOutsideTouchable(true);
            player.secondPopup.setFocusable(true);
            player.secondPopup.setAnimationStyle(R.style.anim_menu_popu);
            player.secondPopup.showAtLocation((View) player.findView(R.id.rootView), Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * The retry count is cleared before loadPlayInfo, so the reload starts from zero retries.
     */
    @Override
    public final void onCompleted() { this.player.retryCount = 0; this.player.loadPlayInfo(); }

    /**
     * Copies the current settings JSON into vodInfo.playerCfg as a string, then posts the same
     * object in an EventMessage on the default EventBus.
     */
    @Override
    public final void onError() {
        PlayStudioFragment player = this.player;
        player.vodInfo.playerCfg = player.extraJson.toString();
        EventBus.getDefault().post(new EventMessage(0, player.extraJson));
    }

    /**
     * Advances to the next episode of the current play flag unless there is none. With 10 episodes
     * and playIndex 9, 9 + 1 >= 10, so only the last-episode toast appears. A null vodInfo or a
     * missing series list also gives the toast.
     */
    @Override
    public final void onPausedChanged(boolean playing) {
        PlayStudioFragment player = this.player;
        // playKey is read before the index advances and loadPlayInfo runs, so the report below
        // uses the key that was current on entry.
        String vodPlayUrl = player.playKey;
        VodInfo vodInfo = player.vodInfo;
        if (vodInfo == null || vodInfo.seriesMap.get(vodInfo.playFlag) == null || player.vodInfo.playIndex + 1 >= player.vodInfo.seriesMap.get(player.vodInfo.playFlag).size()) {
            Toast.makeText(player.requireContext(), "已经是最后一集了!", Toast.LENGTH_SHORT).show();
        } else {
            player.vodInfo.playIndex = player.vodInfo.playIndex + 1;
            player.loadPlayInfo();
        }
        // The analytics report is sent only when playing is true and a key exists, whether or not
        // the episode changed.
        if (playing && vodPlayUrl != null) {
            AnalyticsUtil.report(EncodeUtil.encode(vodPlayUrl));
        }
    }

    @Override
    public final void onResume() {
        PlayStudioFragment player = this.player;
        // Casting is refused with a toast until the video is playing.
        if (!player.videoView.isPlaying()) {
            ToastUtil.showToast("等待视频校验完成~");
            return;
        }
        // Each guard below returns silently, so a missing vodInfo, series map, play flag or series
        // list, a negative index or a null series leaves no popup.
        if (player.firstPopup == null || !player.firstPopup.isShowing()) {
            if (player.vodInfo == null) return;
            LinkedHashMap<String, List<VodInfo.VodSeries>> seriesListMap = player.vodInfo.seriesMap;
            if (seriesListMap == null) return;
            String playFlag = player.vodInfo.playFlag;
            if (TextUtils.isEmpty(playFlag)) return;
            List<VodInfo.VodSeries> dataSet = seriesListMap.get(playFlag);
            if (dataSet == null) return;
            if (player.vodInfo.playIndex < 0) return;
            VodInfo.VodSeries series = dataSet.get(player.vodInfo.playIndex);
            if (series == null) return;
            String content = player.vodInfo.name + series.name;
            // A non-empty sourceTitle replaces the episode URL as the address handed to the device
            // list's click handler.
            String playUrl = TextUtils.isEmpty(player.sourceTitle) ? series.url : player.sourceTitle;
            View rootView = View.inflate(player.context, R.layout.popu_dlna_devices, null);
            ImageView ivClose = rootView.findViewById(R.id.iv_close);
            TextView tvDlnaTitle = rootView.findViewById(R.id.tv_dlna_title);
            ImageView ivLoading = rootView.findViewById(R.id.iv_loading);
            TextView tvRefresh = rootView.findViewById(R.id.tv_refresh);
            TextView tvNoDeviceTip = rootView.findViewById(R.id.tv_no_device_tip);
            LinearLayout layout_device_result = rootView.findViewById(R.id.layout_device_result);
            RecyclerView recyclerView = rootView.findViewById(R.id.rv_device);
            Animation animation = AnimationUtils.loadAnimation(player.context, R.anim.loading);
            animation.setInterpolator(new LinearInterpolator());
            ivLoading.startAnimation(animation);
            ivLoading.setVisibility(View.VISIBLE);
            tvDlnaTitle.setText("正在搜索投屏设备");
            recyclerView.setLayoutManager(new LinearLayoutManager(player.context));
            // A new device adapter replaces player.playController each time this popup opens.
            player.playController = new CupListAdapter(0);
            recyclerView.setAdapter(player.playController);
            // The same device listener is registered with the DLNA manager and handed to this
            // popup's dismiss listener.
            final DeviceCallbackImpl impl = new DeviceCallbackImpl(player, tvDlnaTitle, ivLoading, tvNoDeviceTip, layout_device_result, 1);
            DlnaController.manager.registerDeviceListener(impl);
            player.deviceExitView.setOnClickListener(new DlnaPopupClickListener(player, 0));
            player.backView.setOnClickListener(new DlnaPopupClickListener(player, 1));
            ivClose.setOnClickListener(new DlnaPopupClickListener(player, 2));
            tvRefresh.setOnClickListener(new DlnaRefreshListener(tvDlnaTitle, ivLoading, animation, 1));
            player.playController.setOnItemClickListener(new CacheDao(playUrl, content, player));
            player.firstPopup = new PopupWindow(rootView, -1, -2);
            player.firstPopup.setOnDismissListener(new app.vod.ui2.PopupDismissListener(player, impl, 1));
            player.firstPopup.setTouchable(true);
            player.firstPopup.setBackgroundDrawable(new BitmapDrawable());
            player.setWindowAlpha(0.7F);
            player.firstPopup.setOutsideTouchable(true);
            player.firstPopup.setFocusable(true);
            player.firstPopup.setAnimationStyle(R.style.anim_menu_popu);
            player.firstPopup.showAtLocation((View) player.findView(R.id.rootView), Gravity.BOTTOM, 0, 0);
            // Search starts last, after the listener is registered and the popup is shown, so
            // devices found by it reach the listener.
            DlnaController.startSearch();
        }
    }

    /**
     * Reports a playback error to the fragment, then sends a play record for the current episode.
     * Any null or missing map entry or bad index throws inside the try and only skips the record.
     */
    @Override
    public final void onClose() {
        PlayStudioFragment player = this.player;
        player.handleLoadResult("视频播放出错", false);
        try {
            VodInfo vodInfo = player.vodInfo;
            VodInfo.VodSeries vs = vodInfo.seriesMap.get(vodInfo.playFlag).get(player.vodInfo.playIndex);
            AppViewModel appViewModel = player.playViewModel;
            VodInfo vodInfo2 = player.vodInfo;
            String studioId = vodInfo2.id;
            String studioName = vodInfo2.name;
            String videoId = vs.key;
            // The episode number is the zero-based playIndex as text, so the first episode is sent
            // as "0".
            String episodeNumber = "" + player.vodInfo.playIndex;
            String videoName = player.vodInfo.name;
            String videoUrl = vs.url;
            appViewModel.getClass();
            AppViewModel.reportPlay(studioId, studioName, videoId, episodeNumber, videoName, videoUrl);
        } catch (Exception e) { e.printStackTrace(); }
    }
}
