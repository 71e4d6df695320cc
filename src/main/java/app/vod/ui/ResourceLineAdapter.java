/*
 * Binds the playback source lines for a video. Each row shows the line name and its video count,
 * and the selected row is drawn with inverted colours and a checked icon. The adapter starts with
 * an empty list and a fixed row layout, so callers supply the data later.
 */
package app.vod.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.adapter.ItemViewHolder;
import app.adapter.ListAdapter;

import cc.vod.mov.R;

import com.prinolix.dyttcc.bean.VodDetailsBean;

import java.util.ArrayList;

/**
 * 资源线路
 */
public final class ResourceLineAdapter extends ListAdapter {

    public ResourceLineAdapter() {
        super(new ArrayList(), R.layout.item_cup_resource_line);
    }

    @Override
    public void convert(ItemViewHolder holder, Object obj) {
        VodDetailsBean.VodPlayUrl item = (VodDetailsBean.VodPlayUrl) obj;
        if (holder == null || item == null) {
            return;
        }
        RelativeLayout container = holder.getView(R.id.layout_res_container);
        ImageView iv_resource_status = holder.getView(R.id.iv_resource_status);
        TextView mRes_flag = holder.getView(R.id.tv_line_flag);
        TextView mRes_name = holder.getView(R.id.tv_line_name);
        TextView mRes_num = holder.getView(R.id.tv_line_vod_num);
        int layoutPosition = holder.getLayoutPosition();
        // Only the rows at positions 0 and 1 show the flag label, and every later row hides it
        // with GONE so it takes no space.
        if (layoutPosition == 0 || layoutPosition == 1) {
            mRes_flag.setVisibility(View.VISIBLE);
        } else {
            mRes_flag.setVisibility(View.GONE);
        }
        // The selected flag comes from the item, so selecting a different line means changing the
        // items' flags and rebinding. Selected rows use dark text on the selected background, and
        // the rest use white text.
        if (item.selected) {
            container.setBackgroundResource(R.drawable.shape_cup_lines_selected);
            mRes_flag.setBackgroundResource(R.drawable.shape_bg_resource_line_flag_selected);
            mRes_flag.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
            iv_resource_status.setImageResource(R.drawable.icon_selected);
            mRes_name.setTextColor(ContextCompat.getColor(context, R.color.color_252525));
            mRes_num.setTextColor(ContextCompat.getColor(context, R.color.color_252525));
        } else {
            container.setBackgroundResource(R.drawable.shape_cup_lines_normal);
            mRes_flag.setBackgroundResource(R.drawable.shape_bg_resource_line_flag);
            mRes_flag.setTextColor(ContextCompat.getColor(context, R.color.color_303030));
            iv_resource_status.setImageResource(R.drawable.icon_select);
            mRes_name.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
            mRes_num.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
        }
        mRes_name.setText(item.getName());
        // The count is followed by a fixed suffix, so a count of 12 renders as "12" plus that
        // suffix.
        mRes_num.setText(item.getCount() + "个视频");
    }
}
