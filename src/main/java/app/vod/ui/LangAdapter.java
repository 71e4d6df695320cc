/*
 * Binds language filter chips, drawing the chip at selectedPosition in solid white on the selected
 * background and every other chip in faded white on the normal background.
 */
package app.vod.ui;

import androidx.core.content.ContextCompat;

import app.adapter.ItemViewHolder;
import app.adapter.ListAdapter;

import cc.vod.mov.R;

import com.prinolix.dyttcc.bean.VodClassBean;

import java.util.ArrayList;

/**
 * 语言
 */
public final class LangAdapter extends ListAdapter {

    /**
     * Holds the adapter position of the highlighted chip and defaults to 0, the first chip. A
     * change only shows on rows that are rebound afterwards.
     */
    public int selectedPosition;

    public LangAdapter(ArrayList data, int layoutId) {
        super(data, layoutId);
    }

    @Override
    public void convert(ItemViewHolder holder, Object item) {
        VodClassBean.Lang vodClass = (VodClassBean.Lang) item;
        if (holder == null || vodClass == null) {
            return;
        }
        int tv_color = ContextCompat.getColor(context, R.color.color_FFFFFF_65);
        int tv_bg = R.drawable.shape_channel_category_class_normal;
        // The layout position is compared, so the highlight follows the on-screen position and not
        // the item's identity.
        int pos = holder.getLayoutPosition();
        if (selectedPosition == pos) {
            tv_color = ContextCompat.getColor(context, R.color.color_FFFFFF);
            tv_bg = R.drawable.shape_channel_category_class_selected;
        }
        holder.setText(R.id.tv_vod_class, vodClass.getName());
        holder.setTextColor(R.id.tv_vod_class, tv_color);
        holder.setBackgroundRes(R.id.tv_vod_class, tv_bg);
    }
}
