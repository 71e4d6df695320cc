/*
 * Receives each page of comments and tags every comment as the current user's own or another
 * user's. Page 1 replaces the list and later pages append to it, and the comment count is then
 * broadcast over EventBus. A null result counts as a failed load: the fragment's page counter is
 * stepped back, so the next load-more asks for the same page again.
 */
package app.vod.ui2;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.prinolix.dyttcc.bean.VodCommentBean;

import java.util.HashMap;
import java.util.List;

import app.util.CommonUtils;
import app.event.EventMessage;
import app.util.ToastUtil;
import app.network.LoadingDialog;

// 评论列表数据监听
public final class CommentListObserver2
  implements Observer<VodCommentBean>
{
  public final VodCommentFragment fragment;

  public CommentListObserver2(VodCommentFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(VodCommentBean entity)
  {
    LoadingDialog.getInstance().dismiss();
    // The loading dialog is dismissed before this check, so it never stays open when the adapter
    // is missing.
    if (this.fragment.commentAdapter == null)
      return;
    this.fragment.commentAdapter.setLoadMoreEnabled(true);
    if (entity == null)
    {
      this.fragment.page--;
      this.fragment.commentAdapter.loadMoreFail();
      return;
    }
    String size = entity.getCount(); // 当前视频评论个数
    // The page total from the response is parsed into the fragment's total field.
    this.fragment.total = CommonUtils.parseInt(entity.getPageTotal());
    List<VodCommentBean.CommentList> bean = entity.getList();
    if (bean != null)
    	
    {
      // Each comment's userId is compared with the stored user_id preference. Item type 1 marks
      // the user's own comments and 2 marks all others, so the adapter can give them different
      // layouts.
      String str = (String) ToastUtil.getPreference("", "user_id");
      for (int i = 0; i < bean.size(); i++)
      {
        VodCommentBean.CommentList commentList = (VodCommentBean.CommentList)bean.get(i);
        if (commentList == null)
          continue;
        // 自己的评论与他人的评论使用不同的条目类型
        if (TextUtils.equals(commentList.getUserId(), str))
          commentList.setItemType(1);
        else
          commentList.setItemType(2);
      }
      // Page 1, for example after a refresh, replaces all rows; any later page is appended below
      // the existing ones.
      if (this.fragment.page == 1)
      {
        this.fragment.commentAdapter.setList(bean);
      }
      else
      {
        this.fragment.commentAdapter.addData(bean);
      }
      // The count is posted only when the list is non-null, under event code 19 with the key
      // commentNum.
      HashMap map = new HashMap();
      map.put("commentNum", size);
      org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(19, map)); // 通知页面更新评论数
    }
  }
}
