/*
 * Shows one topic's detail screen. init reads a title and topic id from the launching intent's
 * extras and binds the header views and a vertical video list. It then wires back and search
 * clicks, item clicks and scroll events to listener objects that each receive this activity, and
 * requests page one of the topic from the shared view model. Results come back through the view
 * model's topicResult live data, which a ModuleDetailObserver handles. page and pageOffset are
 * public state beside the views.
 */
package com.prinolix.dyttcc.ui.activity;

import android.content.Intent;
import android.os.BaseBundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.vod.ui.TopicVodAdapter;

import cc.vod.mov.R;

import com.prinolix.dyttcc.base.BaseActivity;

import app.ui.listeners.ModuleDetailClickListener;
import app.ui.listeners.ModuleDetailObserver;
import app.ui.listeners.ModuleItemClickListener;
import app.ui.listeners.ModuleScrollListener;

import app.network.LoadingDialog;

import app.util.ToastUtil;

import app.vod.callback.AppViewModel;

import java.util.ArrayList;

public class CupModuleDetailActivity extends BaseActivity {

    public TopicVodAdapter adapter;
    public RelativeLayout backLayout;
    public RelativeLayout searchLayout;
    public TextView titleView;
    public NestedScrollView scrollView;
    public ImageView coverImage;
    public TextView topicNameView;
    public TextView topicDescView;
    public RecyclerView vodList;
    public AppViewModel viewModel;
    public String title;
    public String topicId;
    /**
     * The page number passed to fetchTopicDetails; it starts at 1 for the request made in init.
     */
    public int page = 1;
    public int pageOffset = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_cup_module_detail;
    }

    @Override
    public final void init() {
        ToastUtil.fullScreen(this);
        ToastUtil.setupFullScreen(this);
        Intent intent = getIntent();
        if (intent != null) {
            BaseBundle bundle = intent.getExtras();
            if (bundle != null) {
                // Both extras stay null when the intent or its bundle is missing, so the title
                // view then shows no text and the fetch is sent with a null topic id.
                title = bundle.getString("title");
                topicId = bundle.getString("topicId");
            }
        }

        searchLayout = findViewById(R.id.layout_search);
        backLayout = findViewById(R.id.layout_back);
        titleView = findViewById(R.id.tv_title);
        scrollView = findViewById(R.id.nestedScrollView);
        coverImage = findViewById(R.id.iv_topic_cover);
        topicNameView = findViewById(R.id.tv_topic_name);
        topicDescView = findViewById(R.id.tv_topic_desc);
        vodList = findViewById(R.id.rv_module_vod_list);


        // The adapter starts with an empty list, so no rows show until data is added to it.
        adapter = new TopicVodAdapter(new ArrayList<>(), R.layout.item_module_vod);
        vodList.setAdapter(adapter);
        vodList.setLayoutManager(new LinearLayoutManager(activity));
        // Nested scrolling is off, so the list moves with the outer NestedScrollView, whose scroll
        // changes go to ModuleScrollListener.
        vodList.setNestedScrollingEnabled(false);

        titleView.setText(title);

        // The integer picks the action inside the shared listener class: 0 for the back area and 1
        // for the search area.
        backLayout.setOnClickListener(new ModuleDetailClickListener(this, 0));
        searchLayout.setOnClickListener(new ModuleDetailClickListener(this, 1));

        adapter.setOnItemClickListener(new ModuleItemClickListener(this));
        scrollView.setOnScrollChangeListener(new ModuleScrollListener(this));

        viewModel = new ViewModelProvider(this).get(AppViewModel.class);
        // The observer is bound to this activity's lifecycle, so results stop reaching it once the
        // activity is destroyed.
        viewModel.topicResult.observe(this, new ModuleDetailObserver(this));

        // The loading dialog is shown before the request is made and is not dismissed in this
        // method.
        LoadingDialog.getInstance().showLoading(activity);
        viewModel.fetchTopicDetails(page, topicId);
    }
}
