/*
 * Builds the user profile screen. initView binds the header, menu rows and banner area, chooses
 * the logged-in or logged-out header, attaches click listeners, observes the view model and
 * requests user info. It also reads the banner ads configured in CommonUtils.initBean, splits them
 * into video and image lists, and shows the first image ad in a sized banner that loops when it
 * has more than one picture. The registration with the default EventBus made in initView is undone
 * in onDestroy; in between, onMessageEvent re-fetches user info or updates the avatar and nickname
 * on account events. onVisible and onInvisible start and stop the banner when one was created.
 */
package app.vod.ui2;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.CompositePageTransformer;

import app.base.BaseFragment;
import app.util.CommonUtils;
import app.data.entity.BannerClickListener;
import app.data.entity.BannerClickListener2;
import app.display.ScreenUtils;
import app.event.MessageEvent;
import app.stats.AdStatistics;
import app.ui.listeners.MultiCaseObserver;
import app.util.ToastUtil;
import app.vod.callback.AppViewModel;
import app.vod.ui.AdvSlideBannerAdapter;

import cc.vod.mov.R;

import com.prinolix.dyttcc.bean.AdvPics;
import com.prinolix.dyttcc.bean.BannerAdv;
import com.prinolix.dyttcc.bean.InitBean;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.ThreadMode;
import app.util.AppUtils;

public class MineFragment extends BaseFragment {
    public AppViewModel mineViewModel;
    /**
     * The Banner widget inside the inflated ad layout; it stays null when no image ad is shown,
     * which the visibility callbacks check.
     */
    public Banner bannerView;

    /**
     * Banner ads of type "1", filled in initView.
     */
    public ArrayList videoAdvs = new ArrayList<>();
    /**
     * Banner ads of type "0" that have an image, or of type "4" with at least one picture; only
     * the first one is displayed.
     */
    public ArrayList imageAdvs = new ArrayList<>();

    public String fragmentTitle;
    public String fragmentSubtitle;
    public String fragmentLink;

    public ImageView settingsIcon;
    public ImageView noticeIcon;
    public ImageView avatarView;

    public RelativeLayout userInfoLoginLayout;
    public TextView userNameText;
    public TextView levelGradeText;
    public TextView levelUpgradeDescText;
    public TextView inviteCodeText;
    public TextView inviteCodeCopyText;
    public LinearLayout loginLayout;
    public TextView watchCountRemainText;
    public TextView downloadCountRemainText;
    public LinearLayout promoteLayout;
    public TextView promoteDescText;
    public RelativeLayout bannerContainer;
    public RelativeLayout downloadHistoryLayout;
    public RelativeLayout watchHistoryLayout;
    public RelativeLayout collectHistoryLayout;
    public RelativeLayout memberRechargeLayout;
    public RelativeLayout goldExchangeLayout;
    public TextView goldExchangeDescText;

    public RelativeLayout goldWalletLayout;
    public RelativeLayout memberExchangeLayout;
    public RelativeLayout taskLayout;

