/*
 * Sends a like request for the tapped comment through the fragment's view model, but skips pinned
 * comments. It saves the tapped position in the fragment's commentCount, so the like-result
 * observer can find and redraw the same row.
 */
package app.vod.ui2;

import android.text.TextUtils;
import android.view.View;

import com.prinolix.dyttcc.bean.VodCommentBean;

import app.adapter.ListAdapter;
import app.adapter.OnItemClickListener;

// 评论点赞点击，置顶评论不处理
public final class CommentItemClickListener2
  implements OnItemClickListener
{
  public final VodCommentFragment fragment;

  public CommentItemClickListener2(VodCommentFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onItemClick(ListAdapter adapter, View view, int position)
  {
    VodCommentBean.CommentList commentList = (VodCommentBean.CommentList) adapter.getItem(position);
    if (commentList == null)
      return;
    if (TextUtils.equals("1", commentList.getIsTop()))
      return;
    // This must be set before updateDig, because the result observer reads it to locate the row to
    // toggle.
    this.fragment.commentCount = position;
    this.fragment.viewModel.updateDig(commentList.getCommentId());
  }
}
