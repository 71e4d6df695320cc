/*
 * Runs a video detail screen: init finds the views, adds the player fragment, observes the
 * activity-scoped AppViewModel, requests details for the "id" extra and sorts the ad config from
 * CommonUtils.initBean into video and image lists for front, pause and half-screen slots. Before
 * an episode plays, showPatchAd either records the play index at once or shows a front image
 * banner with a countdown, and setupPlayer publishes a copy of vodInfo to App.instance and hands a
 * bundle to the player fragment. EventBus messages handled by refresh change playFlag, playIndex,
 * the player config or the comment badge. saveWatchHistory rewrites the database record and keeps
 * a comma-separated recent list under "cup_look_vod_history". EventBus registration in init is
 * paired with unregistration in onDestroy, and the timers started here are cancelled there.
 */
package com.prinolix.dyttcc.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.CompositePageTransformer;

import cc.vod.mov.R;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.GsonBuilder;
import com.prinolix.dyttcc.base.App;
import com.prinolix.dyttcc.base.BaseActivity;
import com.prinolix.dyttcc.bean.AdvPics;
import com.prinolix.dyttcc.bean.InitBean;
import com.prinolix.dyttcc.bean.TaskMakeMoneyBean;
import com.prinolix.dyttcc.bean.Video;
import com.prinolix.dyttcc.bean.VodDetailsBean;
import com.prinolix.dyttcc.bean.VodInfo;
import com.youth.banner.Banner;

import app.util.CommonUtils;

import app.ui.listeners.AdBindCallback;
import app.ui.listeners.BannerPageChangeListener;
import app.ui.listeners.DetailClickListener2;
import app.ui.listeners.DetailCountdownTimer;
import app.ui.listeners.DetailResultObserver;
import app.ui.listeners.ResultMessageObserver;
import app.ui.listeners.SeriesListObserver;
import app.ui.listeners.VodDetailObserver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import tools.BaseCallback;
import app.display.ScreenUtils;

import app.vod.ui2.VodCommentFragment;
import app.vod.ui2.VodDetailFragment;
import app.vod.ui2.VodPlayFragment;

import app.network.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.data.entity.CollectDao;
import app.data.entity.ShortVodDao;
import app.data.entity.VodRecordEntity;

import app.vod.callback.AppViewModel;

import app.data.AppDatabaseProvider;

import app.dialog.DialogBuilder;

import app.vod.ui.AdvSlideBannerAdapter;

import app.stats.AdStatistics;

import app.log.LogUtil;

import app.util.ToastUtil;

import app.event.EventMessage;

/**
 * Fields are public, and the listeners, observers, countdown timers and dialog callbacks built in
 * init and showPatchAd are all given this activity as an argument.
 */
public class CupDetailActivity extends BaseActivity {
    /**
     * Created in init; onBackPressed and setupPlayer dereference it without a check, so both
     * depend on init having run first.
     */
    public VodPlayFragment playerFragment = null;
    /**
     * Assigned outside this class; refresh cases 17 and 18 return early while it is still null.
     */
    public VodDetailFragment playlistManager;
    public FragmentContainerView playerFragmentContainer;
    public ViewPager viewPager;
    public SlidingTabLayout tabLayout;
    public TextView switchLineView;
    public VodCommentFragment playerHelper;

