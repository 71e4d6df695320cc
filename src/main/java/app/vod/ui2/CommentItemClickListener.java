/*
 * Turns a tap on a comment row into a like request. Pinned comments are ignored; otherwise the row
 * position is stored on the fragment and the view model is asked to update the like for that
 * comment id.
 */
package app.vod.ui2;

import android.text.TextUtils;
import android.view.View;

import com.prinolix.dyttcc.bean.VodCommentBean;

import app.adapter.ListAdapter;
import app.adapter.OnItemClickListener;

public final class CommentItemClickListener implements OnItemClickListener {

    public final CommentFragment owner;

    public CommentItemClickListener(final CommentFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(final ListAdapter adapter, final View view, final int position) {

        final VodCommentBean.CommentList data = (VodCommentBean.CommentList) adapter.getItem(position);
        if (data == null) {
            return;
        }

        final String isTop = data.getIsTop();
        // Only the exact string "1" counts as pinned; null or any other value falls through to the
        // like request.
        if (TextUtils.equals("1", isTop)) {
            return;
        }

        // Only non-pinned rows reach this point, so this listener never leaves itemPosition
        // pointing at a pinned comment.
        owner.itemPosition = position;

        final String commentId = data.getCommentId();
        owner.viewModel.updateDig(commentId);
    }
}
