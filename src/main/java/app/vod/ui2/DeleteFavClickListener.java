/*
 * Deletes the checked favourites. It joins their fav ids into one comma-separated string, shows a
 * "deleting" dialog and passes the string to the view model's deleteFavorites. Nothing happens if
 * the fragment has no adapter.
 */
package app.vod.ui2;

import android.text.TextUtils;
import android.view.View;

import app.adapter.ListAdapter;
import app.network.LoadingDialog;

import com.prinolix.dyttcc.bean.VodFavHistoryBean;

public final class DeleteFavClickListener implements View.OnClickListener {
    public final CollectVideoFragment owner;

    public DeleteFavClickListener(CollectVideoFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        CollectVideoFragment owner = this.owner;
        if (owner.adapter != null) {
            ListAdapter videoListAdapter = owner.adapter;
            String builder = "";
            // The loop runs from the last item to the first, so ids come out in reverse list
            // order. For example, checked items with ids 5 then 9 give "9,5". With nothing
            // checked, the string stays empty and is still sent.
            for (int size = videoListAdapter.data.size() - 1; size >= 0; size--) {
                VodFavHistoryBean.VodFav favouritesDataBean = (VodFavHistoryBean.VodFav) videoListAdapter.data.get(size);
                if (favouritesDataBean.is_checked) {
                    builder = TextUtils.isEmpty(builder) ? favouritesDataBean.getFavId() : new StringBuilder(builder).append(",").append(favouritesDataBean.getFavId()).toString();
                }
            }
            LoadingDialog.getInstance().showLoadingWithText(owner.context, "删除中...");
            owner.viewModel.deleteFavorites(builder);
        }
    }
}