    public AppViewModel viewModel;
    /**
     * Set only when the launching intent carries a non-null "id" extra, and only then are details
     * requested.
     */
    public String vodId;
    /**
     * refresh cases 0, 16, 17 and 18 and savePlayIndex write or read it directly, so it must be
     * assigned before those events or calls happen.
     */
    public VodInfo vodInfo;
    /**
     * savePlayIndex takes the vod id from here, so it must be set before any path reaches
     * savePlayIndex.
     */
    public VodDetailsBean vodDetails;
    public RelativeLayout adPatchLayout;
    public TextView countTimeView;
    /**
     * Front-ad countdown, built by showPatchAd with mode 0 and stopped and nulled by
     * cancelAdTimer.
     */
    public DetailCountdownTimer countDownTimer;
    public TextView adCloseView;
    // 一次暂停广告出现多少次
    public int pauseAdNum = 0;
    // 前贴广告数据源
    public ArrayList<InitBean.Advconf.VodDetails.FrontAdv> frontVideoAds = new ArrayList<>();
    /**
     * Holds type "0" entries that have a non-empty image and type "4" entries that have a
     * non-empty picture list; showPatchAd only ever shows index 0.
     */
    public ArrayList<InitBean.Advconf.VodDetails.FrontAdv> frontImageAds = new ArrayList<>();
    // 暂停广告数据源
    public ArrayList<InitBean.Advconf.VodDetails.PauseAdv> pauseVideoAds = new ArrayList<>();
    public ArrayList<InitBean.Advconf.VodDetails.PauseAdv> pauseImageAds = new ArrayList<>();
    // 半屏广告数据源
    public ArrayList<InitBean.Advconf.VodDetails.HalfScreenAdv> halfScreenVideoAds = new ArrayList<>();
    /**
     * Filled with the same type rules as the front list; init shows only its first entry, as a
     * dialog.
     */
    public ArrayList<InitBean.Advconf.VodDetails.HalfScreenAdv> halfScreenImageAds = new ArrayList<>();
    //播放广告倒计时显示时间
    public int adShowTime;
    //广告倒计时剩余秒数
    public int adCountdownSeconds;
    public PopupWindow popupWindow;
    /**
     * Used both as a tab offset (refresh case 15 selects tab 0 + 1) and in saveWatchHistory, where
     * an index of 0 means the id is already at the head of the history.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Built once by setupPlayer through serialization; later calls only overwrite four of its
     * fields from vodInfo.
     */
    public VodInfo vodInfoCopy = null;
    //任务时长(秒)
    public long rewardSeconds = 0;
    //任务倒计时
    public DetailCountdownTimer rewardTimer;
    //赚钱任务id
    public final String makeMoneyTaskId = "2";
    //是否完成任务
    public String taskFinish = "";

    @Override
    public final int getLayoutId() {
        return R.layout.activity_cup_detail;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void init() {
        // Must run before any EventMessage is posted for this screen, otherwise refresh misses it;
        // onDestroy undoes this.
        EventBus.getDefault().register(this);
        ToastUtil.setPortrait(this);
        ToastUtil.setDarkMode(this);
        FrameLayout rootView = findViewById(R.id.rootView);

        //广告容器
        adPatchLayout = findViewById(R.id.layout_patches_ad);
        countTimeView = findViewById(R.id.tv_count_time);
        adCloseView = findViewById(R.id.tv_ad_close);

        //播放者容器
        playerFragmentContainer = findViewById(R.id.playerFragmentContainer);
        tabLayout = findViewById(R.id.stl_paper);
        switchLineView = findViewById(R.id.tv_switch_line);
        viewPager = findViewById(R.id.vp_paper);

        adPatchLayout.setVisibility(View.GONE);
        countTimeView.setVisibility(View.GONE);
        switchLineView.setVisibility(View.GONE);
        playerFragment = new VodPlayFragment();
        // The add is committed on its own first, and a second transaction then shows the fragment;
        // commitAllowingStateLoss keeps that second commit from throwing if the state has already
        // been saved.
        getSupportFragmentManager().beginTransaction().add(R.id.playerFragmentContainer, playerFragment).commit();
        getSupportFragmentManager().beginTransaction().show(playerFragment).commitAllowingStateLoss();

        // One listener class serves all three views, told apart by the index: 0 for the line
        // switch, 1 for the countdown label, 2 for the ad close label.
        switchLineView.setOnClickListener(new DetailClickListener2(this, 0));
        countTimeView.setOnClickListener(new DetailClickListener2(this, 1));
        adCloseView.setOnClickListener(new DetailClickListener2(this, 2));

        // ViewModelProvider scoped to the activity returns the same AppViewModel across
        // configuration changes, and each observer is tied to this lifecycle so it only gets
        // values while the activity is active.
        viewModel = new ViewModelProvider(this).get(AppViewModel.class);
        viewModel.vodDetails.observe(this, new VodDetailObserver(this));
        viewModel.collectResult.observe(this, new DetailResultObserver(this, 0));
        viewModel.toastMessage.observe(this, new ResultMessageObserver(0));
        viewModel.advUnlockResult.observe(this, new DetailResultObserver(this, 1));
        viewModel.commentListResult.observe(this, new DetailResultObserver(this, 2));
        viewModel.vodPlayResult.observe(this, new SeriesListObserver(this));

        Intent intent = getIntent();
        // Each of intent, bundle and extra is checked for null; when any is missing, no loading
        // dialog is shown and no request is made.
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                String id = bundle.getString("id", null);
                if (id != null) {
                    vodId = id;
                    LoadingDialog.getInstance().show(activity);
                    viewModel.loadVodDetails(vodId);
                }
            }
        }

