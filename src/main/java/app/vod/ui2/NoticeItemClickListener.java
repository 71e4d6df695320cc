/*
 * Opens the link of a tapped notice. When an item child in the notice list is clicked, the notice
 * at that position is read from the adapter, and its link is passed with the fragment's context to
 * ToastUtil.openUrl.
 */
package app.vod.ui2;

import android.text.TextUtils;
import android.view.View;

import com.prinolix.dyttcc.bean.NoticeListBean;

import app.adapter.ListAdapter;
import app.adapter.OnItemChildClickListener;
import app.util.ToastUtil;

public final class NoticeItemClickListener implements OnItemChildClickListener {

    public final NoticeFragment fragment;

    public NoticeItemClickListener(NoticeFragment noticeFragment) {
        this.fragment = noticeFragment;
    }

    @Override // app.adapter.OnItemChildClickListener
    public final void onItemChildClick(ListAdapter adapter, View view, int position) {
        NoticeListBean.Notice noticeList = (NoticeListBean.Notice) adapter.getItem(position);
        if (noticeList != null) {
            String noticeLink = noticeList.getNoticeLink();
            // A missing item or an empty link is ignored.
            if (TextUtils.isEmpty(noticeLink)) return;
            ToastUtil.openUrl(this.fragment.context, noticeLink);
        }
    }
}
