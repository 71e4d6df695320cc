/*
 * Opens the studio detail screen for a tapped studio video. The whole item is passed as a
 * Serializable extra under the key item, and rows whose item is null are ignored.
 */
package app.vod.ui2;

import android.os.Bundle;
import android.view.View;

import com.prinolix.dyttcc.bean.StudioVodListBean;
import com.prinolix.dyttcc.ui.activity.CupStudioDetailActivity;

import app.adapter.ListAdapter;
import app.adapter.OnItemChildClickListener;

// 片场视频列表点击，打开详情页
public final class StudioVodClickListener
  implements OnItemChildClickListener
{
  public final StudioVodFragment fragment;

  public StudioVodClickListener(StudioVodFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onItemChildClick(ListAdapter adapter, View view, int position)
  {
    StudioVodListBean.StudioVod studioVod = (StudioVodListBean.StudioVod) adapter.getItem(position);
    if (studioVod == null)
      return;
    Bundle bundle = new Bundle();
    // The detail screen receives the full object, so it needs no further lookup by ID to show the
    // item.
    bundle.putSerializable("item", studioVod);
    this.fragment.openActivityWithExtras(CupStudioDetailActivity.class, bundle);
  }
}
