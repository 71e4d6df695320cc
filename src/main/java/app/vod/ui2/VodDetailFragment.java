/*
 * Shows the details page of one video: title, year and genres, score, like and dislike counts,
 * credits, synopsis, the chosen play source's episodes, recommendations, and top and bottom ad
 * banners. initViews binds views, creates the episode and recommendation adapters, wires listeners
 * and, once per fragment, the favorite, like and dislike observers, then calls bindVodDetail. That
 * method sorts configured ads into four lists, passes the banner lists to showBannerAdv, and only
 * then, if vodDetails is set, fills text, icons, episodes and recommendations. The host context is
 * expected to be a CupDetailActivity whose vodInfo picks the play source and episode.
 */
package app.vod.ui2;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;

import cc.vod.mov.R;

import com.owen.tvrecyclerview.widget.V7GridLayoutManager;
import com.prinolix.dyttcc.bean.AdvPics;
import com.prinolix.dyttcc.bean.BannerAdv;
import com.prinolix.dyttcc.bean.InitBean;
import com.prinolix.dyttcc.bean.Video;
import com.prinolix.dyttcc.bean.VodDetailsBean;
import com.prinolix.dyttcc.bean.VodInfo;
import com.prinolix.dyttcc.ui.activity.CupDetailActivity;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import app.data.entity.CollectDao;
import app.ui.listeners.BannerPageChangeListener;
import app.ui.listeners.MenuClickListener;
import app.vod.callback.AppViewModel;
import app.vod.ui.AdvSlideBannerAdapter;
import app.vod.ui.CupListAdapter;
import app.vod.ui.VodHotAdapter;
import app.base.BaseFragment;
import app.util.CommonUtils;
import app.display.ScreenUtils;
import app.stats.AdStatistics;

/**
 * 影片详情页面
 */
public class VodDetailFragment extends BaseFragment {


    /**
     * Also chooses which sort icon initViews draws.
     */
    public boolean sortAscending = false; // false为降序，true为升序
    public RelativeLayout bannerTop;   // 顶部广告
    /**
     * The detail data to display. It must be assigned before initViews; otherwise bindVodDetail
     * stops after the ad banners.
     */
    public VodDetailsBean vodDetails;
    public AppViewModel viewModel;
    public boolean isDataLoaded = false;
    /**
     * Play sources from vodDetails. selectedVodPlaySoruce is the one whose key equals the
     * activity's playFlag, and vodEpisodes is that source's episode list.
     */
    public List<VodDetailsBean.VodPlayUrl> playUrls;
    public VodDetailsBean.VodPlayUrl selectedVodPlaySoruce;
    public List<Video> vodEpisodes;
    /**
     * Filled by bindVodDetail. The popup lists take type "1" entries, and the banner lists take
     * type "0" entries with an image and type "4" entries with pictures. The top lists come from
     * bannerAdv1 and the bottom lists from bannerAdv2.
     */
    public ArrayList popupAdvs = new ArrayList();
    public ArrayList topBannerAdvs = new ArrayList();
    public ArrayList bottomPopupAdvs = new ArrayList();
    public ArrayList bottomBannerAdvs = new ArrayList();

    public RelativeLayout bannerBottom; // 底部广告
    public TextView tvVodName;     //影片名
    public TextView tvVodYear;     //年份
    public TextView tvVodScore;    //影片评分
    public TextView tvVodDescMore; //其他数据
    public LinearLayout layoutVodUp;
    public ImageView ivVodUp;
    public TextView tvVodUp;       //喜欢
    public LinearLayout layoutVodDown;
    public ImageView ivVodDown;
    public TextView tvVodDown;     //不喜欢
    public TextView tvDirector;    //导演
    public TextView tvActor;       //主演
    public TextView tvContent;     //简介
    public RecyclerView rvVodList; //方案剧集
    public CupListAdapter episodeAdapter;
    public LinearLayout layoutCheckAll; //查看全部
    public ImageView ivSort; //排序按钮
    public RecyclerView rvFav;
    public RelativeLayout downloadLayout; // 下载
    public RelativeLayout collectLayout; // 收藏
    public ImageView collectIcon; // 收藏按钮
    public LinearLayout layoutComment; //短评
    public RelativeLayout shareLayout; //分享
    public RelativeLayout feedbackLayout; //反馈

