/*
 * Restarts the search for cast devices from the device dialog, first showing a searching title and
 * a spinning loading icon.
 */
package app.vod.ui2;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import app.dlna.DlnaController;

/**
 * 投屏设备弹窗的“刷新”：重新搜索投屏设备
 * type 0：点播播放页，1：直播回放页
 */
public final class DlnaRefreshListener implements View.OnClickListener {
    public final int type;
    public final TextView titleText;
    public final ImageView loadingView;
    public final Animation animation;

    public DlnaRefreshListener(TextView titleText, ImageView loadingView, Animation animation, int type) {
        this.type = type;
        this.titleText = titleText;
        this.loadingView = loadingView;
        this.animation = animation;
    }

    @Override
    public final void onClick(View view) {
        titleText.setText("正在搜索投屏设备");
        loadingView.setVisibility(View.VISIBLE);
        // The animation starts before the search call, so the loading state is visible while the
        // search runs.
        loadingView.startAnimation(animation);
        DlnaController.search();
    }
}
