/*
 * Renders a list of area entries as text chips, drawing only the row whose layout position equals
 * select with white text and the selected background, while every other row gets the dimmed color
 * and the normal background.
 */
package app.vod.ui;

import androidx.core.content.ContextCompat;

import app.adapter.ItemViewHolder;
import app.adapter.ListAdapter;

import cc.vod.mov.R;

import com.prinolix.dyttcc.bean.VodClassBean;

import java.util.ArrayList;

public final class AreaAdapter extends ListAdapter {
    /**
     * Layout position of the highlighted row, starting at 0 so the first row is highlighted.
     * Changing it affects only rows that are bound afterwards, so callers must trigger a rebind.
     */
    public int select = 0;

    public AreaAdapter(final ArrayList data, final int layoutResId) {
        super(data, layoutResId);
    }

    @Override // app.adapter.ListAdapter
    public final void convert(ItemViewHolder viewHolder, Object item) {
        VodClassBean.Area area = (VodClassBean.Area) item;
        if (viewHolder != null && area != null) {
            int colorResId = R.color.color_FFFFFF_65;
            int layoutPosition = viewHolder.getLayoutPosition();
            int drawableResId = R.drawable.shape_channel_category_class_normal;
            if (this.select == layoutPosition) {
                colorResId = R.color.color_FFFFFF;
                drawableResId = R.drawable.shape_channel_category_class_selected;
            }
            viewHolder.setText(R.id.tv_vod_class, area.getName());
            viewHolder.setTextColor(R.id.tv_vod_class, ContextCompat.getColor(context, colorResId));
            viewHolder.setBackgroundRes(R.id.tv_vod_class, drawableResId);
        }
    }
}
