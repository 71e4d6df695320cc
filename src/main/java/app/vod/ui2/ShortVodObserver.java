/*
 * Receives each short-video page result for the fragment. It hides the loading dialog, clears
 * loadingTask so LoadMoreScrollListener can request again, and records the page total. It then
 * either replaces the adapter's list (page 1) or appends to it.
 */
package app.vod.ui2;

import androidx.lifecycle.Observer;

import app.util.CommonUtils;
import app.task.DomainSwitchTask;

import com.prinolix.dyttcc.bean.ShortVodListBean;

import java.util.List;
import app.network.LoadingDialog;

public final class ShortVodObserver implements Observer {
    public final ShortVodFragment fragment;

    public ShortVodObserver(ShortVodFragment shortVodFragment) {
    this.fragment = shortVodFragment;
  }
    @Override
    public final void onChanged(Object result) {
    ShortVodListBean bean = (ShortVodListBean) result;
    LoadingDialog.getInstance().dismiss();
    ShortVodFragment fragment = this.fragment;
    // The flag is cleared before the null and empty checks, so a failed or empty page still
    // unblocks further loading.
    fragment.loadingTask = false;
    if (bean == null) {
      return;
    }
    CommonUtils.setPageTotal(bean.getPageTotal());
    List<ShortVodListBean.ShortVod> list = bean.getList();
    if (list == null || list.isEmpty()) {
      return;
    }
    //添加数据到列表
    if(fragment.page == 1) {
      fragment.adapter.shortVods.clear();
      fragment.adapter.shortVods.addAll(list);
      fragment.adapter.notifyDataSetChanged();
    } else {
      //后面追加
      fragment.adapter.shortVods.addAll(list);
      fragment.adapter.notifyDataSetChanged();
    }
    if(fragment.page == 1) {
      fragment.shortVodList.scrollToPosition(0);
    }
    // DomainSwitchTask with mode 23 is posted to run 500 ms later, after the list has been
    // updated.
    fragment.shortVodList.postDelayed(new DomainSwitchTask(this, 23), 500);
  }
}
