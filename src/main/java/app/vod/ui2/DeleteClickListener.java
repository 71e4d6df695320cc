/*
 * Deletes the checked favorites of a CollectFragment: on click it gathers the ids of checked items
 * from the adapter's data, shows a loading dialog and asks the fragment's view model to delete
 * them all in a single call.
 */
package app.vod.ui2;

import android.text.TextUtils;
import android.view.View;

import app.network.LoadingDialog;

import com.prinolix.dyttcc.bean.ShortVodListBean;

import java.util.List;

public final class DeleteClickListener implements View.OnClickListener {
    public final CollectFragment owner;

    public DeleteClickListener(CollectFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        String shortId = "";
        CollectFragment owner = this.owner;
        // Without an adapter the click does nothing, not even the dialog.
        if (owner.collectAdapter != null) {
            List<ShortVodListBean.ShortVod> datas = owner.collectAdapter.data;
            // Join the ids of all checked items into a comma-separated list
            for (int i = datas.size() - 1; i >= 0; i--) {
                ShortVodListBean.ShortVod shortVod = (ShortVodListBean.ShortVod) datas.get(i);
                if (shortVod != null && shortVod.is_checked) {
                    String shortId2 = shortVod.getShortId();
                    if (TextUtils.isEmpty(shortId)) {
                        shortId = shortId2;
                    } else {
                        shortId = shortId + "," + shortId2;
                    }
                }
            }
            LoadingDialog.getInstance().show(owner.context, "删除中...");
            owner.viewModel.deleteFavorites(shortId);
        }
    }
}
