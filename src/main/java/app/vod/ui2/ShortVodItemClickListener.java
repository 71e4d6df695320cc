/*
 * Handles a tap on a short-video history item. In check mode the tap only toggles that item's
 * selection. Otherwise it opens the series player with the item's ID, player, title and saved play
 * index.
 */
package app.vod.ui2;

import android.os.Bundle;
import android.view.View;

import com.prinolix.dyttcc.bean.ShortVodListBean;
import com.prinolix.dyttcc.ui.activity.CupVodSeriesPlayActivity;

import app.adapter.ListAdapter;
import app.adapter.OnItemChildClickListener;
import app.vod.ui.FavoriteHistoryAdapter;
import app.util.CommonUtils;

// 短视频记录点击：编辑模式下切换选中，否则进入播放
public final class ShortVodItemClickListener
  implements OnItemChildClickListener
{
  public final ShortVodHistoryFragment fragment;

  public ShortVodItemClickListener(ShortVodHistoryFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onItemChildClick(ListAdapter adapter, View view, int position)
  {
    ShortVodListBean.ShortVod shortVod = (ShortVodListBean.ShortVod) adapter.getItem(position);
    if (shortVod == null)
      return;
    FavoriteHistoryAdapter historyAdapter = this.fragment.adapter;
    if (historyAdapter.checkMode)
    {
      // XOR with true flips the boolean, and only the tapped row is redrawn.
      shortVod.is_checked ^= true;
      historyAdapter.notifyItemChanged(position);
      return;
    }
    String shortId = shortVod.getShortId();
    String cupPlayer = shortVod.getShortPlayer();
    String shortTitle = shortVod.getShortTitle();
    // The play index arrives as a string and is parsed into the seriesIndex int extra.
    int shortWeight = CommonUtils.parseInt(shortVod.getShortPlayIndex());
    Bundle bundle = new Bundle();
    bundle.putString("shortId", shortId);// 短视频id
    bundle.putString("shortPlayer", cupPlayer);
    bundle.putInt("seriesIndex", shortWeight);//短视频位置
    // The progress extra is fixed at 0 for every tap from this list.
    bundle.putLong("progress", 0L);
    bundle.putString("seriesName", shortTitle);//短视频名称
    this.fragment.openActivityWithExtras(CupVodSeriesPlayActivity.class, bundle);
  }
}
