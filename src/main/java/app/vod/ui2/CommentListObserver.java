/*
 * Applies one page of comments to the fragment's list adapter. A null result steps the page
 * counter back and marks load-more as failed. Otherwise each comment is tagged by whether the
 * current user wrote it. Page 1 replaces the adapter data and later pages are appended. The total
 * comment count is then posted on the default EventBus as message 19. Nothing happens when the
 * fragment has no adapter.
 */
package app.vod.ui2;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.adapter.ListAdapter;
import app.util.CommonUtils;
import app.event.EventMessage;
import app.util.ToastUtil;

import com.prinolix.dyttcc.bean.VodCommentBean;

import java.util.HashMap;
import java.util.List;
import app.network.LoadingDialog;

public final class CommentListObserver implements Observer {
    public final CommentFragment presenter;

    public CommentListObserver(CommentFragment vodCommentFragment2) {
        this.presenter = vodCommentFragment2;
    }

    @Override
    public final void onChanged(Object obj) {
        VodCommentBean entity = (VodCommentBean) obj;
        LoadingDialog.getInstance().dismiss();
        CommentFragment presenter2 = this.presenter;
        ListAdapter commentAdapter = presenter2.commentAdapter;
        if (commentAdapter != null) {
            // Load-more is re-enabled on every outcome, success or failure.
            commentAdapter.setEnableLoadMore(true);
            if (entity == null) {
                // Steps pageNum back by one, so the next request uses the previous page number
                // again.
                presenter2.pageNum--;
                commentAdapter.loadMoreFail();
            } else {
                String count = entity.getCount();
                presenter2.pageSize = CommonUtils.toInt(entity.getPageTotal());
                List<VodCommentBean.CommentList> arrayList = entity.getList();
                if (arrayList != null) {
                    // Comments whose user id matches the value read under "user_id" get item type
                    // 1 and all others get type 2. Null entries are skipped.
                    String userId = (String) ToastUtil.getValue("", "user_id");
                    for (int index = 0; index < arrayList.size(); index++) {
                        VodCommentBean.CommentList favouritesDataBean = (VodCommentBean.CommentList) arrayList.get(index);
                        if (favouritesDataBean != null) {
                            if (TextUtils.equals(favouritesDataBean.getUserId(), userId)) {
                                favouritesDataBean.setItemType(1);
                            } else {
                                favouritesDataBean.setItemType(2);
                            }
                        }
                    }
                    if (presenter2.pageNum == 1) {
                        commentAdapter.setNewData(arrayList);
                    } else {
                        commentAdapter.addData(arrayList);
                    }
                    // The event is posted only when the list is non-null. It carries the raw count
                    // string under "commentNum".
                    HashMap map = new HashMap<>();
                    map.put("commentNum", count);
                    EventMessage eventMessage = new EventMessage(19, map);
                    org.greenrobot.eventbus.EventBus bus = org.greenrobot.eventbus.EventBus.getDefault();
                    bus.post(eventMessage);
                }
            }
        }
    }
}
