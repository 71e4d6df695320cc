/*
 * Handles the result of a like request. A code other than "1" shows the server's message. On
 * success it flips the isUp flag of the row whose position the click listener saved in
 * commentCount, then redraws only that row, so that position must still point at the same item
 * when the result arrives.
 */
package app.vod.ui2;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.prinolix.dyttcc.bean.BaseBean;
import com.prinolix.dyttcc.bean.VodCommentBean;

import app.util.ToastUtil;

// 评论点赞结果监听，成功后切换点赞状态
public final class CommentLikeObserver2
  implements Observer<BaseBean>
{
  public final VodCommentFragment fragment;

  public CommentLikeObserver2(VodCommentFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(BaseBean baseBean)
  {
    if (baseBean == null)
      return;
    if (!TextUtils.equals("1", baseBean.getCode()))
    {
      ToastUtil.showToast(baseBean.getMsg());
      return;
    }
    VodCommentBean.CommentList vodCommentList = (VodCommentBean.CommentList) this.fragment.commentAdapter.getItem(this.fragment.commentCount);
    if (vodCommentList == null)
      return;
    // The flag is toggled rather than set: "1" becomes "0", and any other value, including null,
    // becomes "1".
    if (TextUtils.equals("1", vodCommentList.getIsUp()))
    {
	  vodCommentList.setIsUp("0");
    }else {
    	vodCommentList.setIsUp("1");
    }	
    this.fragment.commentAdapter.notifyItemChanged(this.fragment.commentCount);
  }
}