        //获取广告
        InitBean initData = CommonUtils.initBean;
        if (initData != null) {
            InitBean.Advconf advconf = initData.getAdvconf();
            if (advconf != null) {
                //获取暂停广告次数
                CommonUtils.playPauseNum = CommonUtils.toInt(advconf.getPlayPauseNum());
                //获取暂停广告的间隔时间
                CommonUtils.toInt(advconf.getPlayPauseInterval());
                //获取激励无广告时长
                CommonUtils.toInt(advconf.getRewardNoAdTime());
                //获取激励次数
                CommonUtils.toInt(advconf.getRewardDownNumber());
                InitBean.Advconf.VodDetails vodDetails = advconf.getVodDetails();
                if (vodDetails != null) {
                    List<InitBean.Advconf.VodDetails.DownAdv> downAdvs = vodDetails.getDownAdv();
                    if (downAdvs != null && !downAdvs.isEmpty()) {
                        int index = new Random().nextInt(downAdvs.size());
                        InitBean.Advconf.VodDetails.DownAdv downAdv = downAdvs.get(index);
                    }
                    List<InitBean.Advconf.VodDetails.LooknumAdv> looknumAdvs = vodDetails.getLooknumAdv();
                    if (looknumAdvs != null && !looknumAdvs.isEmpty()) {
                        int index = new Random().nextInt(looknumAdvs.size());
                        InitBean.Advconf.VodDetails.LooknumAdv looknumAdv = looknumAdvs.get(index);
                    }
                    List<InitBean.Advconf.VodDetails.FrontAdv> frontAdvs = vodDetails.getFrontAdv();
                    List<InitBean.Advconf.VodDetails.PauseAdv> pauseAdvs = vodDetails.getPauseAdv();
                    List<InitBean.Advconf.VodDetails.HalfScreenAdv> halfScreenAdvs = vodDetails.getHalfScreenAdv();
                    // Each list is emptied before being refilled so that running init again does
                    // not add duplicates; the null branch only matters if a field was set to null
                    // elsewhere.
                    if (frontVideoAds == null) {
                        frontVideoAds = new ArrayList<>();
                    } else {
                        frontVideoAds.clear();
                    }
                    if (frontImageAds == null) {
                        frontImageAds = new ArrayList<>();
                    } else {
                        frontImageAds.clear();
                    }
                    if (pauseVideoAds == null) {
                        pauseVideoAds = new ArrayList<>();
                    } else {
                        pauseVideoAds.clear();
                    }
                    if (pauseImageAds == null) {
                        pauseImageAds = new ArrayList<>();
                    } else {
                        pauseImageAds.clear();
                    }
                    if (halfScreenVideoAds == null) {
                        halfScreenVideoAds = new ArrayList<>();
                    } else {
                        halfScreenVideoAds.clear();
                    }
                    if (halfScreenImageAds == null) {
                        halfScreenImageAds = new ArrayList<>();
                    } else {
                        halfScreenImageAds.clear();
                    }

                    // Type "1" goes to the video list, type "0" to the image list only with a
                    // non-empty image, and type "4" to the image list only with a non-empty
                    // picture list; other types are dropped. Example: entries of type "0" with an
                    // empty image, "4" with two pictures and "1" give one video ad and one image
                    // ad.
                    if (frontAdvs != null && !frontAdvs.isEmpty()) {
                        for (InitBean.Advconf.VodDetails.FrontAdv adv : frontAdvs) {
                            String type = adv.getAdvType();
                            if (TextUtils.equals("1", type)) {
                                frontVideoAds.add(adv);
                            }

                            if (TextUtils.equals("0", type) && !TextUtils.isEmpty(adv.getAdvImage())) {
                                frontImageAds.add(adv);
                            }

                            if (TextUtils.equals("4", type)) {
                                List<AdvPics> pics = adv.getAdvPics();
                                if (pics != null && !pics.isEmpty()) {
                                    frontImageAds.add(adv);
                                }
                            }
                        }
                    }

                    if (pauseAdvs != null && !pauseAdvs.isEmpty()) {
                        for (InitBean.Advconf.VodDetails.PauseAdv adv : pauseAdvs) {
                            String type = adv.getAdvType();
                            // Takes advNum from the first entry whose value converts to non-zero:
                            // with advNum "0" then "3", the result is 3, because the check repeats
                            // while the count is still 0.
                            if (pauseAdNum == 0) {
                                pauseAdNum = CommonUtils.toInt(adv.getAdvNum());
                            }

                            if (TextUtils.equals("1", type)) {
                                pauseVideoAds.add(adv);
                            }

                            if (TextUtils.equals("0", type) && !TextUtils.isEmpty(adv.getAdvImage())) {
                                pauseImageAds.add(adv);
                            }

                            if (TextUtils.equals("4", type)) {
                                List<AdvPics> pics = adv.getAdvPics();
                                if (pics != null && !pics.isEmpty()) {
                                    pauseImageAds.add(adv);
                                }
                            }
                        }
                    }

                    // Half-screen entries use the same type rules as the front and pause loops.
                    if (halfScreenAdvs != null && !halfScreenAdvs.isEmpty()) {
                        for (InitBean.Advconf.VodDetails.HalfScreenAdv adv : halfScreenAdvs) {
                            String type = adv.getAdvType();
                            if (TextUtils.equals("1", type)) {
                                halfScreenVideoAds.add(adv);
                            }

                            if (TextUtils.equals("0", type) && !TextUtils.isEmpty(adv.getAdvImage())) {
                                halfScreenImageAds.add(adv);
                            }

                            if (TextUtils.equals("4", type)) {
                                List<AdvPics> pics = adv.getAdvPics();
                                if (pics != null && !pics.isEmpty()) {
                                    halfScreenImageAds.add(adv);
                                }
                            }
                        }
                    }
                }
            }
        }

