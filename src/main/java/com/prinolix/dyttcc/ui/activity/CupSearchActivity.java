/*
 * Runs the search screen. init sets up three lists: search history in a flexbox layout, hot items
 * in a horizontal list, and results in a vertical list whose empty view offers feedback and topic
 * suggestions. It then attaches listeners and view model observers, and fires GET requests for hot
 * searches and hot topics. If a non-empty "title" extra arrived, it searches that text at once.
 * History is one comma-joined string that saveSearchHistory rewrites newest-first before reloading
 * the adapter. The history and result views swap visibility, and the back key uses that state to
 * return to history before leaving.
 */
package com.prinolix.dyttcc.ui.activity;

import android.content.Intent;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.vod.mov.R;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.prinolix.dyttcc.base.BaseActivity;

import app.ui.listeners.SearchHotListObserver;
import app.ui.listeners.SearchResultObserver;
import app.ui.listeners.SearchClickListener;
import app.ui.listeners.SearchTextWatcher;
import app.ui.listeners.SearchItemClickListener;

import app.vod.ui.CupListAdapter;
import app.vod.ui.HotTypeAdapter;
import app.vod.ui.HotTopicAdapter;
import app.vod.ui.VodListAdapter2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


import app.network.LoadingDialog;

import app.vod.callback.AppViewModel;
import app.vod.callback.ResponseCallback;
import app.vod.callback.RequestCallback;

import app.vod.EventRouter;

import app.adapter.animation.AnimationAdapter;

import app.http.request.GetRequest;

import app.ui.listeners.LoadMoreListener;

import app.util.ToastUtil;
import app.util.AppUtils;
import app.vod.ui2.TopicItemClickListener;

public class CupSearchActivity extends BaseActivity {
    public static final int defaultValue = 0;