    public PopupWindow popupWindow;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_cup_detail_video;
    }

    @Override
    public final void initViews() {
        bannerTop = (RelativeLayout) findView(R.id.layout_banner_container);
        bannerBottom = (RelativeLayout) findView(R.id.layout_banner_container2);
        tvVodName = (TextView) findView(R.id.tv_vod_name);
        LinearLayout layoutDescribe = (LinearLayout) findView(R.id.layout_describe);
        tvVodYear = (TextView) findView(R.id.tv_vod_year);
        tvVodScore = (TextView) findView(R.id.tv_vod_score);
        tvVodDescMore = (TextView) findView(R.id.tv_vod_desc_more);
        layoutVodUp = (LinearLayout) findView(R.id.layout_vod_up);
        ivVodUp = (ImageView) findView(R.id.iv_vod_up);
        tvVodUp = (TextView) findView(R.id.tv_vod_up);
        layoutVodDown = (LinearLayout) findView(R.id.layout_vod_down);
        ivVodDown = (ImageView) findView(R.id.iv_vod_down);
        tvVodDown = (TextView) findView(R.id.tv_vod_down);
        LinearLayout layoutIntro = (LinearLayout) findView(R.id.layout_video_intro);
        tvDirector = (TextView) findView(R.id.tv_vod_director_value);
        tvActor = (TextView) findView(R.id.tv_vod_actor_value);
        tvContent = (TextView) findView(R.id.tv_vod_content_value);
        rvVodList = (RecyclerView) findView(R.id.rv_vod_list);
        layoutCheckAll = (LinearLayout) findView(R.id.layout_check_all);
        ivSort = (ImageView) findView(R.id.iv_sort);
        rvFav = (RecyclerView) findView(R.id.rv_fav);
        downloadLayout = (RelativeLayout) findView(R.id.layout_download);
        layoutComment = (LinearLayout) findView(R.id.layout_video_comment);
        feedbackLayout = (RelativeLayout) findView(R.id.layout_feedback);
        collectLayout = (RelativeLayout) findView(R.id.layout_collect);
        collectIcon = (ImageView) findView(R.id.iv_collect);
        shareLayout = (RelativeLayout) findView(R.id.layout_share);
        // The sort icon reflects sortAscending before any click happens.
        ivSort.setImageResource(sortAscending ? R.drawable.icon_video_sort_up : R.drawable.icon_video_sort_down);
        rvFav.setLayoutManager(new V7GridLayoutManager(context, 3));
        recommendAdapter = new VodHotAdapter(new ArrayList<>(), R.layout.item_vod_detail_rec);
        rvFav.setAdapter(recommendAdapter);

        //剧集列表
        rvVodList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // Episodes are laid out in one horizontal row.
        episodeAdapter = new CupListAdapter(3);
        rvVodList.setAdapter(episodeAdapter);

        // Each click target gets its own VodActionListener, carrying this fragment and a distinct
        // integer code.
        tvVodDescMore.setOnClickListener(new VodActionListener(this, 4));
        layoutVodUp.setOnClickListener(new VodActionListener(this, 8));
        layoutVodDown.setOnClickListener(new VodActionListener(this, 9));
        ivSort.setOnClickListener(new VodActionListener(this, 10));
        layoutCheckAll.setOnClickListener(new VodActionListener(this, 11));
        recommendAdapter.setOnItemClickListener(new RecommendItemClickListener(this));
        episodeAdapter.setOnItemClickListener(new EpisodeItemClickListener(this));
        layoutComment.setOnClickListener(new MenuClickListener(11));
        feedbackLayout.setOnClickListener(new VodActionListener(this, 12));
        collectLayout.setOnClickListener(new VodActionListener(this, 0));
        shareLayout.setOnClickListener(new VodActionListener(this, 1));
        downloadLayout.setOnClickListener(new VodActionListener(this, 2));
        // The null check registers the three result observers only once, even if initViews runs
        // again.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(AppViewModel.class);
            viewModel.favoriteResult.observe(this, new VodActionObserver(this, 0));
            viewModel.digUpResult.observe(this, new VodActionObserver(this, 1));
            viewModel.digDownResult.observe(this, new VodActionObserver(this, 2));

        }
        // Called last, after both adapters exist, because bindVodDetail fills them.
        bindVodDetail();
    }

    /**
     * 设置窗口透明度
     *
     * @param alpha 透明度
     */
    public final void setWindowAlpha(float alpha) {
        // The attributes are changed and then written back with setAttributes so the window
        // applies the new alpha. getActivity() must be non-null here, so the fragment has to be
        // attached.
        WindowManager.LayoutParams lp = this.getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        this.getActivity().getWindow().setAttributes(lp);
    }

    public final void showBannerAdv(RelativeLayout bannerContainer, ArrayList bannerAdvs) {
        // Nothing is shown for a null or empty list, and only the first ad in the list is ever
        // displayed.
        boolean isDataValid = bannerAdvs != null && bannerAdvs.size() != 0;

        if (!isDataValid) {
            return;
        }
        Object obj = bannerAdvs.get(0);
        BannerAdv adv = (BannerAdv) obj;
        BannerAdv.AdvSize advSize = adv.getAdvSize();
        // A missing size is treated as "0", which falls through to the default aspect ratio below.
        String advHeight = advSize != null ? advSize.getHeight() : "0";
        String advWidth = advSize != null ? advSize.getWidth() : "0";
        ArrayList mAdvs = new ArrayList<>();
        String advType = adv.getAdvType();
        String advId = adv.getAdvId();
        // Type "4" shows all of the ad's pictures as slides, and type "0" is wrapped as one
        // picture from its image and link. Any other type yields no slides, and the method
        // returns.
        if (TextUtils.equals("4", advType)) {
            mAdvs.addAll(adv.getAdvPics());
        } else if (TextUtils.equals("0", advType)) {
            String advImage = adv.getAdvImage();
            String advLink = adv.getAdvLink();
            AdvPics pics = new AdvPics();
            pics.setLink(advLink);
            pics.setImage(advImage);
            mAdvs.add(pics);
        }
        int maxSize = mAdvs.size();
        if (maxSize == 0) {
            return;
        }
        View adBannerContainer = LayoutInflater.from(context).inflate(R.layout.layout_ad_banner_local_container, null);
        Banner bannerView = adBannerContainer.findViewById(R.id.adv_banner);

        ViewGroup.LayoutParams lp = bannerView.getLayoutParams();
        int screenWidth = ScreenUtils.getScreenWidth(context);
        int height = CommonUtils.toInt(advHeight);
        int width = CommonUtils.toInt(advWidth);
        // The height keeps the ad's aspect ratio at full screen width: a 750x150 ad on a 1080-wide
        // screen gets 150 * 1080 / 750 = 216. Without a positive width the 1036:240 ratio is used,
        // giving 250 on the same screen. Multiplying before dividing keeps integer precision.
        if (width <= 0) {
            lp.height = 240 * screenWidth / 1036;
        } else {
            lp.height = height * screenWidth / width;//广告高度按比例缩放
        }
        lp.width = screenWidth;
        bannerView.setLayoutParams(lp);
        AdvSlideBannerAdapter advSlideBannerAdapter = new AdvSlideBannerAdapter(mAdvs, 0);
        bannerView.setAdapter(advSlideBannerAdapter);
        bannerView.addPageTransformer(new CompositePageTransformer());
        bannerView.setScrollTime(300);
        bannerView.setLoopTime(5000);
        // The host context must be a LifecycleOwner, because the banner's lifecycle is tied to it.
        bannerView.addBannerLifecycleObserver((LifecycleOwner) context);
        bannerView.isAutoLoop(mAdvs.size() > 1); //如果数量大于1，循环播放
        bannerView.setUserInputEnabled(mAdvs.size() > 1); //如果数量大于1，可以拖拽滑动

        // Banner clicks are handled by a CollectDao built with this fragment, the ad type and the
        // ad id.
        bannerView.setOnBannerListener(new CollectDao(this, advType, advId, 4, false));
        // A one-element array serves as a mutable flag that the page-change listener can update
        // across callbacks.
        boolean[] isFirstUpdate = {true};
        BannerPageChangeListener pageChangeListener = new BannerPageChangeListener(isFirstUpdate, mAdvs, advId, 1);
        bannerView.addOnPageChangeListener(pageChangeListener);
        bannerContainer.addView(adBannerContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        // With one slide the banner neither loops nor accepts swipes. For a type "4" ad the single
        // picture is therefore reported here with its ad id, picture id and "1"; a type "0" ad
        // reports nothing here.
        if (mAdvs.size() <= 1) {
            if (TextUtils.equals("4", advType)) {
                AdvPics pics = (AdvPics) mAdvs.get(0);
                AdStatistics.report(advId, pics.getId(), "1");
            }

        }

    }


    public VodHotAdapter recommendAdapter;

    /**
     * 显示影片剧集
     */
    public final void showEpisodeList() {
        // The check-all entry appears only when there are more than 10 episodes, and it is never
        // hidden here.
        scrollToSelectedEpisode();
        if (vodEpisodes != null && vodEpisodes.size() > 10) {
            layoutCheckAll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 滚动到选中剧集
     */
    public final void scrollToSelectedEpisode() {
        // Loads vodEpisodes into the adapter, finds the first episode marked selected and scrolls
        // to it. Index 0 is treated as needing no scroll, and any exception is printed and
        // ignored.
        int selectIndex = 0;
        try {
            episodeAdapter.setNewData(vodEpisodes);
            List data = episodeAdapter.data;
            if (data != null) {
                for (int i = 0; i < data.size(); i++) {
                    Video bean = (Video) data.get(i);
                    if (bean != null && bean.selected) {
                        selectIndex = i;
                        break;
                    }
                }
                if (rvVodList != null && selectIndex != 0) {
                    rvVodList.scrollToPosition(selectIndex);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The four ad lists are cleared first so repeated calls do not pile up entries. The banners
     * are shown even when vodDetails is null. The rest needs vodClass, vodDirector, vodActor and
     * hotList to be non-null, since they are iterated without checks.
     */
    public final void bindVodDetail() {
        if (CommonUtils.initBean != null) {
            InitBean.Advconf advconf = CommonUtils.initBean.getAdvconf();
            if (advconf != null) {
                // This local vodDetails is the ad config and shadows the field only inside this
                // block; after the block, vodDetails again means the video detail field.
                InitBean.Advconf.VodDetails vodDetails = advconf.getVodDetails();
                if (vodDetails != null) {
                    List<BannerAdv> bannerAdv1 = vodDetails.getBannerAdv1();
                    List<BannerAdv> bannerAdv2 = vodDetails.getBannerAdv2();
                    if (popupAdvs == null) {
                        popupAdvs = new ArrayList();
                    } else {
                        popupAdvs.clear();
                    }

                    if (topBannerAdvs == null) {
                        topBannerAdvs = new ArrayList();
                    } else {
                        topBannerAdvs.clear();
                    }

                    if (bottomPopupAdvs == null) {
                        bottomPopupAdvs = new ArrayList();
                    } else {
                        bottomPopupAdvs.clear();
                    }

                    if (bottomBannerAdvs == null) {
                        bottomBannerAdvs = new ArrayList();
                    } else {
                        bottomBannerAdvs.clear();
                    }

                    if (bannerAdv1 != null && bannerAdv1.size() > 0) {
                        for (BannerAdv bannerAdv : bannerAdv1) {
                            String advType = bannerAdv.getAdvType();

                            // An entry lands in at most one list. Type "1" goes to the popups,
                            // type "0" needs a non-empty image, and type "4" needs at least one
                            // picture to count as a banner.
                            if (TextUtils.equals("1", advType)) {
                                popupAdvs.add(bannerAdv);
                            }

                            if (TextUtils.equals("0", advType) && !TextUtils.isEmpty(bannerAdv.getAdvImage())) {
                                topBannerAdvs.add(bannerAdv);
                            }

                            if (TextUtils.equals("4", advType)) {
                                List<AdvPics> bannerAdvs = bannerAdv.getAdvPics();
                                if (bannerAdvs != null && bannerAdvs.size() > 0) {
                                    topBannerAdvs.add(bannerAdv);
                                }
                            }
                        }
                    }


                    if (bannerAdv2 != null && bannerAdv2.size() > 0) {
                        for (BannerAdv bannerAdv : bannerAdv2) {
                            String advType = bannerAdv.getAdvType();

                            if (TextUtils.equals("1", advType)) {
                                bottomPopupAdvs.add(bannerAdv);
                            }

                            if (TextUtils.equals("0", advType) && !TextUtils.isEmpty(bannerAdv.getAdvImage())) {
                                bottomBannerAdvs.add(bannerAdv);
                            }

                            if (TextUtils.equals("4", advType)) {
                                List<AdvPics> bannerAdvs = bannerAdv.getAdvPics();
                                if (bannerAdvs != null && bannerAdvs.size() > 0) {
                                    bottomBannerAdvs.add(bannerAdv);
                                }
                            }
                        }
                    }

                }
            }
        }
        showBannerAdv(bannerTop, topBannerAdvs);
        showBannerAdv(bannerBottom, bottomBannerAdvs);

        // Without detail data, only the ad banners are shown.
        if (vodDetails == null) return;

        String vodName = vodDetails.getVodName();//影片名称
        String vodYear = vodDetails.getVodYear();//影片年份
        String vodScore = vodDetails.getVodScore();//影片评分
        List<String> vodClass = vodDetails.getVodClass();//分类
        String vodUp = vodDetails.getVodUp();//喜欢数
        String isUp = vodDetails.getIsUp();//是否喜欢
        String isDown = vodDetails.getIsDown();//是否不喜欢
        String isFav = vodDetails.getIsFav();//是否收藏
        String vodDown = vodDetails.getVodDown();//不喜欢数
        List<String> vodDirector = vodDetails.getVodDirector();//导演
        List<String> vodActor = vodDetails.getVodActor();//主演
        String vodContent = vodDetails.getVodContent();//简介

        String vodClassItem = "";
        // Genres are joined with "/": ["Drama","Crime"] gives "Drama/Crime" and the year line
        // "2020/Drama/Crime". The check is on the joined text being empty, so a leading empty
        // genre is replaced by the next one instead of leaving a leading slash.
        for (int i = 0; i < vodClass.size(); i++) {
            String item = vodClass.get(i);
            if (TextUtils.isEmpty(vodClassItem)) {
                vodClassItem = item;
            } else {
                vodClassItem = vodClassItem + "/" + item;
            }
        }

        tvVodName.setText(vodName);
        tvVodYear.setText(vodYear + "/" + vodClassItem);
        tvVodScore.setText(vodScore + "分");
        tvVodUp.setText("" + vodUp);
        tvVodDown.setText("" + vodDown);
        // The flags use the string "1" for set; anything else, including null, shows the unfilled
        // icon.
        if (TextUtils.equals("1", isUp)) {
            ivVodUp.setImageResource(R.drawable.icon_collected);
        } else {
            ivVodUp.setImageResource(R.drawable.icon_collect_b9bbbd);
        }

        if (TextUtils.equals("1", isDown)) {
            ivVodDown.setImageResource(R.drawable.icon_hand_down_fill);
        } else {
            ivVodDown.setImageResource(R.drawable.icon_hand_down);
        }

        if (TextUtils.equals("1", isFav)) {
            collectIcon.setImageResource(R.drawable.icon_item_collected);
        } else {
            collectIcon.setImageResource(R.drawable.icon_item_collect);
        }

        // Directors and actors are joined with two spaces, with no separator before the first
        // name.
        String vodDirectorValue = "";
        for (String item : vodDirector) {
            if (TextUtils.isEmpty(vodDirectorValue)) {
                vodDirectorValue = vodDirectorValue + item;
            } else {
                vodDirectorValue = vodDirectorValue + "  " + item;
            }
        }

        tvDirector.setText(vodDirectorValue);

        String vodActorValue = "";
        for (String item : vodActor) {
            if (TextUtils.isEmpty(vodActorValue)) {
                vodActorValue = vodActorValue + item;
            } else {
                vodActorValue = vodActorValue + "  " + item;
            }
        }

        tvActor.setText(vodActorValue);
        tvContent.setText(vodContent);

        //剧集信息
        playUrls = vodDetails.getVodPlayUrl();
        String vodPlayFlag = null;
        int playIndex = 0;
        // The host must be a CupDetailActivity. Without vodInfo the flag stays null and episode 0
        // is the one selected.
        CupDetailActivity activity = (CupDetailActivity) context;
        if (activity.vodInfo != null) {
            vodPlayFlag = activity.vodInfo.playFlag; //播放方案
            playIndex = activity.vodInfo.playIndex;
        }

        if (playUrls != null && playUrls.size() > 0) {
            // The loop does not stop at a match, so if several sources share the key, the last one
            // wins. A null flag matches only a source whose key is also null.
            for (int i = 0; i < playUrls.size(); i++) {
                VodDetailsBean.VodPlayUrl vodPlayUrl = playUrls.get(i);
                String key = vodPlayUrl.getKey();
                if (TextUtils.equals(vodPlayFlag, key)) {
                    selectedVodPlaySoruce = vodPlayUrl;
                }
            }

            if (selectedVodPlaySoruce != null) {
                vodEpisodes = selectedVodPlaySoruce.getList();
                // Episodes are marked and shown only when playIndex lies inside the list; for
                // example, playIndex 5 with 3 episodes leaves the list untouched. Exactly one
                // non-null entry, the one at playIndex, ends up selected.
                if (vodEpisodes != null && vodEpisodes.size() > playIndex) {
                    for (int i = 0; i < vodEpisodes.size(); i++) {
                        Video vodPlayList = vodEpisodes.get(i);
                        if (vodPlayList != null) {
                            vodPlayList.selected = i == playIndex;
                        }
                    }
                    showEpisodeList();
                }
            }
        }
        // 推荐影片列表
        List<VodDetailsBean.HotList> hotList = vodDetails.getHotList();
        // In review mode, items with typeId "6" are removed from the detail's own hot list.
        // Walking backwards keeps the indices not yet visited valid while entries are removed.
        boolean isReviewMode = CommonUtils.isReviewMode();
        if (isReviewMode) {
            for (int i = hotList.size() - 1; i >= 0; i--) {
                VodDetailsBean.HotList shortVod = hotList.get(i);
                if (shortVod != null) {
                    String typeId = shortVod.getTypeId();
                    if (TextUtils.equals("6", typeId)) {
                        hotList.remove(shortVod);
                    }
                }
            }
        }
        // The possibly filtered list replaces the recommendations shown.
        recommendAdapter.setNewData(hotList);
    }
}
