/*
 * Handles the result of a delete request for the short-video history list. When the result code is
 * "1", it removes every checked item from the fragment's adapter, and it first deletes that item's
 * stored record if one is found. The loading dialog is closed whatever the result is.
 */
package app.vod.ui2;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.prinolix.dyttcc.bean.BaseBean;
import com.prinolix.dyttcc.bean.ShortVodListBean;

import java.util.List;

import app.data.entity.RecordEntity;
import app.data.entity.ShortVodDao;
import app.adapter.ListAdapter;
import app.data.AppDatabaseProvider;
import app.network.LoadingDialog;

public final class CheckedDeleteObserver implements Observer {

    public final ShortVodHistoryFragment fragment;

    public CheckedDeleteObserver(ShortVodHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast accepts null, and a null result is treated like a failed delete.
        BaseBean baseBean = (BaseBean) obj;

        // The dialog is dismissed before the code check, so it also closes when the result is null
        // or the code is not "1".
        LoadingDialog.getInstance().dismiss();
        if (baseBean != null && TextUtils.equals("1", baseBean.getCode())) {
            ShortVodHistoryFragment shortVodHistoryFragment = this.fragment;
            ListAdapter shortVodAdapter = shortVodHistoryFragment.adapter;
            if (shortVodAdapter != null) {
                List<ShortVodListBean.ShortVod> listData = shortVodAdapter.data;
                if (!listData.isEmpty()) {
                    // Walk backwards so removals keep the remaining positions valid
                    for (int size2 = listData.size() - 1; size2 >= 0; size2 += -1) {
                        ShortVodListBean.ShortVod shortVod = listData.get(size2);
                        if (shortVod.is_checked) {
                            // The lookup can return null when no record is stored for the item.
                            // The row is still removed from the adapter in that case.
                            RecordEntity shortVodRecord = ShortVodDao.findRecord(shortVod);
                            if (shortVodRecord != null) {
                                AppDatabaseProvider.getInstance().recordDao().delete(shortVodRecord);
                            }
                            shortVodAdapter.remove(size2);
                        }
                    }
                }
            }
        }
    }
}
