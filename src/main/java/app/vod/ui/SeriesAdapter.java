/*
 * Binds episode buttons. The selected episode gets a highlighted background, yellow text and an
 * animated indicator; other episodes get the normal background, white text and a hidden indicator.
 */
package app.vod.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.adapter.ItemViewHolder;
import app.adapter.ListAdapter;

import cc.vod.mov.R;

import com.prinolix.dyttcc.bean.VodInfo;

import java.util.ArrayList;


/**
 * 选集
 */
public final class SeriesAdapter extends ListAdapter {

    public SeriesAdapter(ArrayList data, int layoutId) {
        super(data, layoutId);
    }

    @Override
    public void convert(ItemViewHolder holderHelper, Object obj) {
        // The item is cast and read without a null check, so every list entry must be a non-null
        // VodSeries.
        VodInfo.VodSeries item = (VodInfo.VodSeries) obj;
        TextView tv_series_class = holderHelper.getView(R.id.tvSeries);
        ImageView iv_video_d = holderHelper.getView(R.id.iv_video_d);
        if (item.selected) {
            tv_series_class.setBackgroundResource(R.drawable.shape_cup_series_selected);
            tv_series_class.setTextColor(ContextCompat.getColor(context, R.color.color_EEDE4D));
            iv_video_d.setVisibility(View.VISIBLE);
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(context);
            // Glide's asGif plays the indicator as an animation instead of showing a single frame.
            // A reused row that becomes unselected hides the indicator view but does not clear the
            // image.
            requestManager.asGif()
                    .load(R.drawable.icon_video_d).into(iv_video_d);
        } else {
            tv_series_class.setBackgroundResource(R.drawable.shape_cup_series_normal);
            tv_series_class.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
            iv_video_d.setVisibility(View.GONE);
        }
        holderHelper.setText(R.id.tvSeries, item.name);
    }
}
