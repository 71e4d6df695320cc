/*
 * Builds a filterable video grid. Seven recycler views are wired to their adapters and click
 * listeners, and the view model's class-list and video-list results are observed. Ad entries from
 * the global init data are sorted into top and bottom lists, and the first usable bottom entry
 * becomes a full-width image banner. The fragment then requests the class list, which is skipped
 * when a proxy or VPN is detected, and the first page of videos using the current filter keys.
 * Listeners and observers are built with this fragment and reach its public fields, such as the
 * filter keys and page.
 */
package app.vod.ui2;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;

import app.adapter.animation.AnimationAdapter;
import app.base.BaseFragment;
import app.util.CommonUtils;
import app.display.ScreenUtils;
import app.http.request.GetRequest;
import app.network.LoadingDialog;
import app.data.entity.VodRecordDao;
import app.report.AdReporter;
import app.util.ToastUtil;
import app.vod.EventRouter;
import app.vod.callback.AppViewModel;
import app.vod.callback.ResponseCallback;
import app.vod.ui.AdvSlideBannerAdapter;
import app.vod.ui.AreaAdapter;
import app.vod.ui.LangAdapter;
import app.vod.ui.SortAdapter;
import app.vod.ui.TypeAdapter;
import app.vod.ui.VodClassAdapter;
import app.vod.ui.VodListAdapter;
import app.vod.ui.YearAdapter;

import cc.vod.mov.R;

import com.owen.tvrecyclerview.widget.V7GridLayoutManager;
import com.prinolix.dyttcc.bean.AdvPics;
import com.prinolix.dyttcc.bean.BannerAdv;
import com.prinolix.dyttcc.bean.InitBean;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import app.util.AppUtils;

