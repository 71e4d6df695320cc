/*
 * Routes a LiveData result to one of fifteen screen handlers, chosen by the type code given at
 * construction, and casts both the result and the stored target to the types that handler expects.
 * Types 0–13 each name their screen in the case comment, and every other value falls into the
 * ShortVodFragment task-submit handler. Most cases treat a null result as failure and stop, and
 * several dismiss the shared LoadingDialog first so the spinner closes either way. The splash case
 * (7) is the largest: it shows the launch image, starts analytics and push, runs a first-run check
 * request, sorts ads into two groups and plays or shows the first ad of the second group.
 */
package app.ui.listeners;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import cc.vod.mov.R;

import com.fm.openinstall.OpenInstall;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.taobao.accs.ACCSClient;
import com.taobao.accs.AccsClientConfig;
import com.taobao.agoo.TaobaoRegister;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.prinolix.dyttcc.base.App;
import com.prinolix.dyttcc.bean.AdvPics;
import com.prinolix.dyttcc.bean.BaseBean;
import com.prinolix.dyttcc.bean.ExchangeVipBean;
import com.prinolix.dyttcc.bean.GoldExchangeBean;
import com.prinolix.dyttcc.bean.InitBean;
import com.prinolix.dyttcc.bean.ShortVodSeriesListBean;
import com.prinolix.dyttcc.bean.SignBean;
import com.prinolix.dyttcc.bean.SlideshowBean;
import com.prinolix.dyttcc.bean.TaskSubmitResultBean;
import com.prinolix.dyttcc.bean.UpdateBean;
import com.prinolix.dyttcc.bean.Video;
import com.prinolix.dyttcc.bean.VodCommentAddBean;
import com.prinolix.dyttcc.bean.VodDetailsBean;
import com.prinolix.dyttcc.bean.WalletBean;
import com.prinolix.dyttcc.ui.activity.CupChangeAvatarActivity;
import com.prinolix.dyttcc.ui.activity.CupChangeNicknameActivity;
import com.prinolix.dyttcc.ui.activity.CupChangePwdActivity;
import com.prinolix.dyttcc.ui.activity.CupGoldWalletActivity;
import com.prinolix.dyttcc.ui.activity.CupGoldWithdrawExchangeActivity;
import com.prinolix.dyttcc.ui.activity.CupMemberExchangeActivity;
import com.prinolix.dyttcc.ui.activity.CupSettingsActivity;
import com.prinolix.dyttcc.ui.activity.CupSplashActivity;
import com.prinolix.dyttcc.ui.activity.CupTaskCenterActivity;
import com.prinolix.dyttcc.ui.activity.CupVodSeriesPlayActivity;
import com.prinolix.dyttcc.util.TokenManager;

import org.greenrobot.eventbus.EventBus;
import app.util.CommonUtils;
import app.dialog.DialogBuilder;
import app.event.MessageEvent;
import app.http.request.GetRequest;
import app.http.request.HttpRequest;
import app.network.AesHexCipher;
import app.network.LoadingDialog;
import app.network.UrlUtils;
import app.push.PushConfig;
import app.push.PushManager;
import app.sign.SignSuccessDialogArgs;
import app.stats.AdStatistics;
import app.task.DomainSwitchTask;
import app.update.UpdateDialogListener;
import app.util.ToastUtil;
import app.vod.callback.PlayReportCallback;
import app.vod.ui.ShortSeriesAdapter;
import app.vod.ui2.HomeFragment;
import app.vod.ui2.MineFragment;
import app.vod.ui2.ModelListFragment;
import app.vod.ui2.ShortVodFragment;
import app.vod.ui2.VodCommentFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import app.util.AppUtils;
import app.util.PackageUtils;

/**
 * The pairing of type and target is fixed by whoever constructs this observer, and a mismatch
 * fails with ClassCastException on the first result.
 */
public final class MultiCaseObserver implements Observer {
    /**
     * Selects the switch case, so it must agree with the class of target and with the class of the
     * observed value.
     */
    public final int type;
    /**
     * The activity or fragment that the chosen case writes into, held as Object and cast inside
     * each case.
     */
    public final Object target;

