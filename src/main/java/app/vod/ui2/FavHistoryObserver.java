/*
 * Receives one page of the favourites list and feeds it to the adapter. It dismisses the loading
 * dialog, shows the list and re-enables load-more. A null result rolls back the page counter.
 * Otherwise it records the total page count, drops entries whose type id is "6" in filter mode,
 * and replaces the adapter data on page 1 or appends on later pages. Both the rollback and the
 * replace-or-append choice read owner.page, so it must already hold the page that was requested.
 */
package app.vod.ui2;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.prinolix.dyttcc.bean.VodFavHistoryBean;

import java.util.List;

import app.util.CommonUtils;
import app.network.LoadingDialog;

public final class FavHistoryObserver implements Observer {

    public final CollectVideoFragment owner;

    public FavHistoryObserver(final CollectVideoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(final Object o) {

        LoadingDialog.getInstance().dismiss();

        // 显示收藏列表
        if (owner.favList != null) {
            owner.favList.setVisibility(View.VISIBLE);
        }

        // 刷新收藏列表
        if (owner.adapter != null) {

            // 置为加载完成状态
            owner.adapter.setEnableLoadMore(true);

            // 接收数据
            final VodFavHistoryBean bean = (VodFavHistoryBean) o;

            // 加载失败，回退页码
            if (bean == null) {
                // For example, a failed page 3 leaves page at 2, so the next increment asks for
                // page 3 again.
                owner.page--;
                owner.adapter.loadMoreFail();
            } else {

                // 设置最大页数
                owner.pageSize = CommonUtils.toInt(bean.getPageTotal());

                // 获取视频列表
                final List<VodFavHistoryBean.VodFav> list = bean.getList();

                // 过滤模式下移除类型为6的记录
                if (list != null && !list.isEmpty() && CommonUtils.isFilterMode()) {

                    // Iterating backwards means a removal only shifts elements that have already
                    // been checked. Entries with a null fav or null data are kept.
                    for (int i = list.size() - 1; i >= 0; i--) {

                        // 获取播放历史简介
                        final VodFavHistoryBean.VodFav fav = list.get(i);
                        if (fav == null) {
                            continue;
                        }

                        // 获取播放历史内容数据
                        final VodFavHistoryBean.VodFav.Data data = fav.getData();
                        if (data == null) {
                            continue;
                        }

                        // 获取类型ID
                        final String typeId = data.getTypeId();
                        if (TextUtils.equals("6", typeId)) {
                            list.remove(fav);
                        }
                    }
                }

                // 刷新收藏列表
                if (owner.page == 1) {
                    owner.adapter.setNewData(list);
                } else {
                    owner.adapter.addData(list);
                }
            }
        }
    }
}
