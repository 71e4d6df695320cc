/*
 * This fragment shows one vod type as a top banner, a horizontal topic list and a vertical list of
 * modules. initViews builds the adapters, wires the listeners, creates the view model and its
 * observers once, and then calls loadTopicData. loadTopicData sorts ads from the global init
 * config into top and bottom lists, then requests the slideshow and the topic index for the type's
 * id. Page pause and resume stop and start the top banner, and updateBanners does the same for any
 * banner row inside the module list. A banner row plays only when at least half of it is visible.
 * vodType must be set before initViews runs, because loadTopicData reads its id.
 */
package app.vod.ui2;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;

import cc.vod.mov.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prinolix.dyttcc.bean.AdvPics;
import com.prinolix.dyttcc.bean.BannerAdv;
import com.prinolix.dyttcc.bean.HomeBean;
import com.prinolix.dyttcc.bean.InitBean;
import com.prinolix.dyttcc.bean.TopicIndexListBean;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

import app.network.LoadingDialog;
import app.ui.listeners.MultiCaseObserver;
import app.vod.EventRouter;
import app.vod.ui.AdvSlideBannerAdapter;
import app.vod.ui.TopicAdapter;
import app.vod.ui.VodPageFragment;
import app.vod.callback.AppViewModel;
import app.vod.callback.RequestCallback;
import app.util.ToastUtil;
import app.adapter.ItemViewHolder;
import app.util.CommonUtils;
import app.http.request.GetRequest;
import app.display.ScreenUtils;
import app.base.BaseFragment;
import app.util.AppUtils;

public class ModelListFragment extends BaseFragment implements View.OnClickListener {

    public SmartRefreshLayout refreshLayout;
    public NestedScrollView scrollView;
    public Banner banner;
    public RecyclerView topicListView;
    /**
     * This is the adapter of the module list despite its type; its rows use item types 1 to 7.
     */
    public VodPageFragment modelAdapter;
    public RecyclerView modelListView;
    public TopicAdapter topicAdapter;

    /**
     * Backing list of the top banner adapter.
     */
    public ArrayList  bannerList = new ArrayList();
    public AdvSlideBannerAdapter bannerAdapter;
    /**
     * Set by the creator of the fragment; loadTopicData uses its id without a null check.
     */
    public HomeBean.Type vodType;
    public AppViewModel homeViewModel;

