/*
 * Handles the server reply to a like or unlike of one comment. On a code of "1" it flips that
 * comment's isUp flag in the host's comment list and refreshes only that row; otherwise it shows
 * the server message. The position given at construction must still point at the same comment when
 * the reply arrives.
 */
package app.vod.ui;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.prinolix.dyttcc.bean.BaseBean;
import com.prinolix.dyttcc.bean.VodCommentBean;

import app.callback.BaseCallback;
import app.util.ToastUtil;
import app.http.model.ResponseWrapper;

import java.io.IOException;

import okhttp3.Response;

/** 评论点赞或取消点赞回调 */
public final class CommentLikeCallback extends BaseCallback {

    public final ShortVideoAdapter host;

    public final int position;

    public CommentLikeCallback(ShortVideoAdapter host, int position) {
        super(0);
        this.host = host;
        this.position = position;
    }

    /** 错误回调 */
    @Override
    public void onError(ResponseWrapper response) { handleError(response.error); }

    /** 成功回调 */
    @Override
    public void onSuccess(ResponseWrapper response) {
        try {
            String body = (String) response.body;

            /** Gson 解析 */
            Gson gs = new Gson();
            BaseBean rsp = gs.fromJson(body, BaseBean.class);
            if (rsp == null) {
                return;
            }
            // Any code other than "1", null included, counts as failure and leaves the local like
            // state unchanged.
            if (!TextUtils.equals("1", rsp.getCode())) {
                ToastUtil.showToast(rsp.getMsg());
                return;
            }
            VodCommentBean.CommentList comment = (VodCommentBean.CommentList) host.loadListener.getItem(position);
            if (comment == null) {
                return;
            }
            // The flag is flipped locally rather than reloaded: "1" becomes "0", and any other
            // value, null included, becomes "1".
            if (TextUtils.equals("1", comment.getIsUp())) {
                comment.setIsUp("0");
            } else {
                comment.setIsUp("1");
            }
            host.loadListener.notifyItemChanged(position);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public String convertResponse(Response response) throws IOException {
        return response.body().string();
    }
}
