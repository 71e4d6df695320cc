/*
 * Shows the download history as two swipeable tabs, finished downloads first and in-progress
 * downloads second, each backed by its own fragment in a ViewPager tied to a SlidingTabLayout.
 * init reads the optional isNewAdded extra, wires the header views, builds the fragments and
 * adapter, and attaches the tab strip. Only after that does it call refreshTabTitles, which needs
 * the tab views that setViewPager creates. refreshTabTitles recounts the stored download records
 * and writes the two counts into the tab labels, and it is public so it can run again later.
 */
package com.prinolix.dyttcc.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cc.vod.mov.R;

import com.flyco.tablayout.SlidingTabLayout;
import com.prinolix.dyttcc.base.BaseActivity;

import app.util.ToastUtil;

import app.ui.listeners.DownloadManageClickListener;
import app.ui.listeners.EmptyPageChangeListenerD;

import app.vod.ui.PagerFragmentAdapter;

import java.util.ArrayList;

import app.vod.ui2.DownloadedFragment;
import app.vod.ui2.DownloadingFragment;

import app.data.entity.ShortVodDao;
import app.data.entity.DownloadRecord;

public class CupVodDownloadHistoryActivity extends BaseActivity {

    public RelativeLayout backLayout;
    public TextView titleView;
    public TextView rightView;
    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;
    public DownloadingFragment downloadingFragment;
    public DownloadedFragment downloadedFragment;
    /**
     * Read from the launch extras; it stays false when the intent or its extras are absent.
     */
    public boolean isNewAdded;
    /**
     * Copied into both fragments' edit flags when they are created; init never assigns it, so they
     * get whatever value it holds at that moment.
     */
    public boolean isSelectMode;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_cup_vod_download_history;
    }

    @Override
    public final void init() {
        ToastUtil.initWindowStyle(this);
        ToastUtil.initStatusBarStyle(this);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                isNewAdded = bundle.getBoolean("isNewAdded", false);
            }
        }

        backLayout = findViewById(R.id.layout_back);
        titleView = findViewById(R.id.tv_title);
        rightView = findViewById(R.id.tv_right);
        tabLayout = findViewById(R.id.stl_paper);
        viewPager = findViewById(R.id.vp_paper);

        titleView.setText("下载记录");
        rightView.setText("管理");
        rightView.setVisibility(View.VISIBLE);

        // Back and manage taps share one listener type, given 0 and 1 respectively; the handling
        // lives in that listener.
        backLayout.setOnClickListener(new DownloadManageClickListener(this, 0));
        rightView.setOnClickListener(new DownloadManageClickListener(this, 1));
        // 设置标签页标题
        String[] tabTitles = new String[]{"已下载", "下载中"};

        // 创建 Fragment 列表
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        Fragment fragment;

        boolean newAdded = isNewAdded;
        boolean selectMode = isSelectMode;
        downloadingFragment = new DownloadingFragment();
        // The isNewAdded extra reaches only the in-progress fragment, as its selectAll flag.
        downloadingFragment.selectAll = newAdded;
        downloadingFragment.editMode = selectMode;

        boolean selectMode1 =  isSelectMode;
        downloadedFragment = new DownloadedFragment();
        downloadedFragment.editMode = selectMode1;
        fragment = downloadedFragment;
        // List order fixes tab order. Index 0 is the downloaded fragment and index 1 the
        // in-progress one, which matches tabTitles and the child indexes refreshTabTitles reads.
        fragmentList.add(fragment);
        fragmentList.add(downloadingFragment);
        // 创建适配器
        PagerFragmentAdapter adapter = new PagerFragmentAdapter(getSupportFragmentManager(), fragmentList);
        if (viewPager != null) {
            viewPager.setAdapter(adapter);
            viewPager.addOnPageChangeListener(new EmptyPageChangeListenerD(0));
        }
        if (tabLayout != null) {
            tabLayout.setViewPager(viewPager, tabTitles);
            tabLayout.setCurrentTab(0);
        }

        refreshTabTitles();
    }

    public final void refreshTabTitles(){
        int downloading= 0;
        int downloaded= 0;
        if (tabLayout != null) {
            // The tab strip's first child holds the tab views in order, so child 0 is the
            // downloaded tab and child 1 the in-progress tab.
            View downTabView = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(0);
            TextView downloadedTitle = downTabView.findViewById(R.id.tv_tab_title);

            View downingTabView = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(1);
            TextView downloadingTitle = downingTabView.findViewById(R.id.tv_tab_title);

            ArrayList<DownloadRecord> allDownloads = ShortVodDao.getAllDownloads();
            for (int m = 0; m < allDownloads.size(); m++) {
                DownloadRecord downloadRecord = allDownloads.get(m);
                // A record with a null or empty filePath counts as still downloading. For example,
                // three records where only one has a path give 已下载(1) and 下载中(2).
                if (TextUtils.isEmpty(downloadRecord.filePath)){
                    downloading++;
                }else {
                    downloaded++;
                }
            }

            if(downloadedTitle != null){
                downloadedTitle.setText("已下载("+downloaded+")");
            }

            if(downloadingTitle != null){
                downloadingTitle.setText("下载中("+downloading+")");
            }
        }

    }
}
