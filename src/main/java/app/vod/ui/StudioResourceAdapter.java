/*
 * Binds the studio picker list, which mixes group header rows with selectable studio rows. An item
 * with an empty live id is a header that shows its name on a transparent background. Any other
 * item is a studio whose background and text colour follow its checked flag.
 */
package app.vod.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.adapter.ItemViewHolder;
import app.adapter.ListAdapter;

import cc.vod.mov.R;

import com.prinolix.dyttcc.bean.StudioVodListBean;

import java.util.ArrayList;

/**
 * 工作室
 */
public final class StudioResourceAdapter extends ListAdapter {

    public StudioResourceAdapter() {
        super(new ArrayList(), R.layout.item_cup_resource_studio);
    }

    @Override
    public void convert(ItemViewHolder holder, Object obj) {
        StudioVodListBean.StudioVod item = (StudioVodListBean.StudioVod) obj;
        if (holder == null || item == null) {
            return;
        }
        // Both text views live in one row layout, and exactly one is visible per item, so a
        // recycled row never shows both a header label and a studio name.
        RelativeLayout container = holder.getView(R.id.layout_res_container);
        TextView mRes_name = holder.getView(R.id.tv_studio_name);
        TextView tv_studio_zu_name = holder.getView(R.id.tv_studio_zu_name);
        // An empty or null live id marks a header row. Headers ignore is_checked and can never
        // appear selected.
        if (TextUtils.isEmpty(item.getLiveId())) {
            container.setBackgroundResource(R.drawable.shape_cup_resource_studio_trans);
            tv_studio_zu_name.setVisibility(View.VISIBLE);
            mRes_name.setVisibility(View.GONE);
            tv_studio_zu_name.setText(item.getLiveName());
        } else {
            tv_studio_zu_name.setVisibility(View.GONE);
            mRes_name.setVisibility(View.VISIBLE);
            mRes_name.setText(item.getLiveName());
            // Checked studios get dark text on the selected background, and unchecked ones get
            // white text on the normal background.
            if (item.is_checked) {
                container.setBackgroundResource(R.drawable.shape_cup_resource_studio_selected);
                mRes_name.setTextColor(ContextCompat.getColor(context, R.color.color_252525));
            } else {
                container.setBackgroundResource(R.drawable.shape_cup_resource_studio_normal);
                mRes_name.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
            }
        }
    }
}
