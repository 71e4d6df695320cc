/*
 * Shows trade records in two tabs, earned coins and withdrawals. Each tab is a fragment held by a
 * ViewPager through PagerFragmentAdapter, and the ViewPager is bound to a SlidingTabLayout that
 * opens on the first tab.
 */
package com.prinolix.dyttcc.ui.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import cc.vod.mov.R;

import com.flyco.tablayout.SlidingTabLayout;
import com.prinolix.dyttcc.base.BaseActivity;

import app.util.ToastUtil;

import app.ui.listeners.EmptyPageChangeListener;

import app.vod.ui.PagerFragmentAdapter;

import java.util.ArrayList;

import app.vod.ui2.CoinRecordFragment;
import app.vod.ui2.WithdrawRecordFragment;

import app.vod.callback.AppViewModel;

public class CupTradeRecordsActivity extends BaseActivity {

    public RelativeLayout backLayout;
    public TextView titleText;
    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_cup_trade_records;
    }

    @Override
    public final void init() {
        ToastUtil.setupStatusBar(this);
        ToastUtil.setupSystemBars(this);

        backLayout = findViewById(R.id.layout_back);
        titleText = findViewById(R.id.tv_title);

        tabLayout = findViewById(R.id.stl_paper);
        viewPager = findViewById(R.id.vp_paper);

        titleText.setText("交易明细");
        backLayout.setOnClickListener(clickView -> {
            finish();
        });

        AppViewModel viewModel = new ViewModelProvider(this).get(AppViewModel.class);
        // The titles are matched to pages by position: index 0 is CoinRecordFragment and index 1
        // is WithdrawRecordFragment, so both lists must stay in the same order.
        String[] pagesTitle = new String[]{"获得记录", "提现记录"};
        ArrayList<Fragment> fragments = new ArrayList();
        fragments.add(new CoinRecordFragment());
        fragments.add(new WithdrawRecordFragment());

        PagerFragmentAdapter adapter = new PagerFragmentAdapter(getSupportFragmentManager(), fragments);
        // The pager and tab bar are used only if the layout has them.
        if (viewPager != null) {
            viewPager.setAdapter(adapter);
            viewPager.addOnPageChangeListener(new EmptyPageChangeListener(0));
        }

        if (tabLayout != null) {
            // This runs after the pager's adapter is set, so the tab bar binds to the two pages
            // with these titles.
            tabLayout.setViewPager(viewPager, pagesTitle);
            tabLayout.setCurrentTab(0);
        }
    }
}