    /**
     * Key under which the whole history is kept as a single comma-separated string.
     */
    private static final String search_recode = "cup_search_history";//搜索记录
    public RelativeLayout backLayout;
    public EditText inputView;
    public TextView searchView;
    public ImageView clearView;
    public ImageView deleteHistoryView;
    public RecyclerView historyList;
    public RecyclerView hotList;
    public VodListAdapter2 vodAdapter;
    /**
     * Page number sent by search; init sets it to 1 before the first search from the title extra.
     */
    public int page = 1;
    public int hotPage = 1;
    public RelativeLayout historyLayout;
    public RecyclerView resultList;
    public HotTypeAdapter hotAdapter;
    public CupListAdapter historyAdapter;
    public HotTopicAdapter topicAdapter;
    public String title;
    public AppViewModel viewModel;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_cup_search;
    }

    @Override
    public final void init() {
        ToastUtil.initStatusBar(this);
        ToastUtil.setStatusBarStyle(this);
        // Paired with the onPageEnd call in onDestroy using the same page name.
        ToastUtil.onPageStart(activity, "搜索页");

        Intent intent = this.getIntent();
        if (intent != null) {
            BaseBundle bundle = intent.getExtras();
            if (bundle != null) {
                // An optional keyword passed in by the caller; when present, init fills the input
                // with it and searches immediately.
                this.title = bundle.getString("title");
            }
        }

        this.backLayout = (RelativeLayout) this.findViewById(R.id.layout_back);
        this.inputView = (EditText) this.findViewById(R.id.edt_input);
        this.searchView = (TextView) this.findViewById(R.id.tv_search);
        this.clearView = (ImageView) this.findViewById(R.id.iv_clear);
        this.deleteHistoryView = (ImageView) this.findViewById(R.id.iv_del_history);
        this.historyLayout = (RelativeLayout) this.findViewById(R.id.layout_history_rec);
        this.historyList = (RecyclerView) this.findViewById(R.id.rv_search_history);
        this.hotList = (RecyclerView) this.findViewById(R.id.rv_hot_list);
        this.resultList = (RecyclerView) this.findViewById(R.id.rv_search_result);

        //搜索历史记录
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(activity);
        this.historyList.setLayoutManager(flexboxLayoutManager);

        // Must exist before loadSearchHistory runs, because its empty branch calls setNewData
        // without a null check.
        this.historyAdapter = new CupListAdapter(2);
        this.historyList.setAdapter(this.historyAdapter);

        //热门视频
        this.hotList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        this.hotAdapter = new HotTypeAdapter(new ArrayList(), R.layout.item_cup_search_hot_list);
        this.hotList.setAdapter(this.hotAdapter);

        //搜索显示获取没有找到
        LayoutInflater inflater = LayoutInflater.from(activity);
        View headerView = inflater.inflate(R.layout.layout_search_no_data, null);
        TextView feedbackView = headerView.findViewById(R.id.tv_search_feedback);
        TextView topicNameView = headerView.findViewById(R.id.tv_topic_name);
        TextView topicMoreView = headerView.findViewById(R.id.tv_topic_more);
        RecyclerView topicListView = headerView.findViewById(R.id.rv_topic_list);
        feedbackView.setOnClickListener(new SearchClickListener(this, 0));
        topicMoreView.setOnClickListener(new SearchClickListener(this, 1));
        topicAdapter = new HotTopicAdapter(new ArrayList(), R.layout.item_home_topic_vod);
        topicListView.setAdapter(topicAdapter);
        topicListView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));

        this.resultList.setLayoutManager(new LinearLayoutManager(activity));
        this.vodAdapter = new VodListAdapter2(new ArrayList(), R.layout.item_search_vod);
        // Shown in place of rows whenever the result adapter holds no data, so the feedback link
        // and topic suggestions appear only for empty searches.
        this.vodAdapter.setEmptyView(headerView);
        this.resultList.setAdapter(this.vodAdapter);

        // Starting state is history visible and results hidden; onBackPressed reads this pair to
        // decide whether to leave.
        this.historyLayout.setVisibility(View.VISIBLE);
        this.resultList.setVisibility(View.GONE);

        this.backLayout.setOnClickListener(new SearchClickListener(this, 2));
        this.searchView.setOnClickListener(new SearchClickListener(this, 3));
        this.inputView.addTextChangedListener(new SearchTextWatcher(this));
        this.clearView.setOnClickListener(new SearchClickListener(this, 4));
        this.deleteHistoryView.setOnClickListener(new SearchClickListener(this, 5));
        this.topicAdapter.setOnItemClickListener(new TopicItemClickListener(this, 13));
        this.historyAdapter.setOnItemClickListener(new LoadMoreListener(this, 12));
        //视频列表点击
        this.vodAdapter.setOnItemClickListener(new SearchItemClickListener(this));
        //加载更多
        this.vodAdapter.setOnLoadMoreListener(new EventRouter(this, 8), this.resultList);
        this.vodAdapter.animation = new AnimationAdapter(1);

        this.viewModel = new ViewModelProvider(this).get(AppViewModel.class);
        this.viewModel.hotSearchResult.observe(this, new SearchHotListObserver(this, 0));
        this.viewModel.hotSearchTopicResult.observe(this, new SearchHotListObserver(this, 1));
        this.viewModel.searchResult.observe(this, new SearchResultObserver(CupSearchActivity.this));

        //加载历史记录
        loadSearchHistory();
        //加载热门视频
        AppViewModel hotSearchModel = this.viewModel;
        // If a proxy or VPN is detected, the request is skipped and the loading dialog dismissed,
        // so the observer receives nothing. If building or sending the request throws, null is
        // posted so SearchHotListObserver still runs.
        try {
            if (AppUtils.isProxyOrVpn()) {
                LoadingDialog.getInstance().dismiss();
            } else {
                String url = ToastUtil.getBaseUrl() + "/api/app/hotSearch";
                // The URL is the base URL, the path, then AppViewModel.buildQuery(); the tag names
                // this request.
                String requestUrl = url + AppViewModel.buildQuery();
                ((GetRequest) new GetRequest(requestUrl).tag("searchHot")).execute(new ResponseCallback(hotSearchModel, 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
            hotSearchModel.hotSearchResult.postValue(null);
        }
        //加载热门话题
        AppViewModel hotTopicModel = this.viewModel;
        try {
            if (AppUtils.isProxyOrVpn()) {
                LoadingDialog.getInstance().dismiss();
            } else {
                String url = ToastUtil.getBaseUrl() + "/api/app/hotTopic";
                String requestUrl = url + AppViewModel.buildQuery();
                ((GetRequest) new GetRequest(requestUrl).tag("searchHotTopic")).execute(new ResponseCallback(hotTopicModel, 2));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Same pattern as the hot search call, but the null is posted to hotSearchTopicResult.
            hotTopicModel.hotSearchTopicResult.postValue(null);
        }

        if (!TextUtils.isEmpty(title)) {
            if (this.inputView != null) {
                this.inputView.setText(title);
            }
            // Resets paging so a search started from the extra begins at the first page.
            page = 1;
            search(title);
        }
    }

    /**
     * Puts keyword at the front of the stored list. For example, with "a,b,c" stored, "d" gives
     * "d,a,b,c" and "b" moves it up to give "b,a,c". A keyword already at index 0 returns early
     * with nothing written and no reload. A new keyword with 10 or more stored entries first drops
     * index 9, the oldest, so a list built only here stays at 10. With no history, the keyword
     * alone is stored.
     */
    public static void saveSearchHistory(final CupSearchActivity searchActivity, final String keyword) {
        // Commas are the separator, so they are stripped from the keyword; "a,b" is stored as
        // "ab".
        String keywords = keyword.replace(",", "");
        String history = (String) ToastUtil.getValue("", search_recode);
        if (!TextUtils.isEmpty(history)) {
            List<String> keywordList = Arrays.asList(history.split(","));
            ArrayList<String> arrayList = new ArrayList<>(keywordList);
            if (arrayList.indexOf(keyword) == 0) {
                return;
            }
            // A repeat is removed from its old position so it appears only once after being
            // prefixed.
            if (arrayList.contains(keywords)) {
                try {
                    arrayList.remove(keywords);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (arrayList.size() > 9) {
                    arrayList.remove(9);
                }
            }
            // Each remaining entry is prefixed with a comma, so appending the result to keywords
            // gives "new,old1,old2".
            history = "";
            if (arrayList.size() > 0) {
                for (int i = 0; i < arrayList.size(); i++) {
                    history = history + "," + arrayList.get(i);
                }
            }
            keywords += history;
        }
        ToastUtil.putValue(keywords, search_recode);
        // Reloads the adapter so the chips reflect the string just written.
        searchActivity.loadSearchHistory();
    }

    /**
     * 加载搜索历史
     */
    public final void loadSearchHistory() {
        // An empty stored string yields an empty list; otherwise the split entries are shown in
        // stored order, newest first.
        String keyword = (String) ToastUtil.getValue("", search_recode);
        if (TextUtils.isEmpty(keyword)) {
            this.historyAdapter.setNewData(new ArrayList<>());
        } else {
            // Arrays.asList returns a fixed-size list backed by the split array.
            List<String> stringList = Arrays.asList(keyword.split(","));
            if (this.historyAdapter != null) {
                this.historyAdapter.setNewData(stringList);
            }
        }
    }

    /**
     * 搜索
     */
    public final void search(String keyword) {
        //显示加载中
        LoadingDialog.getInstance().show(activity);

        AppViewModel viewModel = this.viewModel;
        int page = this.page;
        try {
            if (AppUtils.isProxyOrVpn()) {
                LoadingDialog.getInstance().dismiss();
            } else {
                String url = ToastUtil.getBaseUrl() + "/api/app/searchList";
                // With keyword "abc" and page 2, the URL ends with buildQuery() followed by
                // "&wd=abc&page=2".
                String requestUrl = url + AppViewModel.buildQuery() + "&wd=" + keyword + "&page=" + page;
                ((GetRequest) new GetRequest(requestUrl).tag("search")).execute(new RequestCallback(viewModel, 9));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Posting null lets SearchResultObserver run even when the request could not be sent.
            viewModel.searchResult.postValue(null);
        }

    }

    @Override
    public final void onBackPressed() {
        // While results are shown, back switches to the history view instead of closing the
        // activity; a second press then leaves.
        if (this.resultList != null && this.resultList.getVisibility() == View.VISIBLE) {
            this.historyLayout.setVisibility(View.VISIBLE);
            this.resultList.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Ends the page tracking opened with the same name in init.
        ToastUtil.onPageEnd(activity, "搜索页");
    }
}