        //半屏图片广告
        if (BaseCallback.canShowFirstScreenAd()) {
            // The timestamp is stored before the list is checked, so the first-screen interval
            // starts again even when no half-screen ad is available.
            ToastUtil.put(System.currentTimeMillis(), "first_screen_interval");
            if (halfScreenImageAds != null && !halfScreenImageAds.isEmpty()) {
                InitBean.Advconf.VodDetails.HalfScreenAdv adv = halfScreenImageAds.get(0);
                String type = adv.getAdvType();
                String id = adv.getAdvId();
                InitBean.Advconf.VodDetails.HalfScreenAdv.AdvSize size = adv.getAdvSize();
                float width = 0;
                float height = 0;
                float heightWidthRadio = 0;
                if (size != null) {
                    width = CommonUtils.toInt(size.getWidth());
                    height = CommonUtils.toInt(size.getHeight());
                }
                // The ratio is computed only when both sides are positive: 600 wide by 900 high
                // gives 1.5, and a missing or zero size passes 0 to AdBindCallback.
                if (width > 0 && height > 0) {
                    heightWidthRadio = height / width;
                }
                AdvPics picBean = null;
                // A type "4" entry reached this list only with a non-empty picture list, so
                // nextInt gets a positive bound and a random picture is chosen; a type "0" entry
                // has its image and link wrapped in a new AdvPics, which leaves its type and id
                // unset.
                if (TextUtils.equals("4", type)) {
                    List<AdvPics> pics = adv.getAdvPics();
                    int index = new Random().nextInt(pics.size());
                    picBean = pics.get(index);
                } else if (TextUtils.equals("0", type)) {
                    String imgUrl = adv.getAdvImage();
                    String linkUrl = adv.getAdvLink();
                    AdvPics bean = new AdvPics();
                    bean.setLink(linkUrl);
                    bean.setImage(imgUrl);
                    picBean = bean;
                }
                if (picBean != null) {
                    String imgUrl = picBean.getImage();
                    String linkUrl = picBean.getLink();
                    String adId = picBean.getType();
                    String imgId = picBean.getId();
                    // The dialog is shown only when the chosen image URL is non-empty, and the
                    // per-picture statistic is sent only for type "4" carousels.
                    if (!TextUtils.isEmpty(imgUrl)) {
                        DialogBuilder.create(this, R.layout.dialog_full_adv, new AdBindCallback(this, imgUrl, heightWidthRadio, adId, type, id, imgId, linkUrl, 0)).show(false);
                        if (TextUtils.equals("4", type)) {
                            AdStatistics.reportAdPic(id, imgId, "1");
                        }
                    }
                }
            }
        }
        //广告统计
        AdStatistics.reportAd("3", "1");

