/*
 * Hosts the app's main screen: a bottom navigation bar whose items map by position to a list of
 * tab fragments, plus a full-screen image ad driven by configuration. init builds the menu and the
 * matching fragment list, selects the home item, sorts the configured banners into top banners and
 * full-screen candidates, calls showFullAdv once and starts a countdown timer. Tab changes go
 * through the static switchTab, which hides the fragment at currentTab and shows the chosen one,
 * so currentTab must always index the fragment on screen. A return to the foreground arrives as an
 * EventBus message and retries the ad, and destroying this activity finishes every tracked
 * activity and ends the process.
 */
package com.prinolix.dyttcc.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentTransaction;
import androidx.media3.common.util.UnstableApi;

import cc.vod.mov.R;

import com.prinolix.dyttcc.base.BaseActivity;
import com.prinolix.dyttcc.bean.AdvPics;
import com.prinolix.dyttcc.bean.BannerAdv;
import com.prinolix.dyttcc.bean.InitBean;
import com.prinolix.dyttcc.widget.CustomBottomNavigationView;

import app.util.ToastUtil;

import app.util.CommonUtils;

import app.ui.listeners.AdBindCallback;
import app.ui.listeners.CupCountDownTimer;
import app.ui.listeners.HomeNavListener;
import listeners.AnalyticsLogListener;
import app.ui.listeners.DialogClickListener;
import app.ui.listeners.DialogShowListener;

import app.vod.ui.ShortVideoAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import tools.BaseCallback;
import app.display.ScreenUtils;

import app.vod.ui2.ShortVodFragment;
import app.vod.ui2.CupGameFragment;
import app.vod.ui2.HomeFragment;
import app.vod.ui2.StudioVodFragment;
import app.vod.ui2.MakeMoneyFragment;
import app.vod.ui2.MineFragment;

import app.base.BaseFragment;

import app.dialog.DialogBuilder;

import app.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import xiaote.TanChuang.web.MxDialog;

import app.stats.AdStatistics;

