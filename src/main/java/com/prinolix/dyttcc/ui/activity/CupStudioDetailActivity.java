/*
 * Shows a live studio stream with its comments, online count and collect state. init reads a
 * StudioVod from the "item" extra, wraps its live URL in a one-line VodInfo, and adds a
 * PlayStudioFragment and a CommentFragment. EventBus messages received in refresh then change the
 * play index, line or player config on that VodInfo. The static setupPlayer hands a copy of
 * vodInfo to the fragment with default player settings and starts loading. saveWatchHistory keeps
 * a comma-joined list of recently watched ids. Hawk "play_type" is 1 while this screen lives and 2
 * after onDestroy.
 */
package com.prinolix.dyttcc.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelProvider;

import cc.vod.mov.R;

import com.orhanobut.hawk.Hawk;
import com.prinolix.dyttcc.base.App;
import com.prinolix.dyttcc.base.BaseActivity;
import com.prinolix.dyttcc.bean.StudioVodListBean;
import com.prinolix.dyttcc.bean.VodInfo;

import app.util.CommonUtils;

import app.ui.listeners.StudioDetailClickListener;
import app.ui.listeners.StudioDetailObserver;
import app.ui.listeners.ResultMessageObserver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import app.vod.ui2.CommentFragment;
import app.vod.ui2.PlayStudioFragment;

import manager.InitManager;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.vod.callback.AppViewModel;

import app.event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.util.ToastUtil;

import app.log.LogUtil;

