/*
 * Handles the result of a delete request for VodCollectFragment. After closing the loading dialog,
 * a response with code "1" removes every checked row from the adapter. A null response, or any
 * other code, leaves the list unchanged.
 */
package app.vod.ui2;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.adapter.ListAdapter;

import com.prinolix.dyttcc.bean.BaseBean;
import com.prinolix.dyttcc.bean.StudioVodListBean;

import java.util.List;
import app.network.LoadingDialog;

public final class StudioDeleteObserver implements Observer {
    public final VodCollectFragment fragment;

    public StudioDeleteObserver(VodCollectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        BaseBean baseBean = (BaseBean) t;
        VodCollectFragment fragment = this.fragment;
        LoadingDialog.getInstance().dismiss();
        if (baseBean != null && TextUtils.equals("1", baseBean.getCode())) {
            ListAdapter adapter = fragment.adapter;
            if (adapter != null) {
                List<StudioVodListBean.StudioVod> data = adapter.data;
                if (!data.isEmpty()) {
                    // Rows are removed only after the response confirms with code "1"; walking
                    // from the end keeps the indices valid as each row is removed.
                    for (int i = data.size() - 1; i >= 0; i--) {
                        StudioVodListBean.StudioVod vod = data.get(i);
                        if (vod.is_checked) {
                            adapter.remove(i);
                        }
                    }
                }
            }
        }
    }
}
