/*
 * Handles the two toolbar actions of the watch-history screen on a VodHistoryFragment's adapter
 * list. Action 0 flips select-all for every VodInfo row, and any other action value deletes the
 * checked rows from the stored records and from the adapter. It reads and writes the host's
 * allSelected flag, selectAllIcon and adapter data directly, and does nothing while the adapter is
 * still null.
 */
package app.vod.ui2;

import android.view.View;

import cc.vod.mov.R;

import com.prinolix.dyttcc.bean.VodInfo;

import java.util.Iterator;
import java.util.List;

import app.data.AppDatabaseProvider;
import app.data.entity.VodRecordEntity;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final VodHistoryFragment host;

    public ActionClickListener(VodHistoryFragment host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                {
                    // 全选 / 取消全选
                    VodHistoryFragment host = this.host;
                    if (host.adapter != null) {
                        // The icon shows the new state: when the list was not all-selected,
                        // allSelected becomes true and icon_set_true is shown.
                        boolean allSelected = host.allSelected;
                        host.allSelected = !allSelected;
                        host.selectAllIcon.setImageResource(!allSelected ? R.drawable.icon_set_true : R.drawable.icon_set_false);
                        Iterator iterator = host.adapter.data.iterator();
                        while (iterator.hasNext()) {
                            ((VodInfo) iterator.next()).is_checked = host.allSelected;
                        }
                        host.adapter.notifyDataSetChanged();
                    }
                    return;
                }
            default:
                {
                    // 倒序删除选中的记录
                    VodHistoryFragment host = this.host;
                    if (host.adapter != null) {
                        List data = host.adapter.data;
                        // Walks from the end so that removing index i never shifts the rows not
                        // yet visited. With rows 1 and 2 checked out of four, i=2 and then i=1 are
                        // removed cleanly.
                        for (int i = data.size() - 1; i >= 0; i--) {
                            VodInfo info = (VodInfo) data.get(i);
                            if (info.is_checked) {
                                VodRecordEntity entity = AppDatabaseProvider.getInstance().vodRecordDao().findById(info.id);
                                // A checked row with no matching stored record is still removed
                                // from the list.
                                if (entity != null) {
                                    AppDatabaseProvider.getInstance().vodRecordDao().delete(entity);
                                }
                                host.adapter.remove(i);
                            }
                        }
                    }
                    return;
                }
        }
    }
}
