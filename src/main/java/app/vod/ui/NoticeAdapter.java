/*
 * Binds each notice into a row with its title, content, link name and a formatted date.
 */
package app.vod.ui;

import app.adapter.ItemViewHolder;
import app.adapter.ListAdapter;

import cc.vod.mov.R;

import com.prinolix.dyttcc.bean.NoticeListBean;

import app.util.CommonUtils;

import java.util.ArrayList;

import app.analytics.AnalyticsUtil;

public final class NoticeAdapter extends ListAdapter {
    public NoticeAdapter(ArrayList<?> data, int layoutId) {
        super(data, layoutId);
    }

    @Override
    public void convert(ItemViewHolder holder, Object obj) {
        NoticeListBean.Notice notice = (NoticeListBean.Notice) obj;
        if (notice == null) {
            return;
        }
        holder.setText(R.id.tv_notice_title, notice.getNoticeTitle());
        holder.setText(R.id.tv_notice_content, notice.getNoticeContent());
        holder.setText(R.id.tv_notice_link_name, notice.getNoticeLinkName());
        // The notice time is read as seconds and scaled to milliseconds, e.g. 1700000000 becomes
        // 1700000000000; the 1000L literal makes the product a long, so it cannot overflow int.
        holder.setText(R.id.tv_notice_time, AnalyticsUtil.formatDate(CommonUtils.toInt(notice.getNoticeTime()) * 1000L));
    }
}