@UnstableApi
public class CupHomeActivity extends BaseActivity {
    public static final int initialTab = 0;
    public CustomBottomNavigationView bottomNavigation;
    public ArrayList<BaseFragment> fragments;
    /**
     * Number of showFullAdv calls that must pass after an ad before another can appear; parsed
     * from the ad config in init and left at 0 when there is no config.
     */
    public int firstScreenSwitchNum;
    public CupCountDownTimer countDownTimer;
    /**
     * Counts showFullAdv calls since the last ad was offered; starting at Integer.MAX_VALUE makes
     * the first call eligible.
     */
    public int adCountdown = Integer.MAX_VALUE;
    /**
     * Index into fragments of the visible tab; switchTab reads it to know what to hide, and
     * onKeyDown reads it to find the short-video tab.
     */
    public int currentTab = 0;
    public long elapsedTimeMs = 0L;
    /**
     * Filled in init with the configured banners of type "1".
     */
    public ArrayList<BannerAdv> topBanners = new ArrayList<>();
    /**
     * Full-screen ad candidates; showFullAdv only ever uses the first entry.
     */
    public ArrayList<BannerAdv> bannerAdvs = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_cup_home;
    }

    @Override
    public final void init() {
        // The game menu item, its long-press listener and the game fragment are each added only
        // when this value is non-empty, so all three checks must agree or menu positions and
        // fragment indices drift apart.
        CommonUtils.gameEntry = "";

        // Needed for refresh to receive messages and undone in onDestroy; EventBus throws if the
        // same instance registers twice.
        EventBus.getDefault().register(this);

        ToastUtil.initWindow(this);
        ToastUtil.initStyle(this);

        // 底部导航栏
        bottomNavigation = this.findViewById(R.id.bottomNavigationView);
        // 使用图标原色
        bottomNavigation.setItemIconTintList(null);
        // Items are added in display order, and each item's position is the index expected in
        // fragments.
        Menu menu = bottomNavigation.getMenu();
        // 清空之前可能已加载的item
        menu.clear();
        // 添加底部导航项
        menu.add(0, R.id.menu_home, 0, "首页")
                .setIcon(R.drawable.selector_bottom_navigation_item_home);
        menu.add(0, R.id.menu_short_video, 0, "短剧")
                .setIcon(R.drawable.selector_bottom_navigation_item_short_vod);
        menu.add(0, R.id.menu_make_money, 0, "赚钱")
                .setIcon(R.drawable.selector_bottom_navigation_item_make_money);
        menu.add(0, R.id.menu_studio, 0, "直播")
                .setIcon(R.drawable.selector_bottom_navigation_item_studio);
        if (!TextUtils.isEmpty(CommonUtils.gameEntry)) {
            menu.add(0, R.id.menu_game, 0, "游戏")
                    .setIcon(R.drawable.selector_bottom_navigation_item_game);
        }
        menu.add(0, R.id.menu_mine, 0, "我的")
                .setIcon(R.drawable.selector_bottom_navigation_item_mine);
        // 底部导航栏点击监听
        bottomNavigation.setOnNavigationItemSelectedListener(new HomeNavListener(this));
        // 长按监听
        bottomNavigation.getChildAt(0).findViewById(R.id.menu_home).setOnLongClickListener(new AnalyticsLogListener(0));
        bottomNavigation.getChildAt(0).findViewById(R.id.menu_short_video).setOnLongClickListener(new AnalyticsLogListener(1));
        bottomNavigation.getChildAt(0).findViewById(R.id.menu_studio).setOnLongClickListener(new AnalyticsLogListener(2));
        if (!TextUtils.isEmpty(CommonUtils.gameEntry)) {
            bottomNavigation.getChildAt(0).findViewById(R.id.menu_game).setOnLongClickListener(new AnalyticsLogListener(3));
        }
        bottomNavigation.getChildAt(0).findViewById(R.id.menu_mine).setOnLongClickListener(new AnalyticsLogListener(4));

        // 初始化所有Tab
        if (fragments == null) {
            fragments = new ArrayList<>();
        } else {
            // 避免重复添加
            fragments.clear();
        }
        HomeFragment mainFragment = new HomeFragment();
        fragments.add(mainFragment);

        ShortVodFragment shortVodFragment = new ShortVodFragment();
        fragments.add(shortVodFragment);

        MakeMoneyFragment makeMoneyFragment = new MakeMoneyFragment();
        fragments.add(makeMoneyFragment);

        StudioVodFragment studioFragment = new StudioVodFragment();
        fragments.add(studioFragment);

        if (!TextUtils.isEmpty(CommonUtils.gameEntry)) {
            CupGameFragment gameFragment = new CupGameFragment();
            fragments.add(gameFragment);
        }

        MineFragment mineFragment = new MineFragment();
        fragments.add(mineFragment);

        // Runs after fragments is filled, so the home fragment at index 0 already exists.
        if (bottomNavigation != null) {
            bottomNavigation.setSelectedItemId(R.id.menu_home);
        }

        InitBean initBean = CommonUtils.initBean;
        if (initBean != null) {
            InitBean.Advconf advconf = initBean.getAdvconf();
            if (advconf != null) {
                firstScreenSwitchNum = CommonUtils.parseInt(advconf.getFirstScreenSwitchNum());
                InitBean.Advconf.Home home = advconf.getHome();
                if (home != null) {
                    List<BannerAdv> banners = home.getBannerAdv1();
                    if (this.topBanners == null) {
                        this.topBanners = new ArrayList<>();
                    } else {
                        this.topBanners.clear();
                    }
                    if (this.bannerAdvs == null) {
                        this.bannerAdvs = new ArrayList<>();
                    } else {
                        this.bannerAdvs.clear();
                    }
                    // Banners are sorted by type: "1" goes to topBanners; "0" becomes a
                    // full-screen candidate only with a non-empty image, and "4" only with at
                    // least one picture. Both lists are cleared first, so a repeated init does not
                    // duplicate entries.
                    if (banners != null && banners.size() > 0) {
                        for (BannerAdv item : banners) {
                            String advType = item.getAdvType();
                            if (TextUtils.equals("1", advType)) {
                                this.topBanners.add(item);
                            }
                            // 单图全屏弹窗广告
                            if (TextUtils.equals("0", advType)
                                    && !TextUtils.isEmpty(item.getAdvImage())) {
                                this.bannerAdvs.add(item);
                            }
                            // 多图全屏弹窗广告
                            if (TextUtils.equals("4", advType)) {
                                List<AdvPics> pics = item.getAdvPics();
                                if (pics != null && pics.size() > 0) {
                                    this.bannerAdvs.add(item);
                                }
                            }
                        }
                    }
                }
            }
        }

        // The first call sees adCountdown at Integer.MAX_VALUE, so an ad is offered at once when
        // one is configured and BaseCallback allows it.
        showFullAdv();

        // 倒计时
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        elapsedTimeMs = 0L;
        countDownTimer = new CupCountDownTimer(CupHomeActivity.this, 0);
        countDownTimer.start();
    }

    public final void showFullAdv() {
        // Example with firstScreenSwitchNum 2: call one passes (counter MAX), resets to 0 and ends
        // at 1. Calls two and three see 1 and 2 and only increment. Call four sees 3 and shows
        // again, so an ad appears on every third call. If BaseCallback refuses, the counter is not
        // reset; a counter still at MAX_VALUE stays there, so the next call tries again.
        if (adCountdown > firstScreenSwitchNum) {
            if (BaseCallback.canShowFirstScreenAd()) {
                // The counter resets once the gate opens, even when bannerAdvs is empty and
                // nothing is shown.
                adCountdown = 0;
                if (bannerAdvs != null && bannerAdvs.size() != 0) {
                    BannerAdv item = bannerAdvs.get(0);

                    String advType = item.getAdvType();
                    String advId = item.getAdvId();

                    BannerAdv.AdvSize size = item.getAdvSize();
                    float sWidth = 0;
                    float sHeight = 0;
                    if (size!= null) {
                        sWidth = CommonUtils.parseInt(size.getWidth());
                        sHeight = CommonUtils.parseInt(size.getHeight());
                    }
                    float sRatio = 0;
                    // Ratio is height over width: 720 by 1280 gives about 1.78. A missing size or
                    // any non-positive side leaves it 0.
                    if (sWidth > 0 && sHeight > 0) {
                        sRatio = sHeight / sWidth;
                    }

                    AdvPics advPics = null;
                    // 多图中随机取一张
                    if (TextUtils.equals("4", advType)) {
                        List<AdvPics> pics = item.getAdvPics();
                        // init only admits type "4" banners with a non-empty picture list, so the
                        // random index from 0 to size minus one always exists.
                        advPics = pics.get(new Random().nextInt(pics.size()));
                    }
                    // 普通全屏图片
                    else if (TextUtils.equals("0", advType)) {
                        String advImage = item.getAdvImage();
                        String advLink = item.getAdvLink();
                        // A single-image banner is wrapped in an AdvPics so both types reach the
                        // dialog the same way; its type and id are not set here.
                        advPics = new AdvPics();
                        advPics.setLink(advLink);
                        advPics.setImage(advImage);
                    }

                    if (advPics != null) {
                        String advImage = advPics.getImage();
                        String advLink = advPics.getLink();
                        String advLinkType = advPics.getType();
                        String advLinkId = advPics.getId();
                        if (!TextUtils.isEmpty(advImage)) {
                            DialogBuilder.build(
                                    this,
                                    R.layout.dialog_full_adv,
                                    new AdBindCallback(
                                            this,
                                            advImage,
                                            sRatio,
                                            advLinkType,
                                            advType,
                                            advId,
                                            advLinkId,
                                            advLink,
                                            1
                                    )
                            ).show(false);

                            // 多图广告展示统计
                            if (TextUtils.equals("4", advType)) {
                                // Only multi-image ads are reported here, with the id of the
                                // picture that was chosen.
                                AdStatistics.report(advId, advLinkId, "1");
                            }
                        }
                    }
                }
            }
        }
        // Keeps the counter from wrapping to a negative value while no ad has been shown.
        if (adCountdown < Integer.MAX_VALUE) {
            adCountdown++;
        }
    }

    /**
     * <h3>释放资源, 退出APP</h3>
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // 注销
        EventBus.getDefault().unregister(this);
        try {
            // Finishes each tracked activity that is not already finishing, then clears the list;
            // the exception path clears it too.
            if(ScreenUtils.activities != null && ScreenUtils.activities.size() > 0){
                int size = ScreenUtils.activities.size();
                for(int i = 0; i < size; i++){
                    Activity activity = (Activity) ScreenUtils.activities.get(i);
                    if(ScreenUtils.activities.get(i) != null && !activity.isFinishing()){
                        activity.finish();
                    }
                }
                ScreenUtils.activities.clear();
            }
            // Ends the whole process, so closing this screen exits the app instead of returning to
            // another activity.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }catch (Exception e){
            ScreenUtils.activities.clear();
            e.printStackTrace();
        }
    }

    /**
     * <h3>手机的返回键</h3>
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 短视频弹窗显示时先关闭弹窗
            BaseFragment f = fragments.get(currentTab);
            if (f != null && f instanceof ShortVodFragment) {
                ShortVideoAdapter adapter = ((ShortVodFragment) f).adapter;
                if (adapter != null) {
                    PopupWindow sharePopup = adapter.sharePopup;
                    if (sharePopup != null) {
                        boolean showing = sharePopup.isShowing();
                        if (showing) {
                            BaseFragment f0 = fragments.get(currentTab);
                            if (f0 != null && f0 instanceof ShortVodFragment) {
                                ShortVideoAdapter adapter0 = ((ShortVodFragment) f0).adapter;
                                if (adapter0 != null) {
                                    PopupWindow sharePopup0 = adapter0.sharePopup;
                                    if (sharePopup0 != null && sharePopup0.isShowing()) {
                                        sharePopup0.dismiss();
                                    }
                                }
                            }
                            return true;
                        }
                    }
                }
            }
            // 创建退出对话框
            AlertDialog isExit = new AlertDialog.Builder(context)
                    .setTitle(R.string.wenxintishi)
                    .setMessage(R.string.sftcyy_)
                    .setPositiveButton(R.string.sure, new DialogClickListener(this, 0))
                    .setNegativeButton(R.string.quxiao, null)
                    .create();
            isExit.setOnShowListener(new DialogShowListener(this, isExit));
            isExit.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * <h3>切换到Intent指定的Tab</h3>
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) {
            return;
        }
        // Unknown ids match no case and leave the selection unchanged. "tab_id_game" is dropped
        // early when there is no game entry, because no menu item with that id was added.
        String targetTabId = intent.getStringExtra("tab_to_select");
        if (targetTabId == null) {
            return;
        }
        // 没有游戏Tab时忽略
        if (TextUtils.isEmpty(CommonUtils.gameEntry)) {
            if (TextUtils.equals(targetTabId, "tab_id_game")) {
                return;
            }
        }
        switch (targetTabId) {
            case "tab_id_home":
                if (bottomNavigation != null) {
                    bottomNavigation.setSelectedItemId(R.id.menu_home);
                }
                break;
            case "tab_id_short_vod":
                if (bottomNavigation != null) {
                    bottomNavigation.setSelectedItemId(R.id.menu_short_video);
                }
                break;
            case "tab_id_make_money":
                if (bottomNavigation != null) {
                    bottomNavigation.setSelectedItemId(R.id.menu_make_money);
                }
                break;
            case "tab_id_studio":
                if (bottomNavigation != null) {
                    bottomNavigation.setSelectedItemId(R.id.menu_studio);
                }
                break;
            case "tab_id_game":
                if (bottomNavigation != null) {
                    bottomNavigation.setSelectedItemId(R.id.menu_game);
                }
                break;
            case "tab_id_mine":
                if (bottomNavigation != null) {
                    bottomNavigation.setSelectedItemId(R.id.menu_mine);
                }
                break;
        }
    }

    /**
     * <h2>EventBus回调</h2>
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(MessageEvent event) {
        // Only the foreground-change message is acted on. Each arrival counts toward the countdown
        // in showFullAdv, so ads can reappear when the app returns to the foreground. It runs on
        // the main thread because it may show a dialog.
        switch (event.type) {
            case "msg_type_change_foreground":
                showFullAdv();
                break;
            default:
                break;
        }
    }

    /**
     * Example: with currentTab 0 and clickTabIndex 2, HomeFragment is hidden and MakeMoneyFragment
     * is added on first use and shown. An index outside fragments throws before currentTab
     * changes, and the exception is caught.
     */
    public static void switchTab(CupHomeActivity activity, int clickTabIndex) {
        if (activity.fragments != null) {
            try {
                FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
                BaseFragment nextFragment = activity.fragments.get(clickTabIndex);
                BaseFragment currFragment = activity.fragments.get(activity.currentTab);
                activity.currentTab = clickTabIndex;
                // 隐藏当前Fragment
                ft.hide(currFragment);
                // 显示目标Fragment
                if (!nextFragment.isAdded()) {
                    ft.remove(nextFragment);
                    // A fragment is added to the container only on its first show; later switches
                    // just hide and show it, so its views and state are kept.
                    ft.add(R.id.ll_frameLayout, nextFragment);
                }
                ft.show(nextFragment);
                // Lets the switch go through even after the activity state has been saved, at the
                // cost of the change not being restored.
                ft.commitAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStart() {
        // Runs on every start, not only the first, and before the superclass onStart.
        MxDialog.show(this, "https://www.popup-config.example/config.txt");
        super.onStart();
    }
}
