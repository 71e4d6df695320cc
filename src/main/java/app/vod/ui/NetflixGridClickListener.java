/*
 * Opens the video behind a tapped grid tile. It looks the item up in the grid adapter's own data,
 * not in the adapter passed to the call. It then starts the detail screen when the item has a
 * video id, or the search screen when it does not, using the row adapter's context. Both screens
 * receive the same id and title extras.
 */
package app.vod.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.prinolix.dyttcc.bean.NetflixBean;
import com.prinolix.dyttcc.ui.activity.CupDetailActivity;
import com.prinolix.dyttcc.ui.activity.CupSearchActivity;

import java.util.List;

import app.adapter.ListAdapter;
import app.adapter.OnItemChildClickListener;

public final class NetflixGridClickListener implements OnItemChildClickListener {
    public final NetflixRowAdapter rowAdapter;
    public final NetflixGridAdapter gridAdapter;

    public NetflixGridClickListener(NetflixRowAdapter netflixRowAdapter, NetflixGridAdapter netflixGridAdapter) {
        this.rowAdapter = netflixRowAdapter;
        this.gridAdapter = netflixGridAdapter;
    }

    @Override // app.adapter.OnItemChildClickListener
    public final void onItemChildClick(ListAdapter listAdapter, View view, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(view);
        List list = this.gridAdapter.data;
        // A null list, or a position at or past the end of the list, does nothing.
        if (list != null && i < list.size()) {
            NetflixBean.VodList vodList = (NetflixBean.VodList) list.get(i);
            if (vodList == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("id", vodList.getVodId());
            bundle.putString("title", vodList.getVodName());
            String vodId = vodList.getVodId();
            ListAdapter listAdapter2 = this.rowAdapter;
            // A null or empty id cannot open a detail page, so the search screen gets the title
            // instead. The id extra is still set to that null or empty value.
            if (vodId != null && !vodList.getVodId().isEmpty()) {
                listAdapter2.getClass();
                Intent intent = new Intent(listAdapter2.context, (Class<?>) CupDetailActivity.class);
                intent.putExtras(bundle);
                listAdapter2.context.startActivity(intent);
                return;
            }
            listAdapter2.getClass();
            Intent intent2 = new Intent(listAdapter2.context, (Class<?>) CupSearchActivity.class);
            intent2.putExtras(bundle);
            listAdapter2.context.startActivity(intent2);
        }
    }
}
