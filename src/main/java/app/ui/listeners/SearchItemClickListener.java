/*
 * Opens the detail screen for a tapped search result. It reads the VodBean at the tapped position
 * and starts CupDetailActivity from the search activity's context, passing the item's vod id under
 * the "id" extra.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.prinolix.dyttcc.bean.VodListBean;
import com.prinolix.dyttcc.ui.activity.CupDetailActivity;
import com.prinolix.dyttcc.ui.activity.CupSearchActivity;

public final class SearchItemClickListener implements app.adapter.OnItemClickListener {

    public final CupSearchActivity activity;

    public SearchItemClickListener(CupSearchActivity cupSearchActivity) {
        this.activity = cupSearchActivity;
    }

    @Override
    public final void onItemClick(app.adapter.ListAdapter adapter, View view, int position) {

        VodListBean.VodBean itemData = (VodListBean.VodBean) adapter.getItem(position);

        // If there is no item at that position, the click ends without navigating.
        if (itemData == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", itemData.getVodId());
        CupSearchActivity cupSearchActivity = this.activity;


        int i = CupSearchActivity.defaultValue;
        cupSearchActivity.context.startActivity(new Intent(cupSearchActivity.context, CupDetailActivity.class).putExtras(bundle));

    }
}
