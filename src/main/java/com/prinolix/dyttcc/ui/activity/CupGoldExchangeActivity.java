/*
 * Shows a gold-coin exchange screen where the user picks one of two exchange classes and sees how
 * many exchanges the current balance allows. init binds the views, paints the current selection,
 * gives each control a click listener and subscribes two observers to the shared AppViewModel
 * before asking it to load points. The public state fields can be changed by other classes. After
 * selectedClass, goldCount or a price changes, updateClassSelection or updateRemainCount must run
 * again so the highlight and the tip text match the new values.
 */
package com.prinolix.dyttcc.ui.activity;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import cc.vod.mov.R;

import com.prinolix.dyttcc.base.BaseActivity;

import app.ui.listeners.GoldExchangeClickListener;
import app.ui.listeners.GoldExchangeObserver;

import app.vod.callback.AppViewModel;

import app.util.ToastUtil;

/**
 * 金币兑换页
 */
public class CupGoldExchangeActivity extends BaseActivity {
    public static final int DEFAULT_TYPE = 0; //0观影特权 1下载特权
    public TextView titleText, goldCountText, watchDescText, downloadDescText, confirmText, remainTipText, allInText, plusText, minusText;
    public RelativeLayout backLayout, watchLayout, downloadLayout;
    public EditText exchangeNumEdit;
    /**
     * Starts on the watch class. updateClassSelection highlights a layout only for 0 or 1, but
     * updateRemainCount prices every value other than DEFAULT_TYPE as download.
     */
    public int selectedClass = DEFAULT_TYPE;
    public int goldCount;
    public AppViewModel viewModel;
    /**
     * Recomputed by updateRemainCount from goldCount and the selected price; nothing in this class
     * sets it any other way.
     */
    public int exchangeTimes = 0;
    /**
     * Both prices start at 0, and updateRemainCount treats a 0 price as zero possible exchanges
     * instead of dividing.
     */
    public int watchPrice;
    public int downloadPrice;
    @Override public final int getLayoutId() { return R.layout.activity_cup_gold_exchange;}

    @Override
    public final void init() {
        ToastUtil.setTranslucentStatus(this);
        ToastUtil.setStatusBarLightMode(this);
        backLayout = findViewById(R.id.layout_back);
        titleText = findViewById(R.id.tv_title);

        goldCountText = findViewById(R.id.tv_gold_count);

        watchLayout = findViewById(R.id.layout_watch);
        TextView tvWatch = findViewById(R.id.tv_exchange_watch);
        watchDescText = findViewById(R.id.tv_exchange_watch_desc);
        downloadLayout = findViewById(R.id.layout_download);
        TextView tvDownload = findViewById(R.id.tv_exchange_download);
        downloadDescText = findViewById(R.id.tv_exchange_download_desc);

        minusText = findViewById(R.id.tv_minus);
        exchangeNumEdit = findViewById(R.id.edt_exchange_num);
        plusText = findViewById(R.id.tv_plus);
        allInText = findViewById(R.id.tv_allin);

        remainTipText = findViewById(R.id.tv_remain_exchange_tip);
        confirmText = findViewById(R.id.tv_confirm);

        titleText.setText("金币兑换");

        // Must come after the lookups of watchLayout, downloadLayout and remainTipText, because it
        // uses them. At this point goldCount and both prices are still 0, so the tip first reads 0
        // times.
        updateClassSelection();

        // Each control gets its own listener instance holding this activity; only the integer
        // argument tells the instances apart.
        backLayout.setOnClickListener(new GoldExchangeClickListener(this, 0));
        confirmText.setOnClickListener(new GoldExchangeClickListener(this, 1));
        allInText.setOnClickListener(new GoldExchangeClickListener(this, 2));
        watchLayout.setOnClickListener(new GoldExchangeClickListener(this, 3));
        downloadLayout.setOnClickListener(new GoldExchangeClickListener(this, 4));
        minusText.setOnClickListener(new GoldExchangeClickListener(this, 5));
        plusText.setOnClickListener(new GoldExchangeClickListener(this, 6));

        // ViewModelProvider scopes the view model to this activity, so it survives configuration
        // changes and is the same instance for anything else that asks this owner for
        // AppViewModel.
        viewModel = new ViewModelProvider(this).get(AppViewModel.class);
        viewModel.exchangeResult.observe(this, new GoldExchangeObserver(this, 0));
        viewModel.coinExchangeResult.observe(this, new GoldExchangeObserver(this, 1));
        viewModel.exchangePoints();
    }

    /**
     * 更新剩余兑换次数
     */
    public final void updateRemainCount() {
        if (selectedClass == DEFAULT_TYPE) {
            if (watchPrice == 0) {
                exchangeTimes = 0;
            } else {
                // Integer division rounds down, so 250 coins at a price of 100 gives 2 exchanges.
                // The zero check above prevents an ArithmeticException.
                exchangeTimes = goldCount / watchPrice;
            }
        } else {
            if (downloadPrice == 0) {
                exchangeTimes = 0;
            } else {
                exchangeTimes = goldCount / downloadPrice;
            }
        }
        remainTipText.setText("剩余金币可兑换" + exchangeTimes + "次");
    }

    /**
     * 更新选择项
     */
    public final void updateClassSelection(){

        // Exactly one layout gets the selected outline when selectedClass is 0 or 1. The remaining
        // count is refreshed afterwards so the tip matches the newly selected class.
        watchLayout.setBackgroundResource(selectedClass == 0 ? R.drawable.shape_bg_gold_exchange_class_stroke_sel : R.drawable.shape_bg_gold_exchange_class_stroke);
        downloadLayout.setBackgroundResource(selectedClass == 1 ? R.drawable.shape_bg_gold_exchange_class_stroke_sel : R.drawable.shape_bg_gold_exchange_class_stroke);
        updateRemainCount();
    }

}