        //获取视屏时长任务
        TaskMakeMoneyBean makeMoneyBean = CommonUtils.taskMakeMoneyBean;
        // Looks for the task whose id equals makeMoneyTaskId; the early returns below simply end
        // init, as this is its last section.
        if (makeMoneyBean != null) {
            List<TaskMakeMoneyBean.Tasks> tasks = makeMoneyBean.getTasks();
            TaskMakeMoneyBean.Tasks currentTask = null;
            for (TaskMakeMoneyBean.Tasks task : tasks) {
                String taskId = task.getTaskId();
                if (TextUtils.equals(makeMoneyTaskId, taskId)) {
                    currentTask = task;
                    break;
                }
            }
            if (currentTask == null) return;
            taskFinish = currentTask.getTaskFinish();
            TaskMakeMoneyBean.Tasks.TaskConf config = currentTask.getTaskConf();
            if (config == null) return;
            List<TaskMakeMoneyBean.Tasks.TaskConf.Ext> list = config.getExt();
            if (list != null && !list.isEmpty()) {
                TaskMakeMoneyBean.Tasks.TaskConf.Ext ext = list.get(0);
                if (ext == null) return;
                // rewardSeconds is kept even for a finished task, but the timer starts only when
                // taskFinish is not "1". Example: val "60" gives a 60000 ms timer in mode 1, and
                // any earlier timer is cancelled first so only one runs.
                rewardSeconds = CommonUtils.toInt(ext.getVal());
                if (TextUtils.equals(taskFinish, "1")) return;
                if (rewardTimer != null) {
                    rewardTimer.cancel();
                    rewardTimer = null;
                }
                rewardTimer = new DetailCountdownTimer(this, 1000 * rewardSeconds, 1);
                rewardTimer.start();
            }
        }
    }

    /**
     * Static, taking the activity as an argument. It does nothing unless vodInfo has a non-empty
     * series list for the current playFlag; otherwise it saves history, publishes vodInfo to
     * App.instance and passes a bundle to the player fragment.
     */
    public static void setupPlayer(CupDetailActivity activity) {
        if (activity.vodInfo == null) return;
        if (activity.vodInfo.seriesMap == null) return;

        List<VodInfo.VodSeries> seriesList = activity.vodInfo.seriesMap.get(activity.vodInfo.playFlag);
        if (seriesList == null || seriesList.isEmpty()) return;

        Bundle bundle = new Bundle();
        // 1. database
        saveWatchHistory(activity.vodInfo);
        // 2. sourceKey
        String sourceKey = null;

        bundle.putString("sourceKey", sourceKey);
        App.instance.vodInfo = activity.vodInfo;
        // Java serialization gives a deep copy, which requires VodInfo and everything it holds to
        // be Serializable. If the copy fails, vodInfoCopy stays null and App.instance keeps the
        // original object set just above.
        if (activity.vodInfoCopy == null) {
            //添加序列化支持 深拷贝
            try {
                ByteArrayOutputStream bo = new ByteArrayOutputStream();
                ObjectOutputStream oo = new ObjectOutputStream(bo);
                oo.writeObject(activity.vodInfo);
                oo.flush();
                oo.close();
                ByteArrayInputStream bi = new ByteArrayInputStream(bo.toByteArray());
                ObjectInputStream oi = new ObjectInputStream(bi);
                VodInfo obj = (VodInfo) oi.readObject();
                activity.vodInfoCopy = obj;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Only playerCfg, playFlag, playIndex and seriesMap are refreshed on the copy; seriesMap
        // is assigned by reference, so the copy and the original share that map.
        if (activity.vodInfoCopy != null) {
            activity.vodInfoCopy.playerCfg = activity.vodInfo.playerCfg;
            activity.vodInfoCopy.playFlag = activity.vodInfo.playFlag;
            activity.vodInfoCopy.playIndex = activity.vodInfo.playIndex;
            activity.vodInfoCopy.seriesMap = activity.vodInfo.seriesMap;
            App.instance.vodInfo = activity.vodInfoCopy;
        }

        activity.playerFragment.setBundleData(bundle);
    }

    @Override
    public final void onBackPressed() {
        // While the player is not in portrait, the first back press only switches it back (when
        // switchToPortrait returns true) and the activity stays open.
        if (playerFragment.switchToPortrait()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Both timers are cancelled so neither fires against a destroyed activity, and
        // unregistering stops EventBus from calling refresh afterwards.
        super.onDestroy();
        LogUtil.instance.clear("detail");
        cancelAdTimer();
        if (rewardTimer != null) {
            rewardTimer.cancel();
            rewardTimer = null;
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Marks an episode as watched under the key vodId + "_" + playIndex, for example "123_4"; it
     * needs both vodInfo and vodDetails to be set.
     */
    public final void savePlayIndex() {
        int index = vodInfo.playIndex;
        String vodId = vodDetails.getVodId();
        viewModel.markLookVod(vodId + "_" + index);
    }

    //广告
    public final void cancelAdTimer() {
        // The field is nulled after cancel, so a second call does nothing; showPatchAd calls this
        // before it starts a new countdown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Either shows a front image ad over the player or calls savePlayIndex directly. Checks run in
     * order: an active reward period, no front ads, no image ads, a null first entry and an empty
     * picture list each end with savePlayIndex.
     */
    public final void showPatchAd() {
        // The stored value is a millisecond deadline with a default of 0; while it lies in the
        // future the viewer has earned ad-free play and no front ad is shown.
        boolean isRewardNoAd = ((long) ToastUtil.get(0L, "deadline_reward_no_ad") > System.currentTimeMillis());
        if (isRewardNoAd) {
            savePlayIndex();
            return;
        }

        if ((frontVideoAds == null || frontVideoAds.isEmpty()) && (frontImageAds == null || frontImageAds.isEmpty())) {
            savePlayIndex();
            return;
        }
        adPatchLayout.setVisibility(View.VISIBLE);

        // With only video front ads present, the layout is hidden again and playback continues as
        // if there were no ad.
        if (frontImageAds == null || frontImageAds.isEmpty()) {
            adPatchLayout.setVisibility(View.GONE);
            countTimeView.setVisibility(View.GONE);
            savePlayIndex();
            cancelAdTimer();
            return;
        }

        InitBean.Advconf.VodDetails.FrontAdv adBean = frontImageAds.get(0);
        if (adBean == null) {
            adPatchLayout.setVisibility(View.GONE);
            countTimeView.setVisibility(View.GONE);
            savePlayIndex();
            cancelAdTimer();
            return;
        }
        adShowTime = CommonUtils.toInt(adBean.getAdvShowTime());
        InitBean.Advconf.VodDetails.FrontAdv.AdvSize size = adBean.getAdvSize();
        // A missing size becomes "0" for both sides, which leads to the 16:9 fallback height
        // below.
        String height = size != null ? size.getHeight() : "0";
        String width = size != null ? size.getWidth() : "0";
        ArrayList<AdvPics> picsList = new ArrayList<>();
        String type = adBean.getAdvType();
        String id = adBean.getAdvId();
        // Type "4" uses every picture in the carousel, type "0" becomes a single picture, and any
        // other type leaves the list empty, which ends in the early return below.
        if (TextUtils.equals("4", type)) {
            List<AdvPics> pics = adBean.getAdvPics();
            picsList.addAll(pics);
        } else if (TextUtils.equals("0", type)) {
            String imgUrl = adBean.getAdvImage();
            String linkUrl = adBean.getAdvLink();
            AdvPics bean = new AdvPics();
            bean.setLink(linkUrl);
            bean.setImage(imgUrl);
            picsList.add(bean);
        }
        if (picsList.isEmpty()) {
            adPatchLayout.setVisibility(View.GONE);
            countTimeView.setVisibility(View.GONE);
            savePlayIndex();
            cancelAdTimer();
            return;
        }

        View view = LayoutInflater.from(activity).inflate(R.layout.layout_ad_banner_local_container, null);
        Banner banner = view.findViewById(R.id.adv_banner);
        ViewGroup.LayoutParams lp = banner.getLayoutParams();
        int screenWidth = ScreenUtils.getScreenWidth(activity);
        int adHeight = CommonUtils.toInt(height);
        int adWidth = CommonUtils.toInt(width);
        // Height comes from integer arithmetic. A screen width of 1080 with a 640 x 360 ad gives
        // 1080 * 360 / 640 = 607; with no width, 1080 * 9 / 16 = 607.
        if (adWidth <= 0) {
            lp.height = screenWidth * 9 / 16;
        } else {
            lp.height = screenWidth * adHeight / adWidth;
        }
        lp.width = screenWidth;
        banner.setLayoutParams(lp);
        AdvSlideBannerAdapter slideAdapter = new AdvSlideBannerAdapter(picsList, 0);
        banner.setAdapter(slideAdapter);
        banner.addPageTransformer(new CompositePageTransformer());
        //设置滚动速度(单位毫秒)
        banner.setScrollTime(300);
        //设置轮播时间
        banner.setLoopTime(5000);
        //设置自定义生命周期
        banner.addBannerLifecycleObserver(activity);
        // Auto-loop and swiping are only turned on for more than one picture, since a single page
        // has nothing to scroll to.
        if (picsList.size() > 1) {//多张展示轮播
            //开始轮播
            banner.isAutoLoop(true);
            banner.setUserInputEnabled(true);
        } else {
            banner.isAutoLoop(false);
            banner.setUserInputEnabled(false);
        }
        banner.setOnBannerListener(new CollectDao(this, type, id, 2, false));
        // A one-element array lets the page-change listener share a mutable flag.
        boolean[] isScroll = new boolean[]{true};
        //添加滑动监听
        banner.addOnPageChangeListener(new BannerPageChangeListener(isScroll, picsList, id, 0));
        //设置布局
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        adPatchLayout.addView(view, layoutParams);
        //补充广告统计次数
        if (picsList.size() <= 1 && TextUtils.equals("4", type)) {
            AdvPics bean = picsList.get(0);
            String imgId = bean.getId();
            AdStatistics.reportAdPic(id, imgId, "1");
        }

        // The countdown starts only for a positive show time. Example: adShowTime 5 sets the label
        // to "5s" and starts a 5000 ms timer in mode 0.
        cancelAdTimer();
        if (adShowTime > 0) {
            adCountdownSeconds = adShowTime;
            if (countTimeView != null) {
                countTimeView.setVisibility(View.VISIBLE);
                countTimeView.setText(adCountdownSeconds + "s");
            }
            countDownTimer = new DetailCountdownTimer(this, adShowTime * 1000, 0);
            countDownTimer.start();
        }
    }

    /*************** Event Message ************************/

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventMessage message) {
        int action = message.type;
        Object data = message.data;
        switch (action) {
            case 0:
                if (data != null) {
                    // An Integer payload is the new episode index, and a JSONObject payload is the
                    // player config stored as a string; each is written to the watch history at
                    // once.
                    if (data instanceof Integer) { //update progress
                        int pos = (Integer) data;
                        vodInfo.playIndex = pos;
                        saveWatchHistory(vodInfo);
                    } else if (data instanceof JSONObject) { //update config
                        JSONObject playerCfg = (JSONObject) data;
                        vodInfo.playerCfg = playerCfg.toString();
                        saveWatchHistory(vodInfo);
                    }
                }
                break;
            case 15:
                // Selects the tab after the first one.
                tabLayout.setCurrentTab(DEFAULT_INDEX + 1);
                break;
            case 16:
                // The payload is expected to be a HashMap with "playFlag" and "playIndex" strings;
                // the index is converted through CommonUtils.toInt before a front ad is offered.
                HashMap<String, String> flagMap = (HashMap<String, String>) data;
                String flag = flagMap.get("playFlag");
                String index = flagMap.get("playIndex");
                vodInfo.playFlag = flag;
                vodInfo.playIndex = CommonUtils.toInt(index);
                showPatchAd();
                break;
            case 17:
                HashMap<String, String> flagMap1 = (HashMap<String, String>) data;
                String flag1 = flagMap1.get("playFlag");
                String index1 = flagMap1.get("playIndex");
                vodInfo.playFlag = flag1;
                vodInfo.playIndex = CommonUtils.toInt(index1);
                showPatchAd();

                // Besides offering the ad, this case re-marks the selected episode in the playlist
                // fragment; each return here leaves refresh, which is the same as the break at the
                // end.
                VodDetailFragment helper0 = playlistManager;
                if (helper0 == null) return;
                if (helper0.vodDetails == null) return;
                helper0.playUrls = helper0.vodDetails.getVodPlayUrl();
                // The fragment's context is cast to this class, so it must be an instance of
                // CupDetailActivity.
                String playFlag = ((CupDetailActivity) helper0.context).vodInfo != null ? ((CupDetailActivity) helper0.context).vodInfo.playFlag : null;
                int playIndex = 0;
                if (((CupDetailActivity) helper0.context).vodInfo != null) playIndex = ((CupDetailActivity) helper0.context).vodInfo.playIndex;
                if (helper0.playUrls == null || helper0.playUrls.isEmpty()) return;
                // The loop does not break, so the last source whose key matches playFlag wins;
                // with no match, any earlier selectedVodPlaySoruce is left as it was.
                for (int i = 0; i < helper0.playUrls.size(); i++) {
                    VodDetailsBean.VodPlayUrl bean = helper0.playUrls.get(i);
                    if (bean == null) continue;
                    if (TextUtils.equals(playFlag, bean.getKey())) {
                        helper0.selectedVodPlaySoruce = bean;
                    }
                }
                if (helper0.selectedVodPlaySoruce == null) return;
                helper0.vodEpisodes = helper0.selectedVodPlaySoruce.getList();
                // When the index is out of range, nothing is re-marked. Otherwise only the episode
                // at playIndex ends up selected: with playIndex 2 and 5 episodes, only index 2 is
                // flagged.
                if (helper0.vodEpisodes == null || helper0.vodEpisodes.size() <= playIndex) return;
                for (int i = 0; i < helper0.vodEpisodes.size(); i++) {
                    Video bean = helper0.vodEpisodes.get(i);
                    if (bean == null) continue;
                    bean.selected = i == playIndex;
                }
                helper0.showEpisodeList();
                break;
            case 18:
                // Only the source flag changes and playIndex stays as it was before the detail
                // view is rebuilt.
                HashMap<String, String> flagMap2 = (HashMap<String, String>) data;
                String flag2 = flagMap2.get("playFlag");
                vodInfo.playFlag = flag2;
                showPatchAd();

                VodDetailFragment helper01 = playlistManager;
                if (helper01 == null) return;
                helper01.bindVodDetail();
                break;
            case 19:
                HashMap<String, String> commentMap = (HashMap<String, String>) data;
                String commentNum = commentMap.get("commentNum");
                int count = CommonUtils.toInt(commentNum);
                int total = 0;
                // Negative counts are clamped to 0, and the badge shows the count plus one, as
                // "total + 1" is added before the string is joined: "4" shows "5" and "-1" shows
                // "1".
                if (count >= 0) {
                    total = count;
                }
                try {
                    if (tabLayout == null) return;
                    TextView textView = tabLayout.getMsgView(1);
                    if (textView == null) return;

                    textView.setText(total + 1 + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    public static void saveWatchHistory(VodInfo vod) {
        try {
            // Takes the name and URL of the current episode; a missing flag, a null list or an
            // index out of range falls into the catch, which blanks playNote and leaves playUrl
            // and time unchanged.
            String name = vod.seriesMap.get(vod.playFlag).get(vod.playIndex).name;
            String url = vod.seriesMap.get(vod.playFlag).get(vod.playIndex).url;
            vod.playNote = name;
            vod.playUrl = url;
            vod.time = System.currentTimeMillis();
        } catch (Throwable th) {
            vod.playNote = "";
        }
        // The record is replaced rather than updated: any old row for this vod id is deleted and a
        // new one is inserted holding the Gson JSON of vod, with fields filtered by
        // ShortVodDao.exclusionStrategy.
        VodRecordEntity entity = AppDatabaseProvider.getInstance().vodRecordDao().findByVodId(vod.id);
        if (entity != null) {
            AppDatabaseProvider.getInstance().vodRecordDao().delete(entity);
        }

        VodRecordEntity entity2 = new VodRecordEntity();
        entity2.vodId = vod.id;
        entity2.updateTime = System.currentTimeMillis();
        entity2.dataJson = new GsonBuilder().addSerializationExclusionStrategy(ShortVodDao.exclusionStrategy).create().toJson(vod);
        AppDatabaseProvider.getInstance().vodRecordDao().insert(entity2);
        // EventMessage type 1 is posted after the insert so subscribers can reload their history.
        EventBus.getDefault().post(new EventMessage(1));

        // Keeps a recent list, newest first, of at most 10 ids stored with commas removed. The
        // head check uses the raw id, while removal and the prefix use the comma-free one.
        // Example: a stored "a,b,c" and id "b" become "b,a,c".
        String id = vod.id;
        String removeVodId = id.replace(",", "");
        String vodIds = (String) ToastUtil.get("", "cup_look_vod_history");
        String newId;
        if (!TextUtils.isEmpty(vodIds)){
            String[] split = vodIds.split(",");
            List<String> asList = Arrays.asList(split);
            ArrayList<String> arrayList = new ArrayList<>(asList);
            // When the id is already first, the method returns without writing, so the stored
            // string stays unchanged.
            if (!(arrayList.indexOf(id) == DEFAULT_INDEX)) {
                if (arrayList.contains(removeVodId)){
                    try {
                        arrayList.remove(removeVodId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (arrayList.size() > 9) {
                    arrayList.remove(9);
                }
                String resultId = "";
                if (!arrayList.isEmpty()){
                    for (int i = 0; i < arrayList.size(); i++) {
                        resultId = resultId + "," + arrayList.get(i);
                    }
                }
                // Every remaining entry is prefixed with a comma and the list is placed after the
                // current id, so [a, c] with id b becomes "b,a,c".
                newId = removeVodId + resultId;
            } else {
                return;
            }
        } else {
            newId = removeVodId;
        }
        ToastUtil.put(newId, "cup_look_vod_history");
    }

}
