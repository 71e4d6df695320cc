/*
 * Collects the short IDs of every checked history item into one comma-separated string. It shows a
 * loading dialog and passes that string to the view model's deleteHistory.
 */
package app.vod.ui2;

import android.text.TextUtils;
import android.view.View;

import com.prinolix.dyttcc.bean.ShortVodListBean;

import java.util.List;

import app.network.LoadingDialog;

// 删除选中的短视频记录，id以逗号拼接
public final class DeleteShortClickListener
  implements View.OnClickListener
{
  public final ShortVodHistoryFragment fragment;

  public DeleteShortClickListener(ShortVodHistoryFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view)
  {
    if (this.fragment.adapter == null)
      return;
    List list = this.fragment.adapter.data;
    String ids = "";
    // The list is walked from the end, so IDs come out in reverse list order. For example, checked
    // items a, b, c in list order give "c,b,a".
    for (int i = list.size() - 1; i >= 0; i--)
    {
      ShortVodListBean.ShortVod shortVod = (ShortVodListBean.ShortVod)list.get(i);
      if ((shortVod == null) || (!shortVod.is_checked))
        continue;
      String shortId = shortVod.getShortId();
      // An empty ids string means no ID has been added yet, so no leading comma is written.
      if (TextUtils.isEmpty(ids))
        ids = shortId;
      else
        ids = ids + "," + shortId;
    }
    // The request is sent even when nothing is checked; ids is then empty.
    LoadingDialog.getInstance().showWithMessage(this.fragment.context, "删除中...");
    this.fragment.viewModel.deleteHistory(ids);
  }
}
