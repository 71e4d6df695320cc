/*
 * Builds the promotion center screen. init binds the header, the user name, invite code and level
 * progress views, and six level rows, each with promotion, watch and download counts. It then asks
 * the view model for share info. PromotionCenterObserver watches shareInfoResult and receives this
 * activity, so it can reach the public view fields. Four click codes, 0 to 3, go to the back area,
 * the promotion button, the history view and the invite-code-copy view.
 */
package com.prinolix.dyttcc.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import cc.vod.mov.R;

import com.prinolix.dyttcc.base.BaseActivity;

import app.ui.listeners.PromotionCenterClickListener;
import app.ui.listeners.PromotionCenterObserver;

import app.util.ToastUtil;

import app.vod.callback.AppViewModel;

public class CupPromotionCenterActivity extends BaseActivity {

    /**
     * Base for the four click codes: 0 for back, 1 for the promotion button, 2 for the history
     * view and 3 for the invite-code-copy view.
     */
    public static final int DEFAULT_VALUE = 0;
    public RelativeLayout backLayout;
    public TextView titleView;
    public ImageView avatarView;
    public TextView historyView;
    public TextView userNameView;
    public TextView inviteCopyView;
    public TextView levelGradeView;
    public ProgressBar progressBar;
    public TextView level1View;
    public TextView level2View;
    public TextView inviteCodeView;
    public RelativeLayout v1Layout;
    public TextView v1PromotionNum;
    public TextView v1WatchCount;
    public TextView v1DownloadCount;
    /**
     * Rows 1 to 5 each have a divider view; row 6 has none.
     */
    public View v1Divider;
    public RelativeLayout v2Layout;
    public TextView v2PromotionNum;
    public TextView v2WatchCount;
    public TextView v2DownloadCount;
    public View v2Divider;
    public RelativeLayout v3Layout;
    public TextView v3PromotionNum;
    public TextView v3WatchCount;
    public TextView v3DownloadCount;
    public View v3Divider;
    public RelativeLayout v4Layout;
    public TextView v4PromotionNum;
    public TextView v4WatchCount;
    public TextView v4DownloadCount;
    public View v4Divider;
    public RelativeLayout v5Layout;
    public TextView v5PromotionNum;
    public TextView v5WatchCount;
    public TextView v5DownloadCount;
    public View v5Divider;
    public RelativeLayout v6Layout;
    public TextView v6PromotionNum;
    public TextView v6WatchCount;
    public TextView v6DownloadCount;
    public TextView promotionButton;
    public AppViewModel viewModel;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_cup_promotion_center;
    }

    @Override
    public final void init() {
        ToastUtil.fullScreen(this);
        ToastUtil.setupFullScreen(this);

        backLayout = findViewById(R.id.layout_back);
        titleView = findViewById(R.id.tv_title);
        avatarView = findViewById(R.id.iv_avatar);
        historyView = findViewById(R.id.tv_promotion_history);

        // The user info layout is kept only as a local, so nothing outside init can reach it
        // through this activity.
        RelativeLayout userInfoLayout = findViewById(R.id.layout_user_info);
        userNameView = findViewById(R.id.tv_user_name);
        inviteCopyView = findViewById(R.id.tv_invite_code_copy);
        levelGradeView = findViewById(R.id.tv_level_grade);
        progressBar = findViewById(R.id.progress);
        level1View = findViewById(R.id.tv_level1);
        level2View = findViewById(R.id.tv_level2);

        // The code layout and visitor layout are also locals and are never stored in fields.
        LinearLayout codeLayout = findViewById(R.id.layout_code);
        inviteCodeView = findViewById(R.id.tv_invite_code);
        RelativeLayout visitorLayout = findViewById(R.id.layout_visitor);

        // The visitor grade and count views are found but never stored or written here, so the
        // observer cannot reach them through this activity.
        TextView visitorLevelGradeView = findViewById(R.id.tv_visitor_level_grade);
        TextView visitorPromotionNumView = findViewById(R.id.tv_visitor_promotion_num);
        TextView visitorWatchCountView = findViewById(R.id.tv_visitor_watch_count);
        TextView visitorDownloadCountView = findViewById(R.id.tv_visitor_download_count);

        // Each level row follows the same pattern: container, promotion count, watch count,
        // download count, then divider.
        v1Layout = findViewById(R.id.layout_v1);
        v1PromotionNum = findViewById(R.id.tv_v1_promotion_num);
        v1WatchCount = findViewById(R.id.tv_v1_watch_count);
        v1DownloadCount = findViewById(R.id.tv_v1_download_count);
        v1Divider = findViewById(R.id.view_divider_1);

        v2Layout = findViewById(R.id.layout_v2);
        v2PromotionNum = findViewById(R.id.tv_v2_promotion_num);
        v2WatchCount = findViewById(R.id.tv_v2_watch_count);
        v2DownloadCount = findViewById(R.id.tv_v2_download_count);
        v2Divider = findViewById(R.id.view_divider_2);

        v3Layout = findViewById(R.id.layout_v3);
        v3PromotionNum = findViewById(R.id.tv_v3_promotion_num);
        v3WatchCount = findViewById(R.id.tv_v3_watch_count);
        v3DownloadCount = findViewById(R.id.tv_v3_download_count);
        v3Divider = findViewById(R.id.view_divider_3);

        v4Layout = findViewById(R.id.layout_v4);
        v4PromotionNum = findViewById(R.id.tv_v4_promotion_num);
        v4WatchCount = findViewById(R.id.tv_v4_watch_count);
        v4DownloadCount = findViewById(R.id.tv_v4_download_count);
        v4Divider = findViewById(R.id.view_divider_4);

        v5Layout = findViewById(R.id.layout_v5);
        v5PromotionNum = findViewById(R.id.tv_v5_promotion_num);
        v5WatchCount = findViewById(R.id.tv_v5_watch_count);
        v5DownloadCount = findViewById(R.id.tv_v5_download_count);
        v5Divider = findViewById(R.id.view_divider_5);

        // Row 6 binds the same container and three counts as the others, without a divider.
        v6Layout = findViewById(R.id.layout_v6);
        v6PromotionNum = findViewById(R.id.tv_v6_promotion_num);
        v6WatchCount = findViewById(R.id.tv_v6_watch_count);
        v6DownloadCount = findViewById(R.id.tv_v6_download_count);

        promotionButton = findViewById(R.id.tv_promotion);

        titleView.setText("推广中心");
        // The same listener class serves all four views; only the code passed differs.
        backLayout.setOnClickListener(new PromotionCenterClickListener(this, DEFAULT_VALUE));
        promotionButton.setOnClickListener(new PromotionCenterClickListener(this, DEFAULT_VALUE + 1));
        historyView.setOnClickListener(new PromotionCenterClickListener(this, DEFAULT_VALUE + 2));
        inviteCopyView.setOnClickListener(new PromotionCenterClickListener(this, DEFAULT_VALUE + 3));

        viewModel = new ViewModelProvider(this).get(AppViewModel.class);
        // The observer is attached before fetchShareInfo is called; no loading dialog is shown on
        // this screen.
        viewModel.shareInfoResult.observe(this, new PromotionCenterObserver(this));
        viewModel.fetchShareInfo();
    }
}
