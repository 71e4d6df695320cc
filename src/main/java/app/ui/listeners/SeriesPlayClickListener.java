/*
 * Click handler for the series play screen, with its behaviour chosen by action. Action 0 finishes
 * the activity. Action 1 builds and shows a bottom popup listing the episodes. Any other action
 * dismisses that popup. The popup is stored in activity.popupWindow, and its close button is wired
 * to a new instance of this class with action 2, so opening and closing share that one field.
 */
package app.ui.listeners;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cc.vod.mov.R;

import com.owen.tvrecyclerview.widget.V7GridLayoutManager;
import com.prinolix.dyttcc.ui.activity.CupVodSeriesPlayActivity;

import java.util.List;

import app.adapter.ListAdapter;
import app.data.entity.BannerClickListener;
import app.util.ToastUtil;
import app.vod.ui.CupListAdapter;

public final class SeriesPlayClickListener implements View.OnClickListener {

    /**
     * 0 finishes the activity, 1 opens the episode popup, and any other value closes the popup.
     */
    public final int action;

    public final CupVodSeriesPlayActivity activity;

    public SeriesPlayClickListener(CupVodSeriesPlayActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.finish();
                return;
            case 1:
                {
                    CupVodSeriesPlayActivity activity = this.activity;
                    List seriesList = activity.videoList;
                    // A null videoList means the data has not arrived yet, so the user gets a
                    // toast instead of a popup.
                    if (seriesList == null) {
                        ToastUtil.showToast("\u6b63\u5728\u83b7\u53d6\u6570\u636e\u7a0d\u540e\u518d\u8bd5~");
                    } else {
                        String seriesName = activity.seriesName;
                        int episodeCount = activity.seriesCount;
                        PopupWindow popup = activity.popupWindow;
                        // Only open the episode list when it is not already showing
                        if ((popup == null || !popup.isShowing()) && !seriesList.isEmpty()) {
                            View popupView = View.inflate(activity.mActivity, R.layout.popu_series_short_vod, null);
                            ImageView ivClose = (ImageView) popupView.findViewById(R.id.iv_close);
                            TextView tvSeriesName = (TextView) popupView.findViewById(R.id.tv_series_name_list);
                            TextView tvSeriesCount = (TextView) popupView.findViewById(R.id.tv_series_name_list_count);
                            RecyclerView rvSeries = (RecyclerView) popupView.findViewById(R.id.rv_series_vod_list);
                            // Episodes are laid out in a three-column grid.
                            rvSeries.setLayoutManager(new V7GridLayoutManager(activity.mActivity, 3));
                            ListAdapter adapter = new CupListAdapter(6);
                            rvSeries.setAdapter(adapter);
                            adapter.setItems(seriesList);
                            RecyclerView.ViewHolder holder = activity.currentHolder;
                            if (holder != null) {
                                // The list scrolls only for a position above 0, because position 0
                                // is already at the top.
                                int layoutPosition = holder.getLayoutPosition();
                                if (layoutPosition > 0) {
                                    rvSeries.scrollToPosition(layoutPosition);
                                }
                            }
                            // Action 2 reaches the default branch, which dismisses the popup.
                            ivClose.setOnClickListener(new SeriesPlayClickListener(activity, 2));
                            adapter.setOnItemClickListener(new BannerClickListener(activity, 2, seriesList, adapter));
                            tvSeriesName.setText(seriesName);
                            tvSeriesCount.setText(episodeCount + "\u96c6\u5168");
                            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                            activity.popupWindow = new PopupWindow(popupView, -1, -2);
                            activity.popupWindow.setOnDismissListener(new PopupDismissListener(activity, 4));
                            activity.popupWindow.setTouchable(true);
                            // PopupWindow needs a background for outside-touch dismissal to work,
                            // which setOutsideTouchable below depends on.
                            activity.popupWindow.setBackgroundDrawable(new BitmapDrawable());
                            WindowManager.LayoutParams attributes = activity.mActivity.getWindow().getAttributes();
                            // The activity window is dimmed to 0.7 alpha while the popup is open.
                            attributes.alpha = 0.7F;
                            activity.mActivity.getWindow().setAttributes(attributes);
                            activity.popupWindow.setOutsideTouchable(true);
                            activity.popupWindow.setFocusable(true);
                            activity.popupWindow.setAnimationStyle(R.style.anim_menu_popu);
                            // 80 is Gravity.BOTTOM with zero offsets, so the popup slides up from
                            // the bottom of rootView.
                            activity.popupWindow.showAtLocation(activity.rootView, 80, 0, 0);
                        }
                    }
                    return;
                }
            default:
                {
                    CupVodSeriesPlayActivity activity = this.activity;
                    PopupWindow popup = activity.popupWindow;
                    // The field is not cleared after dismissal; case 1 relies on isShowing to
                    // allow a new popup.
                    if (popup != null && popup.isShowing()) {
                        activity.popupWindow.dismiss();
                    }
                    return;
                }
        }
    }
}