    /**
     * These four lists are rebuilt by every loadTopicData call from the two ad groups of the init
     * config.
     */
    public ArrayList topBanners = new ArrayList();
    public ArrayList topModules = new ArrayList();
    public ArrayList bottomBanners = new ArrayList();
    public ArrayList bottomModules = new ArrayList();

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_cup_common_model_list;
    }

    @Override
    public final void initViews() {
        refreshLayout = (SmartRefreshLayout) findView(R.id.smartRefresh);
        scrollView = (NestedScrollView) findView(R.id.nestedScrollView);
        banner = (Banner) findView(R.id.banner);
        topicListView = (RecyclerView) findView(R.id.rv_topic_list);
        modelListView = (RecyclerView) findView(R.id.rv_model_list);
        ArrayList topicList = new ArrayList<>();
        topicAdapter = new TopicAdapter(topicList, R.layout.item_home_topic_vod);
        ArrayList modelList = new ArrayList<>();
        VodPageFragment modelAdapter = new VodPageFragment(modelList, 0);
        // Type 1 is the in-list ad banner that updateBanners looks for; types 2 to 7 are module
        // layout styles.
        modelAdapter.addItemType(1, R.layout.layout_ad_banner_container);
        modelAdapter.addItemType(2, R.layout.layout_home_module_style_1);
        modelAdapter.addItemType(3, R.layout.layout_home_module_style_2);
        modelAdapter.addItemType(4, R.layout.layout_home_module_style_3);
        modelAdapter.addItemType(5, R.layout.layout_home_module_style_4);
        modelAdapter.addItemType(6, R.layout.layout_home_module_style_5);
        modelAdapter.addItemType(7, R.layout.layout_home_module_style_6);
        this.modelAdapter = modelAdapter;
        topicListView.setAdapter(topicAdapter);
        topicListView.setLayoutManager(new LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false));
        modelListView.setAdapter(this.modelAdapter);
        modelListView.setLayoutManager(new LinearLayoutManager(this.context));

        getActivity();
        bannerAdapter = new AdvSlideBannerAdapter(bannerList, 1);
        banner.setAdapter(bannerAdapter);
        // The banner follows this fragment's lifecycle, so it pauses and releases with it.
        banner.addBannerLifecycleObserver(this);
        banner.setIndicator(new RectangleIndicator( getActivity()));
        banner.addPageTransformer(new CompositePageTransformer());
        // Page change animation of 300 ms.
        banner.setScrollTime(300);
        banner.setOnBannerListener(new RefreshBannerListener(this,20));

        TypedValue.applyDimension(1, 100, this.context.getApplicationContext().getResources().getDisplayMetrics());
        scrollView.setOnScrollChangeListener(new ScrollHideListener(this));
        refreshLayout.setOnRefreshListener(new EventRouter(this, 16));
        topicAdapter.setOnItemClickListener(new TopicItemClickListener(this, 14));

        // The guard keeps the view model and its two observers from being registered again if
        // initViews runs a second time.
        if (homeViewModel == null) {
            homeViewModel = new ViewModelProvider(this).get(AppViewModel.class);
            homeViewModel.slideshowResult.observe(this, new MultiCaseObserver(this, 10));
            homeViewModel.topicListResult.observe(this, new TopicListObserver(this));
        }
        loadTopicData();
    }

    @Override
    public void onPagePause() {
        if (banner != null) {
            banner.stop();
        }
        updateBanners(true);
        if (vodType != null) {
            ToastUtil.onPageEnd(context, vodType.getName() + vodType.getId());
        }
    }

    @Override
    public void onPageResume() {
        if (banner != null) {
            banner.start();
        }
        // false means in-list banner rows restart only if enough of them is visible.
        updateBanners(false);
        if (vodType != null)
            ToastUtil.onPageStart(context, vodType.getName() + vodType.getId());
    }

    public void loadTopicData() {
        InitBean initBean = CommonUtils.initBean;
        if (initBean != null) {
            InitBean.Advconf advconf = initBean.getAdvconf();
            if (advconf != null) {
                InitBean.Advconf.TopicIndexList topicIndexList = advconf.getTopicIndexList();
                if (topicIndexList != null) {
                    List<BannerAdv> bannerAdv1 = topicIndexList.getBannerAdv1();
                    List<BannerAdv> bannerAdv2 = topicIndexList.getBannerAdv2();
                    // The lists are cleared rather than appended to, so a reload does not
                    // duplicate entries.
                    if (topBanners == null) {
                        topBanners = new ArrayList();
                    } else {
                        topBanners.clear();
                    }
                    if (topModules == null) {
                        topModules = new ArrayList();
                    } else {
                        topModules.clear();
                    }
                    if (bottomBanners == null) {
                        bottomBanners = new ArrayList();
                    } else {
                        bottomBanners.clear();
                    }
                    if (bottomModules == null) {
                        bottomModules = new ArrayList();
                    } else {
                        bottomModules.clear();
                    }

                    // Sorting rule: advType "1" is a banner; "0" with a non-empty image is a
                    // module; "4" with at least one picture is a module; anything else is dropped.
                    // For example, the types [1, 0 with no image, 4 with 2 pics, 3] give 1 banner
                    // and 1 module.
                    if (bannerAdv1 != null && bannerAdv1.size() > 0) {
                        for (BannerAdv adv : bannerAdv1) {
                            String advType = adv.getAdvType();
                            if (TextUtils.equals("1", advType)) {
                                topBanners.add(adv);
                            }
                            if (TextUtils.equals("0", advType) && !TextUtils.isEmpty(adv.getAdvImage())) {
                                topModules.add(adv);
                            }
                            if (TextUtils.equals("4", advType)) {
                                List<AdvPics> advPics = adv.getAdvPics();
                                if (advPics != null && advPics.size() > 0) {
                                    topModules.add(adv);
                                }
                            }
                        }
                    }

                    // The second config group fills the bottom lists by the same rule.
                    if (bannerAdv2 != null && bannerAdv2.size() > 0) {
                        for (BannerAdv adv : bannerAdv2) {
                            String advType = adv.getAdvType();
                            if (TextUtils.equals("1", advType)) {
                                bottomBanners.add(adv);
                            }
                            if (TextUtils.equals("0", advType) && !TextUtils.isEmpty(adv.getAdvImage())) {
                                bottomModules.add(adv);
                            }
                            if (TextUtils.equals("4", advType)) {
                                List<AdvPics> advPics = adv.getAdvPics();
                                if (advPics != null && advPics.size() > 0) {
                                    bottomModules.add(adv);
                                }
                            }
                        }
                    }
                }
            }
        }
        String id = vodType.getId();
        // Type id "101" is sent as "0" to both the slideshow request and the topic request.
        if (Objects.equals(vodType.getId(), "101")) {
            id = "0";
        }
        homeViewModel.fetchSlideshow(id);
        AppViewModel viewModel = homeViewModel;
        // Request the topic list of this type; on failure the observer receives null
        try {
            // Behind a proxy or VPN the topic request is skipped and no result is posted.
            if (AppUtils.isProxyOrVpn()) {
                LoadingDialog.getInstance().getClass();
                LoadingDialog.dismissLoading();
            } else {
                LoadingDialog loadingDialog = LoadingDialog.getInstance();
                // The loading dialog is attached to the newest activity on
                // ScreenUtils.activityStack. An empty stack throws, and the catch below handles
                // it.
                Activity activity = (Activity) ScreenUtils.activityStack.lastElement();
                loadingDialog.getClass();
                LoadingDialog.showLoading(activity);
                String url = ToastUtil.getBaseUrl() + "/api/app/topicIndexList";
                // For id "0" this gives base URL + "/api/app/topicIndexList" + the shared query +
                // "&type=0".
                String requestUrl = url + AppViewModel.buildQuery() + "&type=" + id;
                new GetRequest(requestUrl).execute(new RequestCallback(viewModel, 19));
            }
        } catch (Exception e) {
            e.printStackTrace();
            LoadingDialog.getInstance().getClass();
            LoadingDialog.dismissLoading();
            viewModel.topicListResult.postValue(null);
        }
    }

    /**
     * This walks the module rows and handles each type-1 row. With paused true it just stops that
     * row's banner. Otherwise it measures how much of the row shows inside the scroll view and
     * starts or stops the banner from that. It returns as soon as a type-1 row has no bound view,
     * so later rows are not reached in that call.
     */
    public void updateBanners(boolean paused) {
        if (modelAdapter != null) {
            List<TopicIndexListBean.Index> data = modelAdapter.data;
            if (data != null && !data.isEmpty()) {
                for (int i = 0; i < data.size(); i++) {
                    TopicIndexListBean.Index module = data.get(i);
                    if (module != null) {
                        int itemType = module.getItemType();
                        if (itemType == 1) {
                            RecyclerView listView = this.modelListView;
                            View bannerLayout = null;
                            if (listView != null) {
                                // This is null for a row that is not laid out, for example when it
                                // is scrolled far away or recycled.
                                ItemViewHolder holder = (ItemViewHolder) listView.findViewHolderForLayoutPosition(i);
                                if (holder != null) {
                                    bannerLayout = holder.getView(R.id.layout_banner_container);
                                }
                            }
                            if (bannerLayout == null)
                                return;
                            View adapterBanner = bannerLayout.findViewById(R.id.adv_banner);
                            Banner banner = (Banner) adapterBanner;
                            if (paused && banner != null) {
                                banner.stop();
                                return;
                            }
                            Rect scrollRect = new Rect();
                            // getHitRect only gives the rect a start value. getLocalVisibleRect
                            // overwrites it with the visible part of bannerLayout in its own
                            // coordinates and returns false when none of it shows.
                            scrollView.getHitRect(scrollRect);
                            float bannerVisibility = 0f;
                            if (bannerLayout.getLocalVisibleRect(scrollRect)) {
                                float visibleHeight = (float) (scrollRect.bottom - scrollRect.top);
                                float fullHeight = bannerLayout.getHeight();
                                // Example: a 300 px tall row with 120 px visible gives 0.4 and is
                                // stopped; with 180 px visible it gives 0.6 and may start.
                                bannerVisibility = (float) (visibleHeight / fullHeight);
                            }

                            if ((double) bannerVisibility < 0.5) {
                                if (banner != null)
                                    banner.stop();
                            } else if (banner != null) {
                                // A row with no local ads returns without starting its banner.
                                List<BannerAdv> advs = module.getLocalBannerAdv1s();
                                if (advs == null || advs.size() == 0)
                                    return;
                                BannerAdv firstAdv = advs.get(0);
                                firstAdv.getAdvSize();
                                List<AdvPics> slideList = new ArrayList<>();
                                String advType = firstAdv.getAdvType();
                                firstAdv.getAdvId();
                                // Type "4" uses all of its pictures as slides. Type "0" becomes
                                // one slide built from its image and link. Other types give no
                                // slides, but the banner is still started.
                                if (TextUtils.equals("4", advType)) {
                                    List<AdvPics> advPics = firstAdv.getAdvPics();
                                    slideList.addAll(advPics);
                                } else if (TextUtils.equals("0", advType)) {
                                    String image = firstAdv.getAdvImage();
                                    String link = firstAdv.getAdvLink();
                                    AdvPics advPic = new AdvPics();
                                    advPic.setLink(link);
                                    advPic.setImage(image);
                                    slideList.add(advPic);
                                }

                                // Only more than one slide loops: 3 pictures auto-loop, while a
                                // single image stays still.
                                if (slideList.size() > 1) {
                                    banner.isAutoLoop(true);
                                } else {
                                    banner.isAutoLoop(false);
                                }
                                banner.start();
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(v);
        v.getId();
    }
}
