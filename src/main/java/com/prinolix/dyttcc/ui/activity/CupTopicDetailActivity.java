/*
 * Shows one topic's detail page with its list of videos. The "title" and "topicId" extras drive
 * the header and the first fetch of page 1 through fetchTopicDetails, whose result reaches
 * TopicDetailObserver. The list sits inside a NestedScrollView. A scroll listener gets a 45dp
 * threshold, and the screen starts with the title bar hidden and a round back button shown.
 */
package com.prinolix.dyttcc.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.vod.mov.R;

import com.prinolix.dyttcc.base.BaseActivity;

import app.ui.listeners.TopicDetailItemClickListener;
import app.ui.listeners.TopicScrollListener;
import app.ui.listeners.TopicDetailObserver;

import app.vod.ui.TopicVodAdapter4;

import java.util.ArrayList;

import app.network.LoadingDialog;

import app.vod.callback.AppViewModel;

import app.util.ToastUtil;

public class CupTopicDetailActivity extends BaseActivity {

    public String topicId;
    public String title;

    public RelativeLayout titleLayout;
    public RelativeLayout backLayout;
    public TextView titleText;
    public NestedScrollView scrollView;
    public ImageView coverImage;
    public ImageView backCircle;
    public TextView descText;
    public RecyclerView vodListView;

    public AppViewModel viewModel;
    public TopicVodAdapter4 adapter;

    /**
     * The first fetch uses page 1.
     */
    public int page = 1;
    public int offset = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_cup_topic_detail;
    }

    @Override
    public final void init() {
        ToastUtil.setupStatusBar(this);
        ToastUtil.setupSystemBars(this);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                title = bundle.getString("title");
                // Either value stays null when its extra is missing; the null topicId is still
                // passed to the fetch.
                topicId = bundle.getString("topicId");
            }
        }

        titleLayout = findViewById(R.id.layout_title);
        backLayout = findViewById(R.id.layout_back);
        titleText = findViewById(R.id.tv_title);
        scrollView = findViewById(R.id.nestedScrollView);

        coverImage = findViewById(R.id.iv_topic_cover);
        backCircle = findViewById(R.id.iv_back_circle);
        descText = findViewById(R.id.tv_topic_desc);
        vodListView = findViewById(R.id.rv_topic_vod_list);

        adapter = new TopicVodAdapter4(new ArrayList<>(), R.layout.item_topic_vod);

        vodListView.setAdapter(adapter);
        vodListView.setLayoutManager(new LinearLayoutManager(activity));
        // Nested scrolling is off so the list scrolls with the outer NestedScrollView instead of
        // on its own.
        vodListView.setNestedScrollingEnabled(false);

        titleText.setText(title);
        // The bar starts hidden and the floating back button is shown; both back controls finish
        // the activity.
        titleLayout.setVisibility(View.GONE);
        descText.setVisibility(View.GONE);
        backCircle.setVisibility(View.VISIBLE);

        backLayout.setOnClickListener(clickView -> {
            finish();
        });

        backCircle.setOnClickListener(clickView -> {
            finish();
        });

        adapter.setOnItemClickListener(new TopicDetailItemClickListener(this));

        // 45dp is converted to pixels by the display density; at density 3.0 this is 135 px, which
        // is the distance handed to the scroll listener.
        final int maxScrollDistance = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45, activity.getApplicationContext().getResources().getDisplayMetrics());
        scrollView.setOnScrollChangeListener(new TopicScrollListener(this, maxScrollDistance));

        viewModel = new ViewModelProvider(this).get(AppViewModel.class);
        viewModel.topicResult.observe(this, new TopicDetailObserver(this));

        // The dialog is shown before the request is sent.
        LoadingDialog.getInstance().show(activity);
        viewModel.fetchTopicDetails(page, topicId);
    }
}