public class CupStudioDetailActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Set from the "item" extra in init; when it is null, vodInfo is never built and the player
     * container is hidden.
     */
    public StudioVodListBean.StudioVod studioVod;

    public RelativeLayout adContainer;
    public TextView countTimeText;
    public FragmentContainerView playerContainer;
    public TextView studioNameText;
    public TextView switchLineText;

    public TextView onlinePeopleText;
    public LinearLayout collectLayout;
    public ImageView collectIcon;
    public TextView collectText;

    /**
     * Created at the start of init; onBackPressed and setupPlayer use it without a null check.
     */
    public PlayStudioFragment playerFragment = null;
    public AppViewModel viewModel;
    /**
     * Built only when studioVod is present; refresh reads it without a null check.
     */
    public VodInfo vodInfo;

    public PopupWindow popWindow;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_cup_studio_detail;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    /**
     * Marks the current stream as watched under the key liveId_playIndex; for example, live id
     * "88" at playIndex 0 gives "88_0". playFlag is not part of the key, so a line switch re-marks
     * the same key while the index is unchanged.
     */
    public final void syncPlayKey() {
        int sourceIndex = vodInfo.playIndex;
        String playKey = studioVod.getLiveId() + "_" + sourceIndex;
        viewModel.markLookVod(playKey);
    }

    @Override
    public final void init() {
        // setupPlayer uses this value as the default "pl" setting, so it must be written before
        // the player is configured; onDestroy sets it to 2.
        Hawk.put("play_type", 1);
        // Registration is needed for refresh to receive events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        ToastUtil.setupStatusBar(this);
        ToastUtil.setupSystemBars(this);
        FrameLayout rootView = findViewById(R.id.rootView);

        //广告元素
        adContainer = findViewById(R.id.layout_patches_ad);
        countTimeText = findViewById(R.id.tv_count_time);
        playerContainer = findViewById(R.id.playerFragmentContainer);
        studioNameText = findViewById(R.id.tv_studio_name);
        switchLineText = findViewById(R.id.tv_switch_line);
        onlinePeopleText = findViewById(R.id.tv_vod_online_people);

        collectLayout = findViewById(R.id.layout_collect);
        collectIcon = findViewById(R.id.iv_collect);
        collectText = findViewById(R.id.tv_collect);

        adContainer.setVisibility(View.GONE);
        countTimeText.setVisibility(View.GONE);
        switchLineText.setVisibility(View.GONE);


        playerFragment = new PlayStudioFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.playerFragmentContainer, playerFragment).commit();
        // The add and the show are committed as two separate transactions; only the show allows
        // state loss.
        getSupportFragmentManager().beginTransaction().show(playerFragment).commitAllowingStateLoss();

        switchLineText.setOnClickListener(new StudioDetailClickListener(this, 0));

        countTimeText.setOnClickListener(new StudioDetailClickListener(this, 1));

        collectLayout.setOnClickListener(new StudioDetailClickListener(this, 2));

        // The observers are bound to this activity's lifecycle, so they stop when it is destroyed;
        // each listener and observer is told which case to handle by its number.
        viewModel = new ViewModelProvider(this).get(AppViewModel.class);
        viewModel.collectResult.observe(this, new StudioDetailObserver(this, 1));


        viewModel.toastMessage.observe(this, new ResultMessageObserver(5));


        viewModel.advUnlockResult.observe(this, new StudioDetailObserver(this, 0));

        viewModel.commentListResult.observe(this, new ResultMessageObserver(4));

        Intent intent = getIntent();
        if (intent != null) {
            if (intent.getExtras() != null) {
                // The extra must be a serialized StudioVod; a missing extra leaves studioVod null.
                this.studioVod = (StudioVodListBean.StudioVod) intent.getExtras().getSerializable("item");
            }
        }

        if (studioVod != null) {
            vodInfo = new VodInfo();
            vodInfo.id = studioVod.getLiveId();
            vodInfo.tid = "";
            vodInfo.name = studioVod.getLiveName();
            vodInfo.vodScreenType = "";
            vodInfo.type = "";
            vodInfo.pic = studioVod.getLivePic();
            vodInfo.lang = "";
            vodInfo.area = "";
            vodInfo.year = "";
            vodInfo.state = "";
            vodInfo.note = "";
            vodInfo.actor = new ArrayList<>();
            vodInfo.score = "";
            vodInfo.director = new ArrayList<>();
            vodInfo.des = "";
            vodInfo.playIndex = 0;
            // Must equal the source key that setupPlayer passes to selectSource.
            vodInfo.sourceKey = "studio13";

            //全部剧集
            ArrayList<VodInfo.VodSeries> seriesList = new ArrayList<VodInfo.VodSeries>();
            VodInfo.VodSeries series1 = new VodInfo.VodSeries();
            series1.key = "国内线路";
            series1.name = "正片";
            series1.url = studioVod.getLiveUrl();
            seriesList.add(series1);

            vodInfo.playFlag = "国内线路";
            vodInfo.playerCfg = "";
            vodInfo.reverseSort = false;
            vodInfo.seriesMap = new LinkedHashMap<>();
            vodInfo.seriesMap.put("国内线路", seriesList);

            vodInfo.playUrl = studioVod.getLiveUrl();

            if (studioVod != null) {
                studioNameText.setText(studioVod.getLiveName());

                CommentFragment commentFragment = new CommentFragment();
                // studioVod is given to the fragment before it is added, so it is there when the
                // fragment starts.
                commentFragment.studioVod = studioVod;
                getSupportFragmentManager().beginTransaction().add(R.id.layout_comment_container, commentFragment).commit();
                getSupportFragmentManager().beginTransaction().show(commentFragment).commitAllowingStateLoss();
            }

            // Runs only after vodInfo.playIndex is set, because the key is built from it.
            syncPlayKey();

            playerContainer.setVisibility(View.VISIBLE);
            switchLineText.setVisibility(View.VISIBLE);

            String liveOnline = studioVod.getLiveOnline();
            int onlineCount = CommonUtils.toInt(liveOnline);
            // The shown count is one more than the reported one: "41" is shown as "在线：42人".
            onlinePeopleText.setText("在线：" + (onlineCount + 1) + "人");

            //收藏状态
            boolean isCollected = CommonUtils.isCollected(studioVod.getLiveId());
            collectText.setText(isCollected ? "已收藏" : "收藏");
            // The label and icon are chosen from the stored collect state for this live id.
            collectIcon.setImageResource(isCollected ? R.drawable.icon_item_collected : R.drawable.icon_item_collect);

            // "0" is sent on entry; onDestroy sends "1" for the same id.
            viewModel.reportOnline(studioVod.getLiveId(), "0");
        } else {
            playerContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onBackPressed() {
        // When switchToPortrait returns true, the back press is consumed and the activity stays
        // open.
        if (playerFragment.switchToPortrait()) {
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Hawk.put("play_type", 2);
        // The leave report is sent only if entry data was loaded, which matches the entry report
        // made in init.
        if (viewModel != null && studioVod != null) {
            String liveId = studioVod.getLiveId();
            viewModel.reportOnline(liveId, "1");
        }
        LogUtil.instance.clear("detail");
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventMessage event) {
        int code = event.type;
        Object data = event.data;
        switch (code) {
            case 0:
                if (data != null) {
                    if (data instanceof Integer) {
                        int index = (int) data;
                        vodInfo.playIndex = index;
                        saveWatchHistory(vodInfo);
                    } else if (data instanceof JSONObject) {
                        vodInfo.playerCfg = data.toString();
                        saveWatchHistory(vodInfo);
                    }
                }
                break;
            //选集播放
            case 16:
                HashMap<String, String> map = (HashMap<String, String>) data;
                String flag = map.get("playFlag");
                String index = map.get("playIndex");
                vodInfo.playFlag = flag;
                // The index arrives as a string and is converted with CommonUtils.toInt.
                vodInfo.playIndex = CommonUtils.toInt(index);
                syncPlayKey();
                break;
            //线路切换
            case 20:
                HashMap<String, String> _map = (HashMap<String, String>) data;
                String _flag = _map.get("playFlag");
                vodInfo.playFlag = _flag;
                syncPlayKey();
                break;
        }
    }

    /**
     * A serialized copy of vodInfo, made once on the first setupPlayer call; later calls only
     * refresh its play fields.
     */
    public VodInfo serializedMovie = null;

    /**
     * Returns early when no studio was loaded. It saves history first, so playUrl and playNote
     * match the current index before the copy is taken.
     */
    public static void setupPlayer(CupStudioDetailActivity activity) {
        if (activity.vodInfo == null)
            return;

        Bundle bundle = new Bundle();
        saveWatchHistory(activity.vodInfo);
        bundle.putString("sourceKey", "studio13");
        App.instance.vodInfo = activity.vodInfo;
        if (activity.serializedMovie == null) {
            try {
                // Deep-copies vodInfo by writing it out and reading it back with Java
                // serialization. If that fails, serializedMovie stays null and App.instance keeps
                // the live vodInfo itself.
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream(bos);
                oos.writeObject(activity.vodInfo);
                oos.flush();
                oos.close();

                ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
                ObjectInputStream ois = new ObjectInputStream(bis);
                activity.serializedMovie = (VodInfo) ois.readObject();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (activity.serializedMovie != null) {
            activity.serializedMovie.playerCfg = activity.vodInfo.playerCfg;
            activity.serializedMovie.playFlag = activity.vodInfo.playFlag;
            activity.serializedMovie.playIndex = activity.vodInfo.playIndex;
            // seriesMap is shared by reference with vodInfo, not copied.
            activity.serializedMovie.seriesMap = activity.vodInfo.seriesMap;
            App.instance.vodInfo = activity.serializedMovie;
        }

        PlayStudioFragment fragment = activity.playerFragment;
        fragment.vodInfo = App.instance.vodInfo;
        fragment.sourceKey = bundle.getString("sourceKey");
        InitManager.getInstance().selectSource(fragment.sourceKey);
        try {
            // An empty or invalid playerCfg makes the JSONObject constructor throw, so the
            // fragment starts with an empty config.
            fragment.extraJson = new JSONObject(fragment.vodInfo.playerCfg);
        } catch (Throwable th) {
            fragment.extraJson = new JSONObject();
        }
        // fill in the player settings missing from the stored config
        try {
            // A key is filled only when it is missing, so stored settings win. For an empty
            // config, "pl" comes from play_type (1 while this activity is open), "sp" is 1.0, and
            // "st", "et" and "voice" are 0.
            if (!fragment.extraJson.has("pl")) {
                fragment.extraJson.put("pl", Hawk.get("play_type", 1).intValue());
            }
            if (!fragment.extraJson.has("pr")) {
                fragment.extraJson.put("pr", Hawk.get("play_render", 0));
            }
            if (!fragment.extraJson.has("ijk")) {
                fragment.extraJson.put("ijk", Hawk.get("ijk_codec", ""));
            }
            if (!fragment.extraJson.has("sc")) {
                fragment.extraJson.put("sc", Hawk.get("play_scale", 0));
            }
            if (!fragment.extraJson.has("sp")) {
                fragment.extraJson.put("sp", 1.0);
            }
            if (!fragment.extraJson.has("lsp")) {
                fragment.extraJson.put("lsp", Hawk.get("play_long_press_speed", 3.0F));
            }
            if (!fragment.extraJson.has("st")) {
                fragment.extraJson.put("st", 0);
            }
            if (!fragment.extraJson.has("et")) {
                fragment.extraJson.put("et", 0);
            }
            if (!fragment.extraJson.has("voice")) {
                fragment.extraJson.put("voice", 0);
            }
            if (!fragment.extraJson.has("brightness")) {
                fragment.extraJson.put("brightness", Hawk.get("play_long_brightness", 0.0F));
            }
            try {
                fragment.windowAlpha = (float) fragment.extraJson.getDouble("brightness");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (fragment.getActivity() != null) {
                fragment.activityWindow = fragment.getActivity().getWindow();
                WindowManager.LayoutParams attributes = fragment.activityWindow.getAttributes();
                fragment.windowParams = attributes;
                float brightness = fragment.windowAlpha;
                // A brightness of 0.0 leaves the window brightness as it is; 0.6, for example,
                // sets screenBrightness to 0.6 on the activity window.
                if (brightness != 0.0F) {
                    attributes.screenBrightness = brightness;
                    fragment.activityWindow.setAttributes(attributes);
                }
            }
        } catch (Throwable th) {
        }
        fragment.videoView.setPlayerConfig(fragment.extraJson);
        // Init data is fetched only when it has not been loaded yet; loadPlayInfo then runs with
        // the config applied above.
        if (CommonUtils.initBean == null) {
            fragment.playViewModel.fetchInit();
        }
        fragment.loadPlayInfo();
    }

    public static void saveWatchHistory(VodInfo vodInfo) {
        try {
            // Takes the note, URL and time from the selected episode. If the flag or index does
            // not resolve, the exception is caught and playNote becomes "".
            vodInfo.playNote = vodInfo.seriesMap.get(vodInfo.playFlag).get(vodInfo.playIndex).name;
            vodInfo.playUrl = vodInfo.seriesMap.get(vodInfo.playFlag).get(vodInfo.playIndex).url;
            vodInfo.time = System.currentTimeMillis();
        } catch (Throwable th) {
            vodInfo.playNote = "";
        }
        EventBus.getDefault().post(new EventMessage(1));

        String id = vodInfo.id, histories = "";
        // Commas are removed from the id so it cannot split the comma-joined history list.
        String rmKey = id.replace(",", "");

        String result = (String) ToastUtil.getValue("", "cup_look_vod_history");
        if (!TextUtils.isEmpty(result)) {
            List<String> keys = Arrays.asList(result.split(","));
            ArrayList<String> arrayList = new ArrayList<>(keys);
            // If this id is already first in the list, nothing is stored.
            if (arrayList.indexOf(id) == 0)
                return;
            // An id already in the list is removed so that it moves to the front. Otherwise, with
            // ten or more entries, the entry at index 9 is dropped; a list of 10 becomes 9, and 10
            // after the new id is added.
            if (arrayList.contains(rmKey)) {
                try {
                    arrayList.remove(rmKey);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (arrayList.size() > 9)
                    arrayList.remove(9);
            }

            // The list is rebuilt with the new id first: rmKey "7" and a list [3, 5] give "7,3,5".
            if (arrayList.size() > 0) {
                for (int i = 0; i < arrayList.size(); i++)
                    histories = histories + "," + arrayList.get(i);
            }
            rmKey = rmKey + histories;
        }
        // With no stored history, only this id is written.
        ToastUtil.putValue(rmKey, "cup_look_vod_history");
    }
}
