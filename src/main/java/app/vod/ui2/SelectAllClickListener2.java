/*
 * Toggles select-all for the short-video history list. The fragment's isLoading flag holds the
 * select-all state, and the icon switches between the checked and unchecked drawables. Every
 * item's is_checked is set to match, then the whole list is redrawn.
 */
package app.vod.ui2;

import android.view.View;
import android.widget.ImageView;

import cc.vod.mov.R;

import com.prinolix.dyttcc.bean.ShortVodListBean;

import java.util.Iterator;

// 全选/取消全选短视频记录
public final class SelectAllClickListener2
  implements View.OnClickListener
{
  public final ShortVodHistoryFragment fragment;

  public SelectAllClickListener2(ShortVodHistoryFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view)
  {
    if (this.fragment.adapter == null)
      return;
    // Each click inverts the flag, so two clicks return to the starting state.
    this.fragment.isLoading = !this.fragment.isLoading;
    ImageView icon = this.fragment.ivSelectAll;

    int i;
    if (this.fragment.isLoading)
      i = R.drawable.icon_set_true;
    else
      i = R.drawable.icon_set_false;
    icon.setImageResource(i);
    Iterator iterator = this.fragment.adapter.data.iterator();
    while (iterator.hasNext())
    {
      ((ShortVodListBean.ShortVod)iterator.next()).is_checked = this.fragment.isLoading;
    }
    this.fragment.adapter.notifyDataSetChanged();
  }
}
