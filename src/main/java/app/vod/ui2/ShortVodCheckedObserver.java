/*
 * Handles the server result of a collection delete request. It closes the loading dialog for every
 * result. Only when the response code is exactly "1" does it remove each checked item from the
 * local store and from the collect adapter.
 */
package app.vod.ui2;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.prinolix.dyttcc.bean.BaseBean;
import com.prinolix.dyttcc.bean.ShortVodListBean;

import java.util.List;

import app.data.entity.ShortVodDao;
import app.network.LoadingDialog;

public final class ShortVodCheckedObserver implements Observer {
    public final CollectFragment host;

    public ShortVodCheckedObserver(CollectFragment host){
        this.host = host;
    }
    @Override
    public final void onChanged(Object o) {
        BaseBean baseBean = (BaseBean) o;
        LoadingDialog.getInstance().dismiss();
        if (baseBean != null && TextUtils.equals("1", baseBean.getCode())){
            //本地收藏视频删除。
            if (host.collectAdapter != null) {
                List<ShortVodListBean.ShortVod> list = host.collectAdapter.data;
                if (!list.isEmpty()) {
                    ShortVodListBean.ShortVod item;
                    // Walks from the end so removing index i does not shift items not yet visited;
                    // with checked items at 1 and 2, removing 2 first leaves item 1 at its index.
                    for (int i = list.size() - 1; i >= 0; i--) {
                        item = list.get(i);
                        if (item.is_checked) {
                            ShortVodDao.removeCollect(item);
                            host.collectAdapter.remove(i);
                        }
                    }
                }
            }
        }
    }
}
