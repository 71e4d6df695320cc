/*
 * Processes one page of short-video comments. The reply's data field is AES-decrypted into a
 * VodCommentBean. The comment count is written to the count view and to the video bean, and each
 * comment is tagged type 1 when it belongs to the stored user id and type 2 otherwise. It shares
 * state with ShortVideoAdapter: pendingRequests decides whether the page replaces the list or is
 * appended, page receives the total page count, and loadListener is the list the items go into.
 */
package app.vod.ui;

import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.Gson;
import com.prinolix.dyttcc.bean.BaseBean;
import com.prinolix.dyttcc.bean.ShortVodListBean;
import com.prinolix.dyttcc.bean.VodCommentBean;

import app.callback.BaseCallback;
import app.util.ToastUtil;
import app.http.model.ResponseWrapper;
import app.network.AesHexCipher;
import app.util.CommonUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Response;

/** 评论加载回调 */
public final class CommentLoadCallback extends BaseCallback {

    public final ShortVideoAdapter host;

    public final TextView countView;

    public final ShortVodListBean.ShortVod shortVod;

    public CommentLoadCallback(ShortVideoAdapter host, TextView countView, ShortVodListBean.ShortVod shortVod) {
        super(0);
        this.host = host;
        this.countView = countView;
        this.shortVod = shortVod;
    }

    /** 错误回调 */
    @Override
    public void onError(ResponseWrapper response) {
        BaseCallback.handleError(response.error);
        if (host.loadListener != null) {
            // Decremented before the load-more failure is reported, the same as on the path where
            // the parsed bean is null.
            host.pendingRequests--;
            host.loadListener.loadMoreFail();
        }
    }

    /** 成功回调 */
    @Override
    public void onSuccess(ResponseWrapper response) {
        try {
            String body = (String) response.body;
            /** Gson 解析 */
            Gson gs = new Gson();
            BaseBean rsp = gs.fromJson(body, BaseBean.class);
            String json = AesHexCipher.decrypt(rsp.getData());
            // An empty decryption result only shows the server message. Parsing still continues,
            // and Gson returns null for empty input, which leads to the failure branch below.
            if (TextUtils.isEmpty(json)) {
                ToastUtil.showToast(rsp.getMsg());
            }
            gs = new Gson();
            final VodCommentBean bean = gs.fromJson(json, VodCommentBean.class);
            if (host.loadListener == null) {
                return;
            }
            host.loadListener.setLoadMoreEnabled(true);
            if (bean == null) {
                host.pendingRequests--;
                host.loadListener.loadMoreFail();
                return;
            }

            String countText = bean.getCount();
            if (countView != null) {
                countView.setText(countText);
            }
            shortVod.setShortComment(countText);
            // page is overwritten with the parsed total page count, not the current page number.
            host.page = CommonUtils.parseInt(bean.getPageTotal());
            List<VodCommentBean.CommentList> items = bean.getList();
            if (items == null) {
                return;
            }

            final String userId = (String) ToastUtil.getValue("", "user_id");
            for (int i = 0; i < items.size(); i++) {
                VodCommentBean.CommentList data = items.get(i);
                if (data == null) {
                    continue;
                }

                // A match with the stored user_id selects the mine layout (type 1) in
                // CommentMultiAdapter; every other comment uses the others layout (type 2).
                if (TextUtils.equals(data.getUserId(), userId)) {
                    data.setItemType(1);
                } else {
                    data.setItemType(2);
                }
            }
            /** 更新 UI */
            if (host.pendingRequests == 1) {
                // Reached only when pendingRequests is 1, which is treated as the first page: the
                // list is replaced and the header shows the count plus one, e.g. a count of "7"
                // gives "8条评论".
                int count = CommonUtils.parseInt(bean.getCount()) + 1;
                host.popupTitle.setText(count + "条评论");
                host.loadListener.setNewData(items);
            } else {
                // Any other value of pendingRequests appends this page to the items already
                // listed.
                host.loadListener.addData(items);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public String convertResponse(Response response) throws IOException {
        return response.body().string();
    }
}
