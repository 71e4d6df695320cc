/*
 * Fills the coin-record fragment's receive list from each loaded page of gold receive records.
 * Page 1 replaces the list and later pages append to it. A null result steps the fragment's page
 * back and marks the load-more as failed, so the same page can be requested again.
 */
package app.vod.ui2;

import androidx.lifecycle.Observer;

import com.prinolix.dyttcc.bean.GoldReceiveRecordBean;

import java.util.List;

import app.util.CommonUtils;
import app.network.LoadingDialog;

// 金币领取记录数据监听
public final class ReceiveRecordObserver
  implements Observer<GoldReceiveRecordBean>
{
  public final CoinRecordFragment fragment;

  public ReceiveRecordObserver(CoinRecordFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(GoldReceiveRecordBean goldReceiveRecordBean)
  {
    LoadingDialog.getInstance().dismiss();
    // The list view is made visible (0 is View.VISIBLE) before any check, so it shows even when
    // the result is null.
    this.fragment.rvReceive.setVisibility(0);
    if (this.fragment.adapter == null)
      return;
    this.fragment.adapter.setLoadMoreEnabled(true);
    if (goldReceiveRecordBean == null)
    {
      this.fragment.page--;
      this.fragment.adapter.loadMoreFail();
      return;
    }
    // The parsed page total is stored in the fragment's total field for its paging.
    this.fragment.total = CommonUtils.parseInt(goldReceiveRecordBean.getPageTotal());
    List<GoldReceiveRecordBean.ReceiveRecord> list =  goldReceiveRecordBean.getList();
    if (this.fragment.page == 1)
    {
    	this.fragment.adapter.setList(list);
    }
    else
    {
    	this.fragment.adapter.addData(list);
    }
  }
}