    public MultiCaseObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object response) {
        // Empty fallback used as the video id in case 11 when the fragment has no details loaded.
        String str = "";
        Object obj = target;
        switch (type) {
            case 0: { // CupChangeAvatarActivity: 头像
                BaseBean bean0 = (BaseBean) response;
                LoadingDialog.getInstance().dismiss();
                if (bean0 == null) {
                    break;
                }
                // The server signals success with code "1", and any other code leaves the screen
                // open with nothing saved.
                if (TextUtils.equals("1", bean0.getCode())) {
                    CommonUtils.saveUserInfo(bean0.getData());
                    MessageEvent messageEvent = new MessageEvent(0);
                    messageEvent.type = "msg_type_change_avatar_success";
                    EventBus.getDefault().post(messageEvent);
                    // The screen is closed only after the user data has been saved and the event
                    // posted.
                    CupChangeAvatarActivity activity0 = (CupChangeAvatarActivity) obj;
                    activity0.finish();
                }
                break;
            }
            case 1: { // CupChangeNicknameActivity: 昵称
                BaseBean bean1 = (BaseBean) response;
                LoadingDialog.getInstance().dismiss();
                if (bean1 == null) {
                    break;
                }
                if (TextUtils.equals("1", bean1.getCode())) {
                    // The returned data is stored under the nick_name key before the change event
                    // goes out.
                    ToastUtil.put(bean1.getData(), "nick_name");
                    MessageEvent messageEvent = new MessageEvent(0);
                    messageEvent.type = "msg_type_change_nickname_success";
                    EventBus.getDefault().post(messageEvent);
                    CupChangeNicknameActivity activity0 = (CupChangeNicknameActivity) obj;
                    activity0.finish();
                }
                break;
            }
            case 2: { // CupChangePwdActivity: 修改密码
                BaseBean bean2 = (BaseBean) response;
                LoadingDialog.getInstance().dismiss();
                if (bean2 == null) {
                    break;
                }
                // The server message is shown for success and failure alike.
                ToastUtil.showToast(bean2.getMsg());
                if (TextUtils.equals("1", bean2.getCode())) {
                    // A successful password change ends the session: stored user info is cleared
                    // and a logout event is posted before saveToken runs with the activity's
                    // mActivity.
                    CommonUtils.clearUserInfo();
                    MessageEvent messageEvent = new MessageEvent(0);
                    messageEvent.type = "msg_type_login_out";
                    EventBus.getDefault().post(messageEvent);
                    int defaultValue = CupChangePwdActivity.DEFAULT_VALUE;
                    ToastUtil.saveToken(((CupChangePwdActivity) obj).mActivity);
                }
                break;
            }
            case 3: { // CupGoldWalletActivity: 我的金币
                WalletBean wallet = (WalletBean) response;
                if (wallet == null) {
                    break;
                }
                int userCoin = CommonUtils.toInt(wallet.getUserCoin());
                CupGoldWalletActivity activity = (CupGoldWalletActivity) obj;
                activity.goldCountText.setText(String.valueOf(userCoin));
                int cashRatio = CommonUtils.toInt(wallet.getCashRatio());
                // Builds the rate note from cashRatio, so a ratio of 100 gives 100 coins for 1.0
                // yuan and 1000 coins for 10.0 yuan.
                StringBuilder sb = new StringBuilder();
                sb.append("注：金币兑换人民币比例为");
                sb.append(cashRatio);
                sb.append(":1（");
                sb.append(cashRatio);
                sb.append("金币兑换1.0元，");
                sb.append(cashRatio * 10);
                sb.append("金币兑换10.0元，以此类推…）");
                activity.exchangeTipsText.setText(sb.toString());
                // Multiplying by 1.0 forces double division, so 250 coins at ratio 100 give 2.5
                // rather than 2. A ratio of 0 gives Infinity, or NaN when the balance is also 0,
                // before formatting.
                double d = userCoin * 1.0 / cashRatio;
                String money = CommonUtils.formatDouble(d);
                activity.walletMoneyText.setText(money);
                break;
            }
            case 4: { // CupGoldWithdrawExchangeActivity: 金币兑换/提现
                GoldExchangeBean info = (GoldExchangeBean) response;
                if (info == null) {
                    break;
                }
                // The balance string is shown exactly as received, with no numeric parsing.
                String userCoin1 = info.getUserCoin();
                ((CupGoldWithdrawExchangeActivity) obj).goldCountText.setText(userCoin1);
                break;
            }
            case 5: { // CupMemberExchangeActivity: 会员兑换套餐
                ExchangeVipBean vipBean = (ExchangeVipBean) response;
                if (vipBean == null) {
                    break;
                }
                // Any non-null result counts as a successful exchange, and the toast appears
                // before the balance is read.
                ToastUtil.showToast("兑换成功~!");
                String userCoin2 = vipBean.getUserCoin();
                // The balance is refreshed only when the server returns one, while the refresh-VIP
                // event is posted either way.
                if (!TextUtils.isEmpty(userCoin2)) {
                    int userIntegral = CommonUtils.toInt(userCoin2);
                    CupMemberExchangeActivity activity2 = (CupMemberExchangeActivity) obj;
                    // The parsed coin balance is stored in pendingPackageIndex as well as being
                    // shown.
                    activity2.pendingPackageIndex = userIntegral;
                    activity2.tvGoldCount.setText(String.valueOf(userIntegral));
                }
                MessageEvent messageEvent = new MessageEvent(0);
                messageEvent.type = "msg_type_refresh_vip";
                EventBus.getDefault().post(messageEvent);
                break;
            }
            case 6: { // CupSettingsActivity: 更新版本
                UpdateBean version0 = (UpdateBean) response;
                if (version0 == null) {
                    break;
                }
                // forceUpdate decides both the flag passed to the dialog (1 or 0) and whether the
                // dialog can be cancelled.
                boolean isUpdateApp = version0.getForceUpdate();
                String versionCode = version0.getVersionCode();
                String newVersion = PackageUtils.versionName(App.instance);
                String versionInfo = version0.getVersionInfo();
                String downloadUrl = version0.getDownloadUrl();
                Log.d("UpdateCheck", "forceUpdate:  " + isUpdateApp);
                Log.d("UpdateCheck", "versionName1:  " + versionCode);
                Log.d("UpdateCheck", "versionName:  " + newVersion);
                Log.d("UpdateCheck", "versionInfo:  " + versionInfo);
                Log.d("UpdateCheck", "downloadUrl:  " + downloadUrl);
                // A positive compareVersion result means the server's versionCode is ahead of the
                // installed version name, and equal or older versions show nothing.
                if (PackageUtils.compareVersion(versionCode, newVersion) > 0) { //需要升级
                    CupSettingsActivity activity0 = (CupSettingsActivity) obj;
                    if (activity0 != null) {
                        DialogBuilder.create(activity0, R.layout.dialog_update_version,
                                new UpdateDialogListener(versionCode, versionInfo, isUpdateApp ? 1 : 0, activity0, downloadUrl))
                                .setCancelable(!isUpdateApp);
                    }
                }
                break;
            }
            case 7: { // CupSplashActivity: 启动页
                // This case also runs for a null result: the loading indicator stops, the default
                // image is shown and the app goes home.
                InitBean initBean = (InitBean) response;
                CupSplashActivity activity3 = ((CupSplashActivity) obj);
                activity3.viewModel.stopLoading();
                // The stored splash_img_url is read first but is replaced by the server's run
                // picture whenever an app section is present.
                String splash_img_url = (String) ToastUtil.get("", "splash_img_url");
                // 如果开屏图为空就用默认的
                if (initBean == null) {
                    activity3.splashView.setImageResource(R.drawable.splash);
                } else {
                    InitBean.App appBean = initBean.getApp();
                    if (appBean == null) {
                        activity3.splashView.setImageResource(R.drawable.splash);
                    } else {
                        // An empty run picture falls back to the bundled splash drawable.
                        // Otherwise the URL is resolved through UrlUtils and loaded with Picasso.
                        splash_img_url = appBean.getAppRunpic();
                        if (TextUtils.isEmpty(splash_img_url)) {
                            activity3.splashView.setImageResource(R.drawable.splash);
                        } else {
                            Picasso.get().load(UrlUtils.resolveUrl(splash_img_url)).into(activity3.splashView);
                        }
                    }
                }
                // Without init data or an ad config there is nothing to show, so the app goes
                // straight home.
                if (initBean == null) {
                    activity3.goToHome();
                    activity3.appNameDescView.setText("准备就绪，即将进入应用..");
                    break;
                }
                InitBean.Advconf advconf = initBean.getAdvconf();
                if (advconf == null) {
                    activity3.goToHome();
                    activity3.appNameDescView.setText("准备就绪，即将进入应用..");
                    break;
                }
                int local_ad_sleep_time = CommonUtils.toInt(advconf.getLocAdSleepTime());
                System.currentTimeMillis();
                long install_time = (long) ToastUtil.get(0L, "install_time");
                String umeng = advconf.getUmeng();
                String pushKey = initBean.getPushKey();
                // Push and analytics start only when the config carries a Umeng key. The ACCS
                // client gets that key prefixed with umeng: and the push key as its secret, and a
                // failure there is only logged, so the rest of setup continues.
                if (!TextUtils.isEmpty(umeng)) {
                    Application application = activity3.getApplication();
                    MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
                    UMConfigure.setLogEnabled(true);
                    PushConfig pushConfig = PushManager.instance;
                    try {
                        AccsClientConfig.Builder builder = new AccsClientConfig.Builder();
                        builder.setAppKey("umeng:" + umeng);
                        builder.setAppSecret(pushKey);
                        builder.setTag("default");
                        ACCSClient.init(application, builder.build());
                        TaobaoRegister.setAccsConfigTag(application, "default");
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                    String channel = PackageUtils.channel(application);
                    UMConfigure.preInit(application, umeng, channel);
                    if (!UMUtils.isMainProgress(application)) {
                        PushManager.init(application, umeng, pushKey);
                    }
                    if (UMUtils.isMainProgress(application)) {
                        Log.d("SDKInitManager", "PushHelper.init");
                        PushManager.init(application, umeng, pushKey);
                    }
                }
                // install_time_ke works as a first-run marker: while it reads 0 it is set to the
                // current time, so later launches that read a non-zero value skip this check.
                long installKe = (long) ToastUtil.get(0L, "install_time_ke");
                if (installKe == 0) {
                    long l = System.currentTimeMillis();
                    ToastUtil.put(l, "install_time_ke");
                    try {
                        // Behind a proxy or VPN the loading dialog is shown and no request is
                        // made. Otherwise a token built from the app and its channel is added to
                        // the AdStatistics params, the JSON is AES-encrypted and posted as data to
                        // /api/check/kw, and PlayReportCallback(3) handles the reply.
                        if (AppUtils.isProxyOrVpn()) {
                            LoadingDialog.getInstance();
                            LoadingDialog.show();
                        } else {
                            TokenManager tokenManager = new TokenManager(0);
                            App app = App.instance;
                            String token = tokenManager.generateToken(app, PackageUtils.channel(app));
                            String serverUrl = ToastUtil.getServerUrl();
                            String url = serverUrl + "/api/check/kw";
                            HashMap params = AdStatistics.createParams();
                            params.put("token", token);
                            String encryptedData = AesHexCipher.encrypt(new Gson().toJson(params));
                            HttpRequest request = new HttpRequest(url);
                            request = (HttpRequest) request.params("data", encryptedData, new boolean[0]);
                            request.execute(new PlayReportCallback(3));
                        }
                    } catch (Exception e) {
                        // Any error in this check is logged and splash setup carries on.
                        e.printStackTrace();
                    }
                }
                // OpenInstall is set up only in the main process, using the same channel as the
                // Umeng setup.
                if (UMUtils.isMainProgress(App.instance)) {
                    Log.d("33333", "setChannel: " + PackageUtils.channel(App.instance));
                    OpenInstall.init(activity3.getApplication());
                    OpenInstall.setChannel(PackageUtils.channel(App.instance));
                    Log.d("33333", "init: ");
                    Log.d("33333", "opid: " + OpenInstall.getOpid());
                }
                CommonUtils.toInt(advconf.getRewardNoAdTime());
                CommonUtils.toInt(advconf.getOnlineFreeTime());
                CommonUtils.toInt(advconf.getOnlineInterval());
                CommonUtils.toInt(advconf.getRewardDownNumber());
                // firstScreenInterval is kept in a static field on CommonUtils.
                CommonUtils.firstScreenInterval = CommonUtils.toInt(advconf.getFirstScreenInterval());
                // 分组
                List<InitBean.Advlist> advList = initBean.getAdvlist();
                // With no ads the app goes home. Otherwise both activity lists are created or
                // emptied so entries from an earlier call don't linger.
                if (advList == null || advList.size() == 0) {
                    activity3.goToHome();
                } else {
                    List<InitBean.Advlist> firstList = activity3.firstList;
                    if (firstList == null) {
                        activity3.firstList = new ArrayList<>();
                    } else {
                        firstList.clear();
                    }
                    List<InitBean.Advlist> secondList = activity3.secondList;
                    if (secondList == null) {
                        activity3.secondList = new ArrayList<>();
                    } else {
                        secondList.clear();
                    }
                    if (!advList.isEmpty()) {
                        // Grouping by advType puts "1" in firstList, puts "0" in secondList only
                        // with a non-empty image, and puts "4" in secondList only with at least
                        // one picture, and drops other types. For example, a type 1, a type 0 with
                        // no image and a type 4 with two pictures leave one entry in each list.
                        for (InitBean.Advlist adv : advList) {
                            String type = adv.getAdvType();
                            if (TextUtils.equals("1", type)) {
                                activity3.firstList.add(adv);
                            }
                            if (TextUtils.equals("0", type)) {
                                String img = adv.getAdvImage();
                                if (!TextUtils.isEmpty(img)) {
                                    activity3.secondList.add(adv);
                                }
                            }
                            if (TextUtils.equals("4", type)) {
                                List<AdvPics> pics = adv.getAdvPics();
                                if (pics != null && pics.size() > 0) {
                                    activity3.secondList.add(adv);
                                }
                            }
                        }
                    }
                }
                // 获取下二组的数据
                List<InitBean.Advlist> secondList = activity3.secondList;
                // Only the first entry of secondList is shown. The grouping rules ensure a type 4
                // entry has pictures, so the random pick is in range, and a type 0 entry becomes a
                // one-off AdvPics built from its image and link.
                if (secondList != null && !secondList.isEmpty()) {
                    InitBean.Advlist secondAdv = (InitBean.Advlist) activity3.secondList.get(0);
                    String type = secondAdv.getAdvType();
                    String advId = secondAdv.getAdvId();
                    String img = "";
                    AdvPics pic = null;
                    if (TextUtils.equals("4", type)) {
                        List<AdvPics> pics = secondAdv.getAdvPics();
                        // nextInt(size) yields 0 to size-1, so with three pictures any of indexes
                        // 0, 1 or 2 can be chosen.
                        pic = pics.get(new Random().nextInt(pics.size()));
                    } else if (TextUtils.equals("0", type)) {
                        img = secondAdv.getAdvImage();
                        String link = secondAdv.getAdvLink();
                        pic = new AdvPics();
                        pic.setLink(link);
                        pic.setImage(img);
                    }
                    if (pic == null) {
                        activity3.goToHome();
                    } else {
                        img = pic.getImage();
                        String link = pic.getLink();
                        String adType = pic.getType();
                        String appId = pic.getId();
                        // The chosen picture's own fields decide the next step: an empty image
                        // goes home, type "1" treats the image URL as a video, and anything else
                        // is shown as a still image.
                        if (TextUtils.isEmpty(img)) {
                            activity3.goToHome();
                        } else if (TextUtils.equals("1", adType)) {
                            activity3.splashAdView.setVisibility(View.GONE);
                            activity3.videoView.setVisibility(View.VISIBLE);
                            // The video listener gets click mode 0 and the image listener gets
                            // mode 1. SplashAdCallback receives the ad entry and its ids and
                            // listens to player state changes.
                            activity3.videoView.setOnClickListener(
                                new SplashClickListener(activity3, type, advId, appId, link, 0));
                            // 开屏视频
                            activity3.videoView.setUrl(img);
                            int resId = 3;
                            activity3.videoView.setScreenScaleType(resId);
                            activity3.videoView.addOnStateChangeListener(new SplashAdCallback(activity3, secondAdv, type, advId, appId));
                            activity3.videoView.start();
                        } else {
                            activity3.splashAdView.setVisibility(View.VISIBLE);
                            activity3.videoView.setVisibility(View.GONE);
                            activity3.splashAdView.setOnClickListener(
                                new SplashClickListener(activity3, type, advId, appId, link, 1));
                            // 开屏图片
                            if (!AppUtils.isProxyOrVpn()) {
                                // Reached only when no proxy or VPN is detected: the image is
                                // fetched, a show is reported for type "4" ads, and the countdown
                                // starts with the ad's show time.
                                new GetRequest(img).execute(new ImageLoadCallback(activity3, 1));
                                long advShowTime = CommonUtils.toInt(secondAdv.getAdvShowTime());
                                if (TextUtils.equals("4", type)) {
                                    AdStatistics.reportAdShow(advId, appId, "1");
                                }
                                activity3.startCountdown(advShowTime);
                            }
                        }
                    }
                } else {
                    activity3.goToHome();
                }
                // Every path through this case that reaches the end sets this text.
                activity3.appNameDescView.setText("准备就绪，即将进入应用..");
                break;
            }
            case 8: { // CupTaskCenterActivity: 任务中心
                List task = (List) response;
                LoadingDialog.getInstance().dismiss();
                if (task == null) {
                    break;
                }
                CupTaskCenterActivity activity4 = ((CupTaskCenterActivity) obj);
                // The task list replaces the adapter's data as a whole.
                activity4.taskAdapter.setDatas(task);
                break;
            }
            case 9: { // CupVodSeriesPlayActivity: 短码列表
                ShortVodSeriesListBean bean = (ShortVodSeriesListBean) response;
                if (bean == null) {
                    break;
                }
                int count = bean.getCount();
                CupVodSeriesPlayActivity activity = (CupVodSeriesPlayActivity) obj;
                // The count drives the episode label, so 30 gives 全30集, and seriesIndex marks
                // which video is selected.
                activity.seriesCount = count;
                activity.videoList = bean.getList();
                //开始刷新
                if (activity.videoList != null && !activity.videoList.isEmpty()) {
                    activity.seriesTextView.setText("全" + activity.seriesCount + "集");
                    for (int i = 0; i < activity.videoList.size(); i++) {
                        Video v = (Video) activity.videoList.get(i);
                        v.selected = activity.seriesIndex == i;
                    }
                    ShortSeriesAdapter adapter = activity.seriesAdapter;
                    // Videos are appended to the adapter's existing list rather than replacing it.
                    adapter.videos.addAll(activity.videoList);
                    adapter.notifyDataSetChanged();
                    // Any pending play runnable is removed before the list scrolls to the current
                    // episode and a DomainSwitchTask (code 18) is posted to run after 300 ms.
                    if (activity.handler != null && activity.playRunnable != null) {
                        activity.handler.removeCallbacks(activity.playRunnable);
                    }
                    activity.seriesRecycler.scrollToPosition(activity.seriesIndex);
                    activity.seriesRecycler.postDelayed(new DomainSwitchTask(this, 18), 300);
                }
                break;
            }
            case 10: { //ModelListFragment
                List<SlideshowBean> banner = (List<SlideshowBean>) response;
                if (banner == null) {
                    // return has the same effect as break here, since nothing follows the switch.
                    return;
                }
                // For VIP users, banners with typeId "6" are removed. Walking from the end keeps
                // the indexes still to be visited valid as items drop out.
                if (!banner.isEmpty() && CommonUtils.isVip()) {
                    for (int index = banner.size() - 1; index >= 0; index--) {
                        SlideshowBean slideshowBean = banner.get(index);
                        if (slideshowBean != null && TextUtils.equals("6", slideshowBean.getTypeId())) {
                            banner.remove(slideshowBean);
                        }
                    }
                }
                ModelListFragment fragment = ((ModelListFragment) obj);
                // The fragment's list is created or emptied and then filled, so the adapter
                // receives only this result's banners.
                List<SlideshowBean> bannerList = fragment.bannerList;
                if (bannerList == null) {
                    fragment.bannerList = new ArrayList<>();
                } else {
                    bannerList.clear();
                }
                fragment.bannerList.addAll(banner);
                fragment.bannerAdapter.setDatas(fragment.bannerList);
                break;
            }
            case 11: { // VodCommentFragment: 添加评论
                VodCommentAddBean addBean = (VodCommentAddBean) response;
                LoadingDialog.getInstance().dismiss();
                if (addBean == null) {
                    break;
                }
                VodCommentFragment fragment = ((VodCommentFragment) obj);
                // After a comment is added, the fetch restarts at page 1. When no details are
                // loaded, the video id sent is empty.
                fragment.page = 1;
                VodDetailsBean vodDetails = fragment.vodDetails;
                String vodId = vodDetails != null ? vodDetails.getVodId() : str;
                fragment.viewModel.fetchComments(fragment.page, vodId, "1");
                break;
            }
            case 12: { // HomeFragment: 更新版本
                UpdateBean update = (UpdateBean) response;
                if (update == null) {
                    break;
                }
                boolean forceUpdate = update.getForceUpdate();
                String versionName = update.getVersionCode();
                String versionName2 = PackageUtils.versionName(App.instance);
                String versionInfo1 = update.getVersionInfo();
                String downloadUrl = update.getDownloadUrl();
                Log.d("UpdateCheck", "forceUpdate:  " + forceUpdate);
                Log.d("UpdateCheck", "versionName1:  " + versionName);
                Log.d("UpdateCheck", "versionName:  " + versionName2);
                Log.d("UpdateCheck", "versionInfo:  " + versionInfo1);
                Log.d("UpdateCheck", "downloadUrl:  " + downloadUrl);
                // This follows the same rule as case 6, but the dialog is hosted by the fragment's
                // activity and is skipped when getActivity returns null because the fragment is
                // detached.
                if (PackageUtils.compareVersion(versionName, versionName2) > 0) { //需要升级
                    AppCompatActivity activity0 = (AppCompatActivity) ((HomeFragment) obj).getActivity();
                    if (activity0 != null) {
                        DialogBuilder.create(activity0, R.layout.dialog_update_version,
                                new UpdateDialogListener(versionName, versionInfo1, forceUpdate ? 1 : 0, activity0, downloadUrl))
                                .setCancelable(!forceUpdate);
                    }
                }
                break;
            }
            case 13: { // MineFragment: 签到成功
                SignBean signBean = (SignBean) response;
                if (signBean == null) {
                    break;
                }
                int userSign = CommonUtils.toInt(signBean.getUserSign());
                String taskCoin = signBean.getTaskCoin();
                MineFragment fragment3 = (MineFragment) obj;
                // The dialog shows the task coin reward, and the fragment's context is cast to
                // AppCompatActivity to host it.
                DialogBuilder.create((AppCompatActivity) fragment3.context, R.layout.dialog_sign_success, new SignSuccessDialogArgs(taskCoin)).setCancelable(true);
                break;
            }
            // Every type code outside 0–13 reaches this case.
            default: { // ShortVodFragment: 提交任务
                TaskSubmitResultBean taskResponse = (TaskSubmitResultBean) response;
                if (taskResponse == null) {
                    break;
                }
                String back = taskResponse.getTaskFinish();
                ShortVodFragment shortVodFragment = ((ShortVodFragment) obj);
                shortVodFragment.taskFinish = back;
                // When the task isn't finished (any value other than "1", including null), the
                // watched seconds reset to 0 and the task timer restarts.
                if (!TextUtils.equals(shortVodFragment.taskFinish, "1")) {
                    shortVodFragment.watchedSeconds = 0;
                    shortVodFragment.startTaskTimer();
                }
                break;
            }
        }
    }
}
