/*
 * Handles the like result for one comment. A null result is ignored, and a code other than "1"
 * shows the server message. On success the isUp flag of the comment at the fragment's itemPosition
 * is flipped and that row is redrawn.
 */
package app.vod.ui2;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.prinolix.dyttcc.bean.BaseBean;
import com.prinolix.dyttcc.bean.VodCommentBean;

import app.util.ToastUtil;

public final class CommentLikeObserver implements Observer {
    public final CommentFragment fragment;
    public CommentLikeObserver(CommentFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onChanged(Object o) {
        BaseBean obj = (BaseBean) o;
        if (obj == null) return;
        if (!TextUtils.equals("1", obj.getCode())) {
            ToastUtil.showToast(obj.getMsg());
            return;
        }
        CommentFragment fragment = this.fragment;
        VodCommentBean.CommentList commentList = (VodCommentBean.CommentList)fragment.commentAdapter.getItem(fragment.itemPosition);
        if (commentList == null) return;
        // "1" becomes "0"; any other value, including null, becomes "1".
        if (TextUtils.equals("1", commentList.getIsUp())) commentList.setIsUp("0");
        else commentList.setIsUp("1");
        fragment.commentAdapter.notifyItemChanged(fragment.itemPosition);
    }
}
