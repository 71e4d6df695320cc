/*
 * Reacts to player events for a VodPlayFragment, reading and writing its fields directly.
 * onPrepared builds a settings popup from values in the fragment's vodJson: volume, brightness,
 * header and tail times, speed, scale and long-press speed. onResume builds a DLNA device picker
 * and starts a device search. onPausedChanged advances to the next episode, onCompleted replays
 * the current series, and onError and onClose report state. The two popup builders return early
 * while their own popup (seriesPopup or sourcePopup) is showing.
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

import app.adv.AdvPlayerListener;
import app.analytics.AnalyticsUtil;
import app.data.entity.ItemClickAction;
import app.dlna.DlnaController;
import app.event.EventMessage;
import app.network.EncodeUtil;
import app.util.ToastUtil;
import app.vod.EventRouter;
import app.vod.callback.AppViewModel;
import app.vod.ui.CupListAdapter;

import cc.vod.mov.R;

import com.prinolix.dyttcc.bean.VodInfo;
import com.prinolix.dyttcc.bean.VodSettingsBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class PlayerSettingsCallback implements AdvPlayerListener {
    /**
     * The fragment every callback reads and mutates; the listener holds no other state.
     */
    public final VodPlayFragment fragment;

    public PlayerSettingsCallback(VodPlayFragment vodPlayFragment) {
    this.fragment = vodPlayFragment;
  }

    /**
     * Builds the settings popup and shows it at the bottom of rootView, storing it in seriesPopup.
     * Returning while seriesPopup is already showing keeps a second copy from opening on top.
     */
    @Override
    public final void onPrepared() {
    VodPlayFragment fragment = this.fragment;
    if (fragment.seriesPopup != null && fragment.seriesPopup.isShowing()) return;
    int maxVolume;
    int voice;
    // The current and maximum music-stream volumes are read once; the maximum and the AudioManager
    // are passed on to VolumeSeekListener.
    AudioManager audioManager = (AudioManager) fragment.context.getSystemService(Context.AUDIO_SERVICE);
    voice = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    // Each vodJson read sits in its own try. A missing or malformed key therefore only leaves that
    // one value at its default (0, or the brightness already on the fragment), and the popup is
    // still built.
    try {
      fragment.brightness = (float) fragment.vodJson.getDouble("brightness");
    } catch (Exception e) {
      e.printStackTrace();
    }
    View setting = View.inflate(fragment.context, R.layout.popu_vod_player_settings, null);
    ImageView iv_close = setting.findViewById(R.id.iv_close);
    TextView tv_voice = setting.findViewById(R.id.tv_voice);
    SeekBar seekBar_voice = setting.findViewById(R.id.seekBar_voice);
    TextView tv_screen = setting.findViewById(R.id.tv_screen);
    SeekBar seekBar_screen = setting.findViewById(R.id.seekBar_screen);
    TextView tv_vod_header = setting.findViewById(R.id.tv_vod_header);
    SeekBar seekBar_vod_header = setting.findViewById(R.id.seekBar_vod_header);
    TextView tv_vod_header_time = setting.findViewById(R.id.tv_vod_header_time);
    TextView tv_vod_tail = setting.findViewById(R.id.tv_vod_tail);
    SeekBar seekBar_vod_tail = setting.findViewById(R.id.seekBar_vod_tail);
    TextView tv_vod_tail_time = setting.findViewById(R.id.tv_vod_tail_time);
    int startSeek = 0;
    try {
      startSeek = fragment.vodJson.getInt("st");
    } catch (Exception e) {
      e.printStackTrace();
    }
    // The stored start value sets both the formatted label and the bar position. The last argument
    // of ProgressSeekListener (0 here, 1 for the tail bar, 2 for brightness) is the only thing
    // that differs between its three instances.
    tv_vod_header_time.setText(AnalyticsUtil.formatTime(startSeek));
    seekBar_vod_header.setProgress(startSeek);
    seekBar_vod_header.setOnSeekBarChangeListener(new ProgressSeekListener(fragment, tv_vod_header_time, 0));
    int endSeek = 0;
    try {
      endSeek = fragment.vodJson.getInt("et");
    } catch (Exception e) {
      e.printStackTrace();
    }
    tv_vod_tail_time.setText(AnalyticsUtil.formatTime(endSeek));
    seekBar_vod_tail.setProgress(endSeek);
    seekBar_vod_tail.setOnSeekBarChangeListener(new ProgressSeekListener(fragment, tv_vod_tail_time, 1));

    // Set initial values
    int voiceSettingSec = 0;
    try {
      voiceSettingSec = fragment.vodJson.getInt("voice");
    } catch (Exception e) {
      e.printStackTrace();
    }
    // A stored volume of 0 falls back to the system level as a percentage: volume 7 of max 15
    // gives (int)(700 / 15) = 46.
    int voiceSetting = voiceSettingSec == 0 ? (int)(voice * 100.0f / maxVolume) : voiceSettingSec;
    // Brightness is shown scaled by 100, so 0.5 becomes 50 on the label and on the bar.
    int brightnessInt = (int) (fragment.brightness * 100);
    tv_voice.setText("音量 " + voiceSetting);
    seekBar_voice.setProgress(voiceSetting);
    tv_screen.setText("屏幕 " + brightnessInt);
    seekBar_screen.setProgress(brightnessInt);

    // Set seek bar listeners
    seekBar_voice.setOnSeekBarChangeListener(new VolumeSeekListener(fragment, maxVolume, audioManager, tv_voice, 0));
    seekBar_screen.setOnSeekBarChangeListener(new ProgressSeekListener(fragment, tv_screen, 2));

    // --- Set up speed/scale/press RecyclerViews ---
    RecyclerView rv_speed = setting.findViewById(R.id.rv_speed_list);
    CupListAdapter speed_adapter = new CupListAdapter(9);
    rv_speed.setAdapter(speed_adapter);
    rv_speed.setLayoutManager(new LinearLayoutManager(fragment.context, LinearLayoutManager.HORIZONTAL, false));
    List<VodSettingsBean> speed_list = new ArrayList<>();
    float sp = 0;
    try {
      sp = (float) fragment.vodJson.getDouble("sp");
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Speeds run from 0.5x to 3.0x in 0.25 steps, giving 11 entries (i = 0..10); t passes 3.0 at i
    // = 11, so the bound of 20 is never reached. Quarter steps are exact in float, so sp == t
    // matches a stored 1.25, while the default 0 selects no entry.
    for (int i = 0; i < 20; i++) {
      float t = i * 0.25f + 0.5f;
      if (t > 3.0f) break;
      VodSettingsBean bean = new VodSettingsBean();
      bean.setSettingsName(t + "x");
      bean.setSpeed(t);
      bean.setSelected(sp == t);
      speed_list.add(bean);
    }
    speed_adapter.setItems(speed_list);
    // The speed and scale lists share VodSettingsClickListener, told apart by its second argument
    // (1 here, 0 for scale).
    speed_adapter.setOnItemClickListener(new VodSettingsClickListener(fragment, 1));

    RecyclerView rv_scale = setting.findViewById(R.id.rv_scale_list);
    CupListAdapter scale_adapter = new CupListAdapter(9);
    rv_scale.setAdapter(scale_adapter);
    rv_scale.setLayoutManager(new LinearLayoutManager(fragment.context, LinearLayoutManager.HORIZONTAL, false));
    List<VodSettingsBean> scale_list = new ArrayList<>();
    int scale_state = 0;
    try {
      scale_state = fragment.vodJson.getInt("sc");
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Six fixed scale options carry scale values 0 to 5 in display order. The one equal to the
    // stored sc value starts selected; the default 0 selects the first.
    VodSettingsBean scale = new VodSettingsBean();
    scale.setSettingsName("默认");
    scale.setScale(0);
    scale.setSelected(scale_state == 0);
    scale_list.add(scale);
    VodSettingsBean scale_16_9 = new VodSettingsBean();
    scale_16_9.setSettingsName("16:9");
    scale_16_9.setScale(1);
    scale_16_9.setSelected(scale_state == 1);
    scale_list.add(scale_16_9);
    VodSettingsBean scale_4_3 = new VodSettingsBean();
    scale_4_3.setSettingsName("4:3");
    scale_4_3.setScale(2);
    scale_4_3.setSelected(scale_state == 2);
    scale_list.add(scale_4_3);
    VodSettingsBean scale_fill = new VodSettingsBean();
    scale_fill.setSettingsName("填充");
    scale_fill.setScale(3);
    scale_fill.setSelected(scale_state == 3);
    scale_list.add(scale_fill);
    VodSettingsBean scale_original = new VodSettingsBean();
    scale_original.setSettingsName("原始");
    scale_original.setScale(4);
    scale_original.setSelected(scale_state == 4);
    scale_list.add(scale_original);
    VodSettingsBean scale_cut = new VodSettingsBean();
    scale_cut.setSettingsName("裁切");
    scale_cut.setScale(5);
    scale_cut.setSelected(scale_state == 5);
    scale_list.add(scale_cut);
    scale_adapter.setItems(scale_list);
    scale_adapter.setOnItemClickListener(new VodSettingsClickListener(fragment, 0));

    RecyclerView rv_press = setting.findViewById(R.id.rv_press_list);
    CupListAdapter press_adapter = new CupListAdapter(9);
    rv_press.setAdapter(press_adapter);
    rv_press.setLayoutManager(new LinearLayoutManager(fragment.context, LinearLayoutManager.HORIZONTAL, false));
    List<VodSettingsBean> press_list = new ArrayList<>();
    float lsp = 0;
    try {
      lsp = (float) fragment.vodJson.getDouble("lsp");
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Long-press speeds run from 1.5x to 3.0x in 0.5 steps, so only four entries are built (1.5,
    // 2.0, 2.5, 3.0). Their clicks go to EventRouter with code 28.
    for (int i = 0; i < 20; i++) {
      float t = i * 0.5f + 1.5f;
      if (t > 3.0f) break;
      VodSettingsBean bean = new VodSettingsBean();
      bean.setSettingsName(t + "x");
      bean.setSpeed(t);
      bean.setSelected(lsp == t);
      press_list.add(bean);
    }
    press_adapter.setItems(press_list);
    press_adapter.setOnItemClickListener(new EventRouter(fragment, 28));

    iv_close.setOnClickListener(new DlnaClickListener(fragment, 0));
    // The popup is stored on the fragment before it is shown, and that stored popup is what the
    // early return at the top checks. It spans the full width, wraps its height, and closes on an
    // outside touch.
    fragment.seriesPopup = new PopupWindow(setting, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    fragment.seriesPopup.setOnDismissListener(new app.ui.listeners.PopupDismissListener(fragment, 7));
    fragment.seriesPopup.setTouchable(true);
    fragment.seriesPopup.setBackgroundDrawable(new BitmapDrawable());
    fragment.setWindowAlpha(0.7f);
    fragment.seriesPopup.setOutsideTouchable(true);
    fragment.seriesPopup.setFocusable(true);
    fragment.seriesPopup.setAnimationStyle(R.style.anim_menu_popu);
    fragment.seriesPopup.showAtLocation((View) fragment.findView(R.id.rootView), Gravity.BOTTOM, 0, 0);
  }

    /**
     * Resets retryCount to zero before playCurrentSeries, so the count starts fresh for the
     * playback that begins here.
     */
    @Override
    public final void onCompleted() {
    VodPlayFragment fragment = this.fragment;
    fragment.retryCount = 0;
    fragment.playCurrentSeries();
  }

    /**
     * Copies the vodJson text into vodInfo.playerCfg and posts the same object on EventBus as an
     * EventMessage with code 0.
     */
    @Override
    public final void onError() {
    VodPlayFragment fragment = this.fragment;
    fragment.vodInfo.playerCfg = fragment.vodJson.toString();
    org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(0, fragment.vodJson));
  }

    /**
     * When the current line has a next episode, it moves to it, announcing the new index on
     * EventBus (code 17) before playCurrentSeries; otherwise it only shows a toast. Separately, a
     * paused state reports the encoded lastUrl.
     */
    @Override
    public final void onPausedChanged(boolean isPaused) {
    VodPlayFragment fragment = this.fragment;
    // lastUrl is read on entry, so the value reported below is the one from before
    // playCurrentSeries ran, even if that call changes the field.
    String lastUrl = fragment.lastUrl;
    // Example: with 12 episodes on the current playFlag and playIndex 10, 11 < 12, so playback
    // moves to index 11. At index 11 the check fails and the toast is shown; a null vodInfo also
    // leads to the toast.
    if (fragment.vodInfo != null
        && fragment.vodInfo.seriesMap.get(fragment.vodInfo.playFlag) != null
        && fragment.vodInfo.playIndex + 1 < fragment.vodInfo.seriesMap.get(fragment.vodInfo.playFlag).size()) {
      //加载下一集
      fragment.vodInfo.playIndex++;

      HashMap map = new HashMap<String,String>();
      map.put("playFlag", fragment.vodInfo.playFlag);
      // The line key is sent as both playFlag and lineKey, and the index is sent as a string.
      map.put("lineKey", fragment.vodInfo.playFlag);
      map.put("playIndex", "" + fragment.vodInfo.playIndex);
      EventMessage eventMessage = new EventMessage(17, map);
      org.greenrobot.eventbus.EventBus.getDefault().post(eventMessage);
      fragment.playCurrentSeries();
    }else{
      Toast.makeText(fragment.requireContext(), "已经是最后一集了!", Toast.LENGTH_SHORT).show();
    }
    if(isPaused) {
      if(lastUrl != null) {
        AnalyticsUtil.report(EncodeUtil.encode(lastUrl));
      }
    }
  }

    /**
     * Opens the DLNA device picker for the current episode. It only does so while the video is
     * playing (otherwise it shows a wait toast), while sourcePopup is not already showing, and
     * when the current line and a non-negative index resolve to a series.
     */
    @Override
    public final void onResume() {
    VodPlayFragment fragment = this.fragment;
    if(!fragment.videoView.isPlaying()) {
      ToastUtil.show("等待视频校验完成~");
      return;
    }
    if(fragment.sourcePopup != null && fragment.sourcePopup.isShowing()) return;
    if(fragment.vodInfo == null || fragment.vodInfo.seriesMap == null || TextUtils.isEmpty(fragment.vodInfo.playFlag)){
      return;
    }
    List<VodInfo.VodSeries> list = fragment.vodInfo.seriesMap.get(fragment.vodInfo.playFlag);
    if (list == null || fragment.vodInfo.playIndex < 0) {
      return;
    }
    VodInfo.VodSeries series = list.get(fragment.vodInfo.playIndex);
    if(series == null) return;
    String playTitle = fragment.vodInfo.name + "" + series.name;
    // A non-empty playerKey takes priority over the series URL as the address given to
    // ItemClickAction for a chosen device row.
    String playUrl = TextUtils.isEmpty(fragment.playerKey)? series.url : fragment.playerKey;
    final View view = View.inflate(fragment.context, R.layout.popu_dlna_devices, null);
    ImageView ivClose = view.findViewById(R.id.iv_close);
    TextView tvTitle = view.findViewById(R.id.tv_dlna_title);
    ImageView ivLoading = view.findViewById(R.id.iv_loading);
    TextView tvRefresh = view.findViewById(R.id.tv_refresh);
    TextView tvNoDeviceTip = view.findViewById(R.id.tv_no_device_tip);
    LinearLayout layoutDeviceResult = view.findViewById(R.id.layout_device_result);
    RecyclerView listDevice = view.findViewById(R.id.rv_device);

    //设置加载动画
    Animation animation = AnimationUtils.loadAnimation(fragment.context, R.anim.loading);
    LinearInterpolator lir = new LinearInterpolator();
    animation.setInterpolator(lir);
    ivLoading.startAnimation(animation);
    ivLoading.setVisibility(View.VISIBLE);
    tvTitle.setText("正在搜索投屏设备");

    listDevice.setLayoutManager(new LinearLayoutManager(fragment.context));
    //实例化适配器
    fragment.seriesAdapter = new CupListAdapter(0);
    //设置适配器
    listDevice.setAdapter(fragment.seriesAdapter);

    //dlna callback
    DeviceCallbackImpl jullishitcall = new DeviceCallbackImpl(fragment, tvTitle, ivLoading, tvNoDeviceTip, layoutDeviceResult, 0);
    DlnaController.instance.registerDeviceListener(jullishitcall);
    //按钮点击事件
    fragment.deviceExitText.setOnClickListener(new DlnaClickListener(fragment, 1));
    fragment.backButton.setOnClickListener(new DlnaClickListener(fragment, 2));
    ivClose.setOnClickListener(new DlnaClickListener(fragment, 3));
    tvRefresh.setOnClickListener(new DlnaRefreshListener(tvTitle, ivLoading, animation, 0));
    fragment.seriesAdapter.setOnItemClickListener(new ItemClickAction(fragment, playUrl, playTitle, 4));
    fragment.sourcePopup = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    fragment.sourcePopup.setOnDismissListener(new PopupDismissListener(fragment, jullishitcall, 0));
    fragment.sourcePopup.setTouchable(true);
    fragment.sourcePopup.setBackgroundDrawable(new BitmapDrawable());
    fragment.setWindowAlpha(0.7f);
    fragment.sourcePopup.setOutsideTouchable(true);
    fragment.sourcePopup.setFocusable(true);
    fragment.sourcePopup.setAnimationStyle(R.style.anim_menu_popu);
    fragment.sourcePopup.showAtLocation((View) fragment.findView(R.id.rootView), Gravity.BOTTOM, 0, 0);
    // The search starts only after the device listener is registered and the popup is on screen.
    DlnaController.search();
  }

    /**
     * Hands the error to retryOrShowError first, then reports and logs the failed episode. If
     * vodInfo, its line or the index is missing, the lookup chain throws; the catch only prints
     * the exception, so just the report and log are skipped.
     */
    @Override
    public final void onClose() {
    VodPlayFragment fragment = this.fragment;
    fragment.retryOrShowError("视频播放出错", false);

    try {
      VodInfo.VodSeries series = fragment.vodInfo.seriesMap.get(fragment.vodInfo.playFlag).get(fragment.vodInfo.playIndex);
      String vodId = fragment.vodInfo.id;
      String vodName = fragment.vodInfo.name;
      String seriesKey = series.key;
      String playIndex = "" + fragment.vodInfo.playIndex;
      String title = fragment.vodInfo.name;
      String seriesUrl = series.url;
      AppViewModel.reportPlay(vodId, vodName, seriesKey, playIndex, title, seriesUrl);
      AppViewModel.logDebug("视频播放 ----id: "+fragment.vodInfo.id
          +",    name: "+fragment.vodInfo.name
          +",    key: "+series.key
          +",    url: "+series.url
          +",    errorCode: "+fragment.videoView.getErrorCode()
          +",    errorMsg: "+fragment.videoView.getErrorMsg());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