    public RelativeLayout questionLayout;
    public RelativeLayout feedbackLayout;
    public RelativeLayout bbs1Layout;
    public TextView bbs1Text;
    public RelativeLayout bbs2Layout;
    public TextView bbs2Text;
    public RelativeLayout bbs3Layout;
    public TextView bbs3Text;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_cup_mine;
    }

    @Override
    public final void initView() {

        // Registered first so that account events are received from the start; the matching
        // unregister is in onDestroy.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

        settingsIcon = (ImageView) findView(R.id.iv_settings);
        noticeIcon = (ImageView) findView(R.id.iv_notice);

        avatarView = (ImageView) findView(R.id.iv_avatar);
        userInfoLoginLayout = (RelativeLayout) findView(R.id.layout_user_info_login);
        userNameText = (TextView) findView(R.id.tv_user_name);
        ImageView levelIcon = (ImageView) findView(R.id.iv_level);
        levelGradeText = (TextView) findView(R.id.tv_level_grade);
        TextView userExpiryText = (TextView) findView(R.id.tv_user_expire);
        levelUpgradeDescText = (TextView) findView(R.id.tv_level_upgrade_desc);
        LinearLayout inviteCodeLayout = (LinearLayout) findView(R.id.layout_code);
        inviteCodeText = (TextView) findView(R.id.tv_invite_code);
        inviteCodeCopyText = (TextView) findView(R.id.tv_invite_code_copy);

        loginLayout = (LinearLayout) findView(R.id.layout_user_login);

        LinearLayout watchCountLayout = (LinearLayout) findView(R.id.layout_watch_count_remain);
        watchCountRemainText = (TextView) findView(R.id.tv_watch_count_remain);
        LinearLayout downloadCountLayout = (LinearLayout) findView(R.id.layout_download_count_remain);
        downloadCountRemainText = (TextView) findView(R.id.tv_download_count_remain);

        promoteLayout = (LinearLayout) findView(R.id.layout_promote);
        promoteDescText = (TextView) findView(R.id.tv_promote_desc);

        bannerContainer = (RelativeLayout) findView(R.id.layout_banner_container);

        downloadHistoryLayout = (RelativeLayout) findView(R.id.layout_download_history);
        watchHistoryLayout = (RelativeLayout) findView(R.id.layout_watch_history);
        collectHistoryLayout = (RelativeLayout) findView(R.id.layout_collect_history);

        memberRechargeLayout = (RelativeLayout) findView(R.id.layout_member_recharge);
        goldExchangeLayout = (RelativeLayout) findView(R.id.layout_gold_exchange);
        goldExchangeDescText = (TextView) findView(R.id.tv_gold_exchange_desc);

        goldWalletLayout = (RelativeLayout) findView(R.id.layout_gold_wallet);
        memberExchangeLayout = (RelativeLayout) findView(R.id.layout_member_exchange);
        taskLayout = (RelativeLayout) findView(R.id.layout_task);

        questionLayout = (RelativeLayout) findView(R.id.layout_question);
        feedbackLayout = (RelativeLayout) findView(R.id.layout_feedback);
        bbs1Layout = (RelativeLayout) findView(R.id.layout_bbs1);
        bbs1Text = (TextView) findView(R.id.tv_bbs1);
        bbs2Layout = (RelativeLayout) findView(R.id.layout_bbs2);
        bbs2Text = (TextView) findView(R.id.tv_bbs2);
        bbs3Layout = (RelativeLayout) findView(R.id.layout_bbs3);
        bbs3Text = (TextView) findView(R.id.tv_bbs3);

        // The header shows either the user info block or the login prompt, never both, decided
        // from the login state at view creation.
        if (CommonUtils.isLogin()) {
            userInfoLoginLayout.setVisibility(View.VISIBLE);
            loginLayout.setVisibility(View.GONE);
        } else {
            userInfoLoginLayout.setVisibility(View.GONE);
            loginLayout.setVisibility(View.VISIBLE);
        }

        // Rows get distinct codes 0 to 16 on this fragment's MenuClickListener, while
        // memberRecharge and question use app.ui.listeners.MenuClickListener instead.
        settingsIcon.setOnClickListener(new MenuClickListener(this, 9));
        avatarView.setOnClickListener(new MenuClickListener(this, 10));
        loginLayout.setOnClickListener(new MenuClickListener(this, 11));
        inviteCodeCopyText.setOnClickListener(new MenuClickListener(this, 12));
        promoteLayout.setOnClickListener(new MenuClickListener(this, 13));

        downloadHistoryLayout.setOnClickListener(new MenuClickListener(this, 14));
        watchHistoryLayout.setOnClickListener(new MenuClickListener(this, 15));
        collectHistoryLayout.setOnClickListener(new MenuClickListener(this, 16));

        memberRechargeLayout.setOnClickListener(new app.ui.listeners.MenuClickListener(13));
        goldExchangeLayout.setOnClickListener(new MenuClickListener(this, 0));

        goldWalletLayout.setOnClickListener(new MenuClickListener(this, 1));
        memberExchangeLayout.setOnClickListener(new MenuClickListener(this, 2));
        taskLayout.setOnClickListener(new MenuClickListener(this, 3));
        noticeIcon.setOnClickListener(new MenuClickListener(this, 4));
        feedbackLayout.setOnClickListener(new MenuClickListener(this, 5));
        questionLayout.setOnClickListener(new app.ui.listeners.MenuClickListener(12));
        bbs1Layout.setOnClickListener(new MenuClickListener(this, 6));
        bbs2Layout.setOnClickListener(new MenuClickListener(this, 7));
        bbs3Layout.setOnClickListener(new MenuClickListener(this, 8));

        // The view model is scoped to this fragment, and both observers are tied to its lifecycle,
        // so results arriving after it is destroyed are not delivered.
        mineViewModel = new ViewModelProvider(this).get(AppViewModel.class);
        mineViewModel.userInfoResult.observe(this, new UserInfoObserver2(this));
        mineViewModel.mineResult.observe(this, new MultiCaseObserver(this, 13));

        // Every level of the ad configuration may be null; a missing level skips the split, so the
        // lists keep their earlier contents.
        InitBean initBean = CommonUtils.initBean;
        if (initBean != null) {
            InitBean.Advconf advconf = initBean.getAdvconf();
            if (advconf != null) {
                InitBean.Advconf.Userinfo userinfo = advconf.getUserinfo();
                if (userinfo != null) {
                    List<BannerAdv> bannerAdvs = userinfo.getBannerAdv1();

                    // The lists are reused and cleared, so a repeated split does not append the
                    // same ads again.
                    if (videoAdvs == null) {
                        videoAdvs = new ArrayList();
                    } else {
                        videoAdvs.clear();
                    }

                    if (imageAdvs == null) {
                        imageAdvs = new ArrayList();
                    } else {
                        imageAdvs.clear();
                    }

                    if (bannerAdvs != null && bannerAdvs.size() > 0) {
                        for (BannerAdv bannerAdv : bannerAdvs) {
                            String advType = bannerAdv.getAdvType();

                            // The three type checks are independent ifs, yet one ad lands in at
                            // most one list because its type matches only one value.
                            if (TextUtils.equals("1", advType)) {
                                videoAdvs.add(bannerAdv);
                            }

                            // A type "0" ad without an image is dropped, as is a type "4" ad with
                            // a null or empty picture list.
                            if (TextUtils.equals("0", advType) && !TextUtils.isEmpty(bannerAdv.getAdvImage())) {
                                imageAdvs.add(bannerAdv);
                            }

                            if (TextUtils.equals("4", advType)) {
                                List<AdvPics> advPicsList = bannerAdv.getAdvPics();
                                if (advPicsList != null && advPicsList.size() > 0) {
                                    imageAdvs.add(bannerAdv);
                                }
                            }
                        }
                    }
                }
            }
        }

        // User info is requested before the banner code, so the early return below for an ad with
        // no pictures does not skip it.
        mineViewModel.fetchUserInfo();

        if (imageAdvs != null && imageAdvs.size() != 0) {
            // Only the first image ad is displayed; the others stay in imageAdvs.
            BannerAdv bannerAdv = (BannerAdv) imageAdvs.get(0);

            BannerAdv.AdvSize advSize = bannerAdv.getAdvSize();
            // A missing size becomes "0" for both sides, which triggers the fallback ratio below.
            String advHeight = advSize != null ? advSize.getHeight() : "0";
            String advWidth = advSize != null ? advSize.getWidth() : "0";

            List<AdvPics> advPicsList = new ArrayList();
            String advType = bannerAdv.getAdvType();
            String advId = bannerAdv.getAdvId();
            // A type "4" ad contributes all of its pictures; a type "0" ad becomes one picture
            // built from its image and link.
            if (TextUtils.equals("4", advType)) {
                advPicsList.addAll(bannerAdv.getAdvPics());
            } else if (TextUtils.equals("0", advType)) {
                String advImage = bannerAdv.getAdvImage();
                String advLink = bannerAdv.getAdvLink();
                AdvPics advPic = new AdvPics();
                advPic.setLink(advLink);
                advPic.setImage(advImage);
                advPicsList.add(advPic);
            }

            // An empty picture list stops here, leaving no banner and bannerView null.
            if (advPicsList.size() == 0) {
                return;
            }

            // The inflated root is what gets added to bannerContainer, while the field keeps only
            // the Banner inside it; the local name shadows the field.
            View bannerView = LayoutInflater.from(context).inflate(R.layout.layout_ad_banner_local_container, null);
            this.bannerView = bannerView.findViewById(R.id.adv_banner);

            ViewGroup.LayoutParams params = this.bannerView.getLayoutParams();
            // The target width is the screen width minus 32dp converted to pixels.
            int screenWidth = ScreenUtils.getScreenWidth(context) - AutoSizeUtils.dp2px(context, 32);
            int realBannerHeight = CommonUtils.toInt(advHeight);
            int realBannerWidth = CommonUtils.toInt(advWidth);

            int height = realBannerHeight;

            int currentWidth = screenWidth;
            // Without a usable width, fall back to a 1036x240 aspect ratio
            if (realBannerWidth <= 0) {
                height = 240;
                realBannerWidth = 1036;
            }
            // The height keeps the ad's aspect ratio in integer pixels: on a 984px-wide slot, a
            // 1036x240 ad gets 240*984/1036 = 227, truncated from 227.95.
            height = height * currentWidth / realBannerWidth;
            params.height = height;
            params.width = currentWidth;
            this.bannerView.setLayoutParams(params);

            AdvSlideBannerAdapter imageBannerAdapter = new AdvSlideBannerAdapter(advPicsList, 0);
            this.bannerView.setAdapter(imageBannerAdapter);
            this.bannerView.addPageTransformer(new CompositePageTransformer());
            this.bannerView.setScrollTime(300);
            this.bannerView.setLoopTime(5000);
            // The context must be a LifecycleOwner, and the banner then follows that owner's
            // lifecycle.
            this.bannerView.addBannerLifecycleObserver((LifecycleOwner) context);
            // A single picture neither auto-loops nor responds to swipes.
            this.bannerView.isAutoLoop(advPicsList.size() > 1 ? true : false);
            this.bannerView.setUserInputEnabled(advPicsList.size() > 1 ? true : false);
            this.bannerView.setOnBannerListener(new BannerClickListener(this, 4, advType, advId));

            // Starts true and is passed as a one-element array, the form a mutable flag takes when
            // it is handed to another object.
            boolean[] isFirstPage = new boolean[1];
            isFirstPage[0] = true;

            this.bannerView.addOnPageChangeListener(new BannerClickListener2(isFirstPage, advPicsList, advId));

            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
            FrameLayout.LayoutParams bannerParams = new FrameLayout.LayoutParams(-1, -2);
            bannerContainer.addView(bannerView, bannerParams);

            // Here there is exactly one picture, since the empty case returned above. For type "4"
            // the display is reported at once, because this banner neither loops nor swipes to a
            // new page.
            if (advPicsList.size() <= 1 && TextUtils.equals("4", advType)) {
                AdStatistics.report(advId, advPicsList.get(0).getId(), "1");
            }
        }
    }

    @Override
    public final void onInvisible() {
        // bannerView is null when no image ad was shown, so pausing is skipped.
        if (bannerView != null) {
            bannerView.stop();
        }
    }

    @Override
    public final void onVisible() {
        if (bannerView != null) {
            bannerView.start();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * Events are delivered on the main thread, so views can be updated directly.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event == null) {
            return;
        }

        String type = event.type;
        // event.type must be non-null, since a switch on a String dereferences it.
        switch (type) {
            case "msg_type_refresh_vip":
            case "msg_type_refresh_points":
            case "msg_type_login_out":
            case "msg_type_login_success":
                // Membership, points and login changes all reload user info through the view
                // model, whose result reaches UserInfoObserver2.
                mineViewModel.fetchUserInfo();
                break;
            case "msg_type_change_avatar_success": {
                if (avatarView == null) {
                    return;
                }
                // The stored avatar value is mapped to a local drawable by AppUtils.avatarRes and
                // set as a resource.
                String avatarUrl = (String) ToastUtil.getValue("", "avatar_url");
                int avatarRes = AppUtils.avatarRes(avatarUrl);
                avatarView.setImageResource(avatarRes);
                break;
            }
            case "msg_type_change_nickname_success": {
                if (userNameText == null) {
                    return;
                }
                String nickname = (String) ToastUtil.getValue("", "nick_name");
                // An empty nickname falls back to the stored user name.
                if (TextUtils.isEmpty(nickname)) {
                    nickname = (String) ToastUtil.getValue("", "user_name");
                }
                userNameText.setText(nickname);
                break;
            }
        }
    }
}
