/*
 * Shows the watch history as two swipeable tabs, one for film and TV history and one for short
 * dramas, each a fragment in a ViewPager tied to a SlidingTabLayout. init wires the header, gives
 * both fragments the isNewAdded flag as their edit flag, builds the adapter and selects the first
 * tab.
 */
package com.prinolix.dyttcc.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cc.vod.mov.R;

import com.flyco.tablayout.SlidingTabLayout;
import com.prinolix.dyttcc.base.BaseActivity;

import app.util.ToastUtil;

import app.ui.listeners.WatchHistoryClickListener;
import app.ui.listeners.PageChangeListener;

import app.vod.ui.PagerFragmentAdapter;

import java.util.ArrayList;

import app.vod.ui2.ShortVodHistoryFragment;
import app.vod.ui2.VodHistoryFragment;

public class CupVodWatchHistoryActivity extends BaseActivity {

    public RelativeLayout backLayout;
    public TextView titleView;
    public TextView rightView;
    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;
    public VodHistoryFragment moviesFragment;
    public ShortVodHistoryFragment shortDramaFragment;
    /**
     * Passed to both fragments' edit flags. init reads nothing from the extras, so the fragments
     * get the value the field holds before init runs, false by default.
     */
    public boolean isNewAdded;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_cup_vod_collect;
    }

    @Override
    public final void init() {
        ToastUtil.initWindowStyle(this);
        ToastUtil.initStatusBarStyle(this);

        Intent intent = getIntent();
        if (intent != null) {
            intent.getExtras();
        }

        backLayout =  findViewById(R.id.layout_back);
        titleView =  findViewById(R.id.tv_title);
        rightView = findViewById(R.id.tv_right);
        tabLayout =  findViewById(R.id.stl_paper);
        viewPager =  findViewById(R.id.vp_paper);

        titleView.setText("观看记录");
        rightView.setText("管理");
        rightView.setVisibility(View.VISIBLE);

        // Back and manage taps share one listener type, with 0 and 1 as its argument; the handling
        // lives in that listener.
        backLayout.setOnClickListener(new WatchHistoryClickListener(this, 0));
        rightView.setOnClickListener(new WatchHistoryClickListener(this, 1));
        // 设置标签页标题
        String[] tabTitles = new String[]{"影视", "短剧"};

        // 创建 Fragment 列表
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        Fragment fragment;

        moviesFragment = new VodHistoryFragment();
        moviesFragment.isEditMode = isNewAdded;
        fragment = moviesFragment;

        shortDramaFragment = new ShortVodHistoryFragment();
        shortDramaFragment.isEditing = isNewAdded;
        // Add order sets tab order and matches tabTitles: index 0 is the film and TV fragment and
        // index 1 the short drama fragment.
        fragmentList.add(fragment);
        fragmentList.add(shortDramaFragment);

        // 创建适配器
        PagerFragmentAdapter adapter = new PagerFragmentAdapter(getSupportFragmentManager(), fragmentList);
        if (viewPager != null) {
            viewPager.setAdapter(adapter);
            viewPager.addOnPageChangeListener(new PageChangeListener(0));
        }
        if (tabLayout != null) {
            tabLayout.setViewPager(viewPager, tabTitles);
            tabLayout.setCurrentTab(0);
        }
    }
}
