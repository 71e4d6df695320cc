/*
 * Opens the detail screen for a tapped hot-search video, passing its id under "id" and starting
 * the activity from the owning HotTypeAdapter's context.
 */
package app.vod.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.prinolix.dyttcc.bean.HotSearchBean;
import com.prinolix.dyttcc.ui.activity.CupDetailActivity;

import app.adapter.ListAdapter;
import app.adapter.OnItemClickListener;

public final class HotSearchItemClickListener implements OnItemClickListener {
    public final HotTypeAdapter owner;

    public HotSearchItemClickListener(HotTypeAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(ListAdapter adapter, View view, int position) {
        HotSearchBean.VodBean vod = (HotSearchBean.VodBean) adapter.getItem(position);
        // A null item ends the tap without starting anything.
        if (vod == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", vod.getVodId());
        Intent intent = new Intent(owner.context, CupDetailActivity.class);
        intent.putExtras(bundle);
        owner.context.startActivity(intent);
    }
}