public class CupChannelCategoryFragment extends BaseFragment {
    public TypeAdapter typeAdapter;
    public VodClassAdapter classAdapter;
    public AreaAdapter areaAdapter;
    public YearAdapter yearAdapter;
    public LangAdapter langAdapter;
    public SortAdapter sortAdapter;
    public VodListAdapter vodAdapter;
    public AppViewModel viewModel;
    public RecyclerView typeList;
    public RecyclerView classList;
    public RecyclerView areaList;
    public RecyclerView yearList;
    public RecyclerView langList;
    public RecyclerView sortList;
    public RecyclerView vodList;
    public RelativeLayout bannerContainer;
    /**
     * typeKey is a constant empty string that is always passed as the first argument of
     * fetchVodList.
     */
    public final String typeKey = "";
    /**
     * The filter keys start empty and are passed, together with page, to fetchVodList at the end
     * of initView.
     */
    public String typePidKey ="";
    public  String areaKey = "";
    public String yearKey = "";
    public String classKey ="";
    public  String langKey ="";
    public String sortKey ="";
    /**
     * page starts at 1 and is the page number sent with the first video-list request.
     */
    public  int page= 1;
    public int flag = 0;
    /**
     * Ads from bannerAdv1 are split into bannerAdvs (type "1") and bannerItems (types "0" and
     * "4"). The bottom pair of lists is filled the same way from bannerAdv2.
     */
    public ArrayList bannerAdvs = new ArrayList<>();
    public ArrayList bannerItems = new ArrayList<>();
    public ArrayList bottomBannerAdvs = new ArrayList<>();
    public ArrayList bottomBannerItems = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_cup_channel_category;
    }

    @Override
    public final void initView() {
        bannerContainer = (RelativeLayout) findView(R.id.layout_banner_container2);
        typeList = (RecyclerView) findView(R.id.rv_vod_class_type);
        classList = (RecyclerView) findView(R.id.rv_vod_class_class);
        areaList = (RecyclerView) findView(R.id.rv_vod_class_area);
        yearList = (RecyclerView) findView(R.id.rv_vod_class_year);
        langList = (RecyclerView) findView(R.id.rv_vod_class_lang);
        sortList = (RecyclerView) findView(R.id.rv_vod_class_sort);
        vodList = (RecyclerView) findView(R.id.rv_vod_class_vod);

        // The six filter rows share one item layout and a horizontal LinearLayoutManager, and each
        // has nested scrolling turned off.
        this.typeAdapter = new TypeAdapter(new ArrayList<>(), R.layout.item_cup_channel_class);
        this.typeList.setAdapter(this.typeAdapter);
        this.typeList.setLayoutManager(new LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false));
        this.typeList.setNestedScrollingEnabled(false);

        this.classAdapter = new VodClassAdapter(new ArrayList<>(), R.layout.item_cup_channel_class);
        this.classList.setAdapter(this.classAdapter);
        this.classList.setLayoutManager(new LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false));
        this.classList.setNestedScrollingEnabled(false);

        this.areaAdapter = new AreaAdapter(new ArrayList<>(), R.layout.item_cup_channel_class);
        this.areaList.setAdapter(this.areaAdapter);
        this.areaList.setLayoutManager(new LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false));
        this.areaList.setNestedScrollingEnabled(false);

        this.yearAdapter = new YearAdapter(new ArrayList<>(), R.layout.item_cup_channel_class);
        this.yearList.setAdapter(this.yearAdapter);
        this.yearList.setLayoutManager(new LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false));
        this.yearList.setNestedScrollingEnabled(false);

        this.langAdapter = new LangAdapter(new ArrayList<>(), R.layout.item_cup_channel_class);
        this.langList.setAdapter(this.langAdapter);
        this.langList.setLayoutManager(new LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false));
        this.langList.setNestedScrollingEnabled(false);

        this.sortAdapter = new SortAdapter(new ArrayList<>(), R.layout.item_cup_channel_class);
        this.sortList.setAdapter(this.sortAdapter);
        this.sortList.setLayoutManager(new LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false));
        this.sortList.setNestedScrollingEnabled(false);

        // The video grid mixes item type 1, which uses an ad banner container layout, with item
        // type 2, which uses a video cell layout.
        this.vodAdapter = new VodListAdapter(new ArrayList<>(), 0);
        this.vodAdapter.addItemType(1, R.layout.layout_ad_banner_container_topic);
        this.vodAdapter.addItemType(2, R.layout.item_channel_category_vod);
        this.vodList.setAdapter(this.vodAdapter);
        // The grid has three columns. VodSpanSizeLookup receives this fragment and decides, for
        // each position, how many of the three spans an item takes.
        GridLayoutManager gridLayoutManager = new V7GridLayoutManager(this.context, 3);
        this.vodList.setLayoutManager(gridLayoutManager);
        this.vodList.setNestedScrollingEnabled(false);
        gridLayoutManager.setSpanSizeLookup(new VodSpanSizeLookup(this));

        this.typeAdapter.setOnItemClickListener(new TypeItemClickListener(this));
        this.classAdapter.setOnItemClickListener(new ClassItemClickListener(this));
        this.areaAdapter.setOnItemClickListener(new AreaSelectListener(this));
        this.yearAdapter.setOnItemClickListener(new YearSelectListener(this));
        this.langAdapter.setOnItemClickListener(new VodClassClickListener(this));
        this.sortAdapter.setOnItemClickListener(new ClassSortClickListener(this));
        // Tapping a video opens its detail screen. Rows of type 1 are ignored by
        // VodItemClickListener.
        this.vodAdapter.setOnItemClickListener(new VodItemClickListener(this));
        this.vodAdapter.setOnLoadMoreListener(new EventRouter(this, 15), this.vodList);
        this.vodAdapter.animation = new AnimationAdapter(1);

        // The null check stops the view model and its two observers from being registered a second
        // time if initView runs again.
        if (this.viewModel == null) {
            this.viewModel = new ViewModelProvider(this).get(AppViewModel.class);
            this.viewModel.classListResult.observe(this, new ClassListObserver(this));
            this.viewModel.vodListResult.observe(this, new VodListObserver(this));
        }

        // Walks initBean to advconf to classlist. If any link in that chain is null, no ad list is
        // filled and no bottom banner is built.
        InitBean initBean = CommonUtils.initBean;
        if (initBean != null) {
            InitBean.Advconf advconf = initBean.getAdvconf();
            if (advconf != null) {
                InitBean.Advconf.Classlist classlist = advconf.getClasslist();
                if (classlist != null) {
                    List<BannerAdv> list1 = classlist.getBannerAdv1();
                    List<BannerAdv> list2 = classlist.getBannerAdv2();
                    // Each list is cleared, or recreated if null, before it is filled, so entries
                    // from an earlier pass are not duplicated.
                    if (this.bannerAdvs == null) {
                        this.bannerAdvs = new ArrayList();
                    } else {
                        this.bannerAdvs.clear();
                    }

                    if (this.bannerItems == null) {
                        this.bannerItems = new ArrayList();
                    } else {
                        this.bannerItems.clear();
                    }

                    if (this.bottomBannerAdvs == null) {
                        this.bottomBannerAdvs = new ArrayList();
                    } else {
                        this.bottomBannerAdvs.clear();
                    }

                    if (this.bottomBannerItems == null) {
                        this.bottomBannerItems = new ArrayList();
                    } else {
                        this.bottomBannerItems.clear();
                    }

                    // Sorting rules: type "1" goes to the ad list, type "0" goes to the item list
                    // only if it has a non-empty image, and type "4" goes there only if it has at
                    // least one picture. Any other type is dropped, and so is a type "0" entry
                    // with no image.
                    if (list1 != null && list1.size() > 0) {
                        for (BannerAdv bannerAdv : list1) {
                            String advType = bannerAdv.getAdvType();
                            if (TextUtils.equals("1", advType)) {
                                this.bannerAdvs.add(bannerAdv);
                            }

                            if (TextUtils.equals("0", advType) && !TextUtils.isEmpty(bannerAdv.getAdvImage())) {
                                this.bannerItems.add(bannerAdv);
                            }

                            if (TextUtils.equals("4", advType)) {
                                List<AdvPics> list = bannerAdv.getAdvPics();
                                if (list != null && list.size() > 0) {
                                    this.bannerItems.add(bannerAdv);
                                }
                            }
                        }
                    }

                    // The same rules are applied to the bottom entries.
                    if (list2 != null && list2.size() > 0) {
                        for (BannerAdv bannerAdv : list2) {
                            String advType = bannerAdv.getAdvType();
                            if (TextUtils.equals("1", advType)) {
                                this.bottomBannerAdvs.add(bannerAdv);
                            }

                            if (TextUtils.equals("0", advType) && !TextUtils.isEmpty(bannerAdv.getAdvImage())) {
                                this.bottomBannerItems.add(bannerAdv);
                            }

                            if (TextUtils.equals("4", advType)) {
                                List<AdvPics> list = bannerAdv.getAdvPics();
                                if (list != null && list.size() > 0) {
                                    this.bottomBannerItems.add(bannerAdv);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Only the first bottom item is displayed. Any further entries in bottomBannerItems are
        // not used here.
        if (this.bottomBannerItems != null && this.bottomBannerItems.size() != 0) {
            BannerAdv bannerAdv = (BannerAdv) this.bottomBannerItems.get(0);
            BannerAdv.AdvSize advSize = bannerAdv.getAdvSize();
            // When no size is given, both strings stay at "0".
            String height = advSize != null ? advSize.getHeight() : "0";
            String width = advSize != null ? advSize.getWidth() : "0";
            ArrayList advPics = new ArrayList();
            String advType = bannerAdv.getAdvType();
            String advId = bannerAdv.getAdvId();
            // A type "4" entry contributes all of its pictures. A type "0" entry becomes a single
            // AdvPics holding its image and link.
            if (TextUtils.equals("4", advType)) {
                advPics.addAll(bannerAdv.getAdvPics());
            } else if (TextUtils.equals("0", advType)) {
                String advImage = bannerAdv.getAdvImage();
                String advLink = bannerAdv.getAdvLink();
                AdvPics pic = new AdvPics();
                pic.setLink(advLink);
                pic.setImage(advImage);
                advPics.add(pic);
            }

            // Under the sorting rules above, advPics is non-empty here. The check still prevents a
            // banner from being built with no pictures.
            if (advPics.size() != 0) {
                LayoutInflater layoutInflater = LayoutInflater.from(this.context);
                View bannerContainer = layoutInflater.inflate(R.layout.layout_ad_banner_local_container, (ViewGroup)null);
                Banner banner = (Banner)bannerContainer.findViewById(R.id.adv_banner);
                ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
                // The height keeps the ad's aspect ratio across the full screen width, multiplying
                // before dividing so integer math keeps precision. For example, a 400×200 ad on a
                // 1080-pixel-wide screen gives 200*1080/400 = 540. A width of zero or less falls
                // back to a fixed 240:1036 ratio, giving 240*1080/1036 = 250.
                int screenWidth = ScreenUtils.getScreenWidth(this.context);
                int height2 = CommonUtils.toInt(height);
                int width2 = CommonUtils.toInt(width);
                if (width2 <= 0) {
                    layoutParams.height = 240 * screenWidth / 1036;
                } else {
                    layoutParams.height = height2 * screenWidth / width2;
                }

                layoutParams.width = screenWidth;
                banner.setLayoutParams(layoutParams);
                AdvSlideBannerAdapter bannerAdapter = new AdvSlideBannerAdapter(advPics, 0);
                banner.setAdapter(bannerAdapter);
                CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
                banner.addPageTransformer(compositePageTransformer);
                banner.setScrollTime(300);
                banner.setLoopTime(5000L);
                // The host context must be a LifecycleOwner, otherwise this cast throws
                // ClassCastException.
                banner.addBannerLifecycleObserver((LifecycleOwner)this.context);
                // A banner with a single picture neither auto-loops nor responds to swipes.
                banner.isAutoLoop(advPics.size() > 1);
                banner.setUserInputEnabled(advPics.size() > 1);
                // VodRecordDao handles banner taps using this ad's type and id.
                banner.setOnBannerListener(new VodRecordDao(this, advType, advId, 3));
                // Passing the flag as a one-element array lets the listener change it in place.
                boolean[] firstPage = new boolean[]{true};
                banner.addOnPageChangeListener(new BannerPageChangeListener(firstPage, advPics, advId, 0));
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
                // this.bannerContainer is the field. The local variable of the same name, which
                // holds the inflated view, shadows it in this block.
                this.bannerContainer.addView(bannerContainer, params);
                // For a single type "4" picture, the show is reported here once, using that
                // picture's id.
                if (advPics.size() <= 1 && TextUtils.equals("4", advType)) {
                    AdReporter.reportShow(advId, ((AdvPics)advPics.get(0)).getId(), "1");
                }
            }
        }

        // If a proxy or VPN is detected, the dialog is dismissed at once, no class request is sent
        // and classListResult is not updated.
        LoadingDialog.getInstance().showLoading(this.context);
        AppViewModel model = this.viewModel;

        try {
            if (AppUtils.isProxyOrVpn()) {
                LoadingDialog.dismiss();
            } else {
                // The URL is the base URL plus the vodClass path plus the query from
                // AppViewModel.buildQuery. The response goes to a ResponseCallback built with the
                // model and 5.
                String url = ToastUtil.getBaseUrl() + "/api/app/vodClass";
                url += AppViewModel.buildQuery();
                (new GetRequest(url)).execute(new ResponseCallback(model, 5));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            // Any exception while building or sending the request posts null to classListResult,
            // so its observer receives a failure.
            model.classListResult.postValue(null);
        }

        // The video list is requested in every case, even when the class request was skipped or
        // failed.
        model = this.viewModel;
        String typePidKey = this.typePidKey;
        String classKey = this.classKey;
        String areaKey = this.areaKey;
        String yearKey = this.yearKey;
        String langKey = this.langKey;
        String sortKey = this.sortKey;
        int page = this.page;
        model.fetchVodList(typeKey, typePidKey, classKey, areaKey, yearKey, langKey, sortKey, page);
    }
}
