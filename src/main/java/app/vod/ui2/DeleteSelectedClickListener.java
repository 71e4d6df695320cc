/*
 * Collects the ids of the checked favourites in the collect fragment's adapter and calls
 * CommonUtils.setChecked(id, false) for each one. It then shows a loading dialog and asks the view
 * model to delete them all in a single call.
 */
package app.vod.ui2;

import android.text.TextUtils;
import android.view.View;

import app.util.CommonUtils;
import app.network.LoadingDialog;

import com.prinolix.dyttcc.bean.StudioVodListBean;

import java.util.List;

public final class DeleteSelectedClickListener implements View.OnClickListener {
    public final VodCollectFragment fragment;

    public DeleteSelectedClickListener(VodCollectFragment vodCollectFragment) {
    this.fragment = vodCollectFragment;
  }
    @Override
    public final void onClick(View v) {
    VodCollectFragment fragment = this.fragment;
    // Nothing happens until the fragment's adapter exists.
    if (fragment.adapter == null) return;
    List<StudioVodListBean.StudioVod> data = fragment.adapter.data;
    String vodIds = "";
    // The list is walked from the end, so the ids come out in reverse order: checked ids a at
    // index 1 and b at index 3 produce "b,a". With nothing checked, an empty string is sent.
    for (int i = data.size() - 1; i >= 0; i--) {
      StudioVodListBean.StudioVod bean = data.get(i);
      if (bean == null || !bean.is_checked) {
        continue;
      }
      CommonUtils.setChecked(bean.getLiveId(), false);
      if (TextUtils.isEmpty(vodIds)) {
        vodIds = bean.getLiveId();
      } else {
        vodIds = vodIds + "," + bean.getLiveId();
      }
    }
    LoadingDialog.getInstance().show(fragment.context, "删除中...");
    fragment.viewModel.deleteFavorites(vodIds);
  }
}
