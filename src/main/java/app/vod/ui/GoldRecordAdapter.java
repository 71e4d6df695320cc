/*
 * Binds one coin record per list row: its name, an optional remark, the signed coin amount
 * coloured by its sign, and a time built from a number. A null record or holder leaves the row
 * untouched.
 */
package app.vod.ui;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import cc.vod.mov.R;

import com.prinolix.dyttcc.bean.GoldReceiveRecordBean;

import java.util.ArrayList;

import app.adapter.ItemViewHolder;
import app.adapter.ListAdapter;
import app.util.CommonUtils;
import app.analytics.AnalyticsUtil;

public final class GoldRecordAdapter extends ListAdapter {
    public GoldRecordAdapter(ArrayList arrayList, int i) {
        super(arrayList, i);
    }

    @Override // app.adapter.ListAdapter
    public final void convert(ItemViewHolder itemViewHolder, Object obj) {
        int textColor;
        GoldReceiveRecordBean.ReceiveRecord receiveRecord = (GoldReceiveRecordBean.ReceiveRecord) obj;
        if (receiveRecord == null || itemViewHolder == null) {
            return;
        }
        // The divider is hidden only at position 0, so dividers sit between rows and never above
        // the first one.
        itemViewHolder.setVisible(R.id.view_divider, itemViewHolder.getLayoutPosition() != 0);
        itemViewHolder.setText(R.id.tv_name, receiveRecord.getClogName());
        itemViewHolder.setText(R.id.tv_remark, receiveRecord.getClogRemarks());
        itemViewHolder.setVisible(R.id.tv_remark, !TextUtils.isEmpty(receiveRecord.getClogRemarks()));
        String clogCoin = receiveRecord.getClogCoin();
        int color = ContextCompat.getColor(context, R.color.color_6DD400);
        // An amount starting with "-" is shown red. Null, empty or other amounts keep the green
        // colour, so "-50" is red while "50" and "+50" are green.
        if (!TextUtils.isEmpty(clogCoin) && clogCoin.startsWith("-")) {
            color = ContextCompat.getColor(context, R.color.color_ff0000);
            textColor = color;
        } else {
            textColor = color;
        }
        itemViewHolder.setText(R.id.tv_receive_desc, receiveRecord.getClogCoin());
        itemViewHolder.setTextColor(R.id.tv_receive_desc, textColor);
        // The parsed record time is multiplied by 1000 before formatting, e.g. 60 becomes 60000.
        itemViewHolder.setText(R.id.tv_time, AnalyticsUtil.formatTime(CommonUtils.parseNumber(receiveRecord.getClogTime()) * 1000L));
    }
}
