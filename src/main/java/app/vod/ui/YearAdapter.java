/*
 * Binds a year filter chip. The row at selectedPosition gets the selected background and full
 * white text; every other row gets the normal background and dimmed white text.
 */
package app.vod.ui;

import androidx.core.content.ContextCompat;

import cc.vod.mov.R;

import com.prinolix.dyttcc.bean.VodClassBean;

import java.util.ArrayList;

import app.adapter.ItemViewHolder;
import app.adapter.ListAdapter;

public final class YearAdapter extends ListAdapter {
    /**
     * Layout position of the highlighted chip. It starts at 0, so the first year shows as selected
     * until this is changed. A change only shows once the affected rows are bound again, since
     * convert is the only place it is read.
     */
    public int selectedPosition;

    public YearAdapter(ArrayList entities, int layoutId) {
        super(entities, layoutId);
    }

    @Override // app.adapter.ListAdapter
    public void convert(ItemViewHolder holder, Object itemObj) {
        VodClassBean.Year year = (VodClassBean.Year) itemObj;
        if (holder == null || year == null) {
            return;
        }
        int resId = R.drawable.shape_channel_category_class_normal;
        int textColor = ContextCompat.getColor(this.context, R.color.color_FFFFFF_65);
        int position = holder.getLayoutPosition();
        if (this.selectedPosition == position) {
            textColor = ContextCompat.getColor(this.context, R.color.color_FFFFFF);
            resId = R.drawable.shape_channel_category_class_selected;
        }
        holder.setText(R.id.tv_vod_class, year.getName());
        holder.setTextColor(R.id.tv_vod_class, textColor);
        holder.setBackgroundRes(R.id.tv_vod_class, resId);
    }
}
