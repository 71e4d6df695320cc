/*
 * Fills one row of the exchange history list with a status label and background chosen from the
 * record's status code, the item name, an optional remark and the formatted time.
 */
package app.vod.ui;

import android.text.TextUtils;

import app.adapter.ItemViewHolder;
import app.adapter.ListAdapter;
import cc.vod.mov.R;

import com.prinolix.dyttcc.bean.GoldExchangeRecordBean;

import app.analytics.AnalyticsUtil;
import app.util.CommonUtils;

import java.util.ArrayList;

/** 兑换记录数据适配器 */
public final class ExchangeRecordAdapter extends ListAdapter {

    public ExchangeRecordAdapter(ArrayList data, int layoutRes) {
        super(data, layoutRes);
    }

    @Override
    public void convert(ItemViewHolder holder, Object item) {
        GoldExchangeRecordBean.ExchangeRecord data = (GoldExchangeRecordBean.ExchangeRecord) item;
        if (data == null || holder == null) {
            return;
        }
        // The divider is hidden only on the first row, so separators appear between rows but not
        // above the top one.
        holder.setVisible(R.id.view_divider, holder.getLayoutPosition() != 0);
        int colorRes;
        String status = data.getElogStatus();
        String elogStatus;
        // Status "1" means completed and "2" means rejected; every other value, null included, is
        // shown as under review.
        if (TextUtils.equals("1", status)) {
            elogStatus = "已完成";
            colorRes = R.drawable.shape_item_bg_exchange_record_status_pass;
        } else if (TextUtils.equals("2", status)) {
            elogStatus = "被拒绝";
            colorRes = R.drawable.shape_item_bg_exchange_record_status_reject;
        } else {
            elogStatus = "审核中";
            colorRes = R.drawable.shape_item_bg_exchange_record_status_review;
        }
        holder.setText(R.id.tv_status, elogStatus);
        holder.setBackgroundRes(R.id.tv_status, colorRes);
        holder.setText(R.id.tv_name, data.getElogName());
        holder.setText(R.id.tv_remark, data.getElogRemarks());
        // An empty or null remark hides the remark view.
        holder.setVisible(R.id.tv_remark, !TextUtils.isEmpty(data.getElogRemarks()));
        // Multiplying by 1000L keeps the product in long; an int product would overflow for any
        // seconds value above about 2,147,483.
        long timeMillis = CommonUtils.parseInt(data.getElogTime()) * 1000L;
        holder.setText(R.id.tv_time, AnalyticsUtil.formatDateTime(timeMillis));
    }
}
