/*
 * Shows the user's collections in three tabs: films, short dramas and live streams, each a
 * fragment in a ViewPager bound to a SlidingTabLayout. Each fragment gets the activity's editMode
 * value when it is created. The "管理" button is handled by CollectClickListener with case 1.
 */
package com.prinolix.dyttcc.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cc.vod.mov.R;

import com.flyco.tablayout.SlidingTabLayout;
import com.prinolix.dyttcc.base.BaseActivity;

import app.util.ToastUtil;

import app.ui.listeners.CollectClickListener;
import app.ui.listeners.EmptyPageChangeListenerB;

import app.vod.ui.PagerFragmentAdapter;

import java.util.ArrayList;

import app.vod.ui2.CollectFragment;
import app.vod.ui2.VodCollectFragment;
import app.vod.ui2.CollectVideoFragment;

public class CupVodCollectActivity extends BaseActivity {

    public RelativeLayout backLayout;
    public TextView titleText;
    public TextView manageText;

    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;

    /**
     * This is false when init runs, so all three fragments start out of edit mode. Each fragment
     * gets its own copy of the boolean, so changing this field later does not by itself change
     * theirs.
     */
    public boolean editMode = false;

    public CollectVideoFragment videoFragment;
    public CollectFragment shortFragment;
    public VodCollectFragment liveFragment;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_cup_vod_collect;
    }

    @Override
    public final void init() {
        ToastUtil.setupStatusBar(this);
        ToastUtil.setupSystemBars(this);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
        }

        backLayout = findViewById(R.id.layout_back);
        titleText = findViewById(R.id.tv_title);
        manageText = findViewById(R.id.tv_right);
        tabLayout = findViewById(R.id.stl_paper);
        viewPager = findViewById(R.id.vp_paper);

        titleText.setText("我的收藏");
        manageText.setText("管理");
        manageText.setVisibility(View.VISIBLE);

        backLayout.setOnClickListener(clickView -> {
            finish();
        });

        manageText.setOnClickListener(new CollectClickListener(this, 1));

        // The titles match the fragments by position: films, short dramas, live.
        String[] pagesTitle = new String[]{"影视", "短剧", "直播"};
        ArrayList<Fragment> fragments = new ArrayList();
        boolean isEditMode = editMode;
        videoFragment = new CollectVideoFragment();
        videoFragment.editMode = isEditMode;

        shortFragment = new CollectFragment();
        shortFragment.isEdit = isEditMode;

        liveFragment = new VodCollectFragment();
        liveFragment.editMode = isEditMode;

        fragments.add(videoFragment);
        fragments.add(shortFragment);
        fragments.add(liveFragment);

        PagerFragmentAdapter adapter = new PagerFragmentAdapter(getSupportFragmentManager(), fragments);
        if (viewPager != null) {
            viewPager.setAdapter(adapter);
            viewPager.addOnPageChangeListener(new EmptyPageChangeListenerB(0));
        }

        // The tab bar is bound only after the pager has its adapter, and it starts on the films
        // tab.
        if (tabLayout != null) {
            tabLayout.setViewPager(viewPager, pagesTitle);
            tabLayout.setCurrentTab(0);
        }
    }
}
