/*
 * Handles the result of deleting favourites. The loading dialog is dismissed first, whatever the
 * outcome. Rows are removed only when the result code is "1", and then only the rows flagged
 * is_checked.
 */
package app.vod.ui2;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.prinolix.dyttcc.bean.BaseBean;
import com.prinolix.dyttcc.bean.VodFavHistoryBean;

import java.util.List;
import app.network.LoadingDialog;

public final class FavDeleteResultObserver implements Observer {

    public final CollectVideoFragment owner;

    public FavDeleteResultObserver(final CollectVideoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(final Object o) {

        LoadingDialog.getInstance().dismiss();

        // 更新结果
        final BaseBean result = (BaseBean) o;

        // 删除失败
        if (result == null || !TextUtils.equals("1", result.getCode())) {
            return;
        }

        // 删除选中条目
        if (owner.adapter != null) {

            final List<VodFavHistoryBean.VodFav> data = owner.adapter.data;
            if (data.isEmpty()) {
                return;
            }

            // Walking from the end means removing row i never changes the index of a row still to
            // be visited. For example, with checked rows at 1 and 3, row 3 goes first and row 1
            // keeps its index.
            for (int i = data.size() - 1; i >= 0; i--) {

                final VodFavHistoryBean.VodFav item = data.get(i);
                if (item.is_checked) {
                    owner.adapter.remove(i);
                }
            }
        }
    }
}
