/*
 * Binds one promotion history row, showing the user name, the user id and a formatted registration
 * time.
 */
package app.vod.ui;

import app.adapter.ItemViewHolder;
import app.adapter.ListAdapter;

import cc.vod.mov.R;

import com.prinolix.dyttcc.bean.CupPromotionHistoryBean;

import app.analytics.AnalyticsUtil;

import java.util.ArrayList;

/**
 * 推广记录列表
 */
public final class HistoryAdapter extends ListAdapter {

    public HistoryAdapter(ArrayList data, int layoutId) {
        super(data, layoutId);
    }

    @Override
    public void convert(ItemViewHolder holderHelper, Object obj) {
        // A null entry leaves the row's views as they were.
        CupPromotionHistoryBean.History item = (CupPromotionHistoryBean.History) obj;
        if (item == null) {
            return;
        }
        holderHelper.setText(R.id.tv_name, item.getUserName());
        holderHelper.setText(R.id.tv_id, item.getUserId());

        // The registration time arrives as a string of seconds, and a null or unparseable value
        // falls back to 0. For example "120" parses to 120, and 120 * 1000 = 120000 milliseconds
        // is passed to formatDate.
        long uri = 0;
        String userRegRime = item.getUserRegRime();
        if (userRegRime != null) {
            try {
                uri = Long.parseLong(userRegRime);
            } catch (NumberFormatException ignore) {
            }
        }

        holderHelper.setText(R.id.tv_register_time, AnalyticsUtil.formatDate(uri * 1000));
    }
}
