/*
 * Binds category names into chips: the row whose layout position equals selectedPosition gets
 * white text and the selected background, and every other row gets the dimmed color and normal
 * background.
 */
package app.vod.ui;

import androidx.core.content.ContextCompat;

import app.adapter.ItemViewHolder;
import app.adapter.ListAdapter;

import cc.vod.mov.R;

import com.prinolix.dyttcc.bean.VodClassBean;

import java.util.ArrayList;

public final class VodClassAdapter extends ListAdapter {
    /**
     * 分类适配器
     *
     * @param data   数据
     * @param layout 布局文件
     */
    public VodClassAdapter(ArrayList<?> data, int layout) {
        super(data, layout);
    }

    @Override
    public void convert(ItemViewHolder holder, Object obj) {
        VodClassBean.Class clazz = (VodClassBean.Class) obj;
        if (holder == null || clazz == null) {
            return;
        }
        int textColor = ContextCompat.getColor(context, R.color.color_FFFFFF_65);
        int background = R.drawable.shape_channel_category_class_normal;
        // Both defaults are set first and replaced only for the selected row, so each bind fully
        // restyles a recycled chip.
        if (selectedPosition == holder.getLayoutPosition()) {
            textColor = ContextCompat.getColor(context, R.color.color_FFFFFF);
            background = R.drawable.shape_channel_category_class_selected;
        }
        holder.setText(R.id.tv_vod_class, clazz.getName());
        holder.setTextColor(R.id.tv_vod_class, textColor);
        holder.setBackgroundResource(R.id.tv_vod_class, background);
    }

    /**
     * Position of the highlighted chip, starting at the first item; changing it restyles a row
     * only when that row is bound again.
     */
    public int selectedPosition = 0;
}
