/*
 * Binds one coin history record per row: the source name, the coin amount and a formatted time.
 */
package app.vod.ui;

import app.adapter.ItemViewHolder;
import app.adapter.ListAdapter;

import cc.vod.mov.R;

import com.prinolix.dyttcc.bean.CupGoldHistoryBean;

import app.analytics.AnalyticsUtil;

import java.util.ArrayList;

public final class GoldHistoryAdapter extends ListAdapter {
    public GoldHistoryAdapter(final ArrayList data, final int layoutResId) {
        super(data, layoutResId);
    }

    @Override // app.adapter.ListAdapter
    public final void convert(ItemViewHolder viewHolder, Object item) {
        CupGoldHistoryBean.History history = (CupGoldHistoryBean.History) item;
        if (history != null) {
            viewHolder.setText(R.id.tv_gold_origin_name, history.getClogName());
            viewHolder.setText(R.id.tv_gold_num, history.getClogCoin());
            // clogTime is a decimal string treated as seconds. Null or unparsable text leaves time
            // at 0, which is still formatted rather than hidden. Multiplying by 1000 gives
            // milliseconds; for example, 1700000000 becomes 1700000000000.
            String clogTime = history.getClogTime();
            long time = 0;
            if (clogTime != null) {
                try {
                    time = Long.parseLong(clogTime);
                } catch (NumberFormatException e) {
                }
            }
            viewHolder.setText(R.id.tv_gold_time, AnalyticsUtil.formatTime(time * 1000L));
        }
    }
}
