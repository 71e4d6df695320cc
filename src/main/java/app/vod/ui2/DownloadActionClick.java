/*
 * Handles clicks on the downloaded list's bottom bar in a DownloadedFragment: action 0 toggles
 * select-all and any other action deletes the checked rows. It changes the fragment's allSelected
 * flag, the select-all icon and the adapter's data list directly, then tells the adapter or the
 * host activity to refresh. Both branches do nothing while the fragment has no adapter.
 */
package app.vod.ui2;

import android.view.View;

import app.data.entity.ShortVodDao;

import app.vod.ui.VodDownloadAdapter;

import cc.vod.mov.R;

import com.prinolix.dyttcc.ui.activity.CupVodDownloadHistoryActivity;

import app.download.DownloadItem;

import app.download.DownloadManager;

import java.util.Iterator;
import java.util.List;

public final class DownloadActionClick implements View.OnClickListener {
    public final int action;
    public final DownloadedFragment fragment;

    public DownloadActionClick(DownloadedFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                DownloadedFragment fragment = this.fragment;
                if (fragment.adapter != null) {
                    // The old value is captured first so the icon and every item's checked flag
                    // follow the new value: false becomes true, the icon shows icon_set_true and
                    // every row is checked.
                    boolean allSelected = fragment.allSelected;
                    fragment.allSelected = !allSelected;
                    fragment.selectAllIcon.setImageResource(!allSelected ? R.drawable.icon_set_true : R.drawable.icon_set_false);
                    Iterator<DownloadItem> iterator = fragment.adapter.data.iterator();
                    while (iterator.hasNext()) {
                        iterator.next().checked = fragment.allSelected;
                    }
                    fragment.adapter.notifyDataSetChanged();
                }
                return;
            }
            default: {
                DownloadedFragment fragment = this.fragment;
                VodDownloadAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    List<DownloadItem> data = adapter.data;
                    // Walks backwards so adapter.remove(i) shifts only rows already visited; a
                    // forward walk would skip the row after each removal.
                    for (int i = data.size() - 1; i >= 0; i--) {
                        DownloadItem item = data.get(i);
                        if (item.checked) {
                            // For each checked row the stored record is deleted by recordId, the
                            // row leaves the adapter, and the download is cancelled, in that
                            // order.
                            ShortVodDao.deleteCollect(item.recordId);
                            adapter.remove(i);
                            DownloadManager.getInstance().cancel(item);
                        }
                    }
                    // The host activity must be a CupVodDownloadHistoryActivity for this cast; its
                    // tab titles are refreshed once after all deletions.
                    if (fragment.getActivity() != null) {
                        ((CupVodDownloadHistoryActivity) fragment.getActivity()).refreshTabTitles();
                    }
                }
                return;
            }
        }
    }
}
