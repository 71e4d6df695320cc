/*
 * Takes the studio video list result and hides the loading dialog. It stores the result's
 * StudioZoom on the fragment and has the fragment rebuild the grid from it; a null result only
 * closes the dialog.
 */
package app.vod.ui2;

import androidx.lifecycle.Observer;

import com.prinolix.dyttcc.bean.StudioVodListBean;
import app.network.LoadingDialog;

// 片场视频数据监听
public final class StudioDataObserver
  implements Observer<StudioVodListBean>
{
  public final StudioVodFragment fragment;

  public StudioDataObserver(StudioVodFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(StudioVodListBean studioVodListBean)
  {
    LoadingDialog.getInstance().dismiss();
    if (studioVodListBean == null)
      return;
    StudioVodListBean.StudioZoom studioZoom = studioVodListBean.getList();
    this.fragment.studioZoom = studioZoom;
    this.fragment.populateList(studioZoom);
  }
}
