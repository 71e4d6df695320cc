/*
 * Multi-purpose callback selected by type. For types 0 to 2, perform loads the next page of a
 * collection or history list. Any other type ends DLNA casting for the VodPlayFragment reached
 * through a DlnaClickListener. run just calls perform so the same object can be posted as a
 * Runnable. onItemClick does not read type and always treats owner as a VodHistoryFragment.
 */
package app.vod.ui2;

import android.os.Bundle;
import android.view.View;

import com.prinolix.dyttcc.bean.VodInfo;
import com.prinolix.dyttcc.ui.activity.CupDetailActivity;

import app.adapter.ActionListener;
import app.adapter.ListAdapter;
import app.adapter.OnItemClickListener;
import app.dlna.DlnaController;

/**
 * 多用途任务，按 type 区分：
 * 0 直播收藏、1 视频收藏、2 短视频观看记录的列表加载更多；3 观看记录条目点击；4 确认退出投屏
 */
public final class TaskDispatcher implements ActionListener, OnItemClickListener, Runnable {
    public final int type;
    public final Object owner;
    // Glide 地址缓存（HttpUrlModelLoader 读取）
    public Object value;

    public TaskDispatcher(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void perform() {
        // Each paging case compares a page-count field with the current page. With page 2 of 3,
        // page becomes 3 and that page is requested; with page 3 of 3, the footer is ended
        // instead.
        switch (type) {
            case 0: {
                VodCollectFragment fragment = (VodCollectFragment) owner;
                if (fragment.selectedCount > fragment.page) {
                    fragment.adapter.loadMoreComplete();
                    fragment.page++;
                    // Load-more is disabled before the next page is requested, so the footer
                    // cannot fire again while that fetch is running.
                    fragment.adapter.setEnableLoadMore(false);
                    fragment.loadFavorites();
                } else {
                    fragment.adapter.loadMoreComplete();
                    fragment.adapter.loadMoreEnd(true);
                }
                break;
            }
            case 1: {
                CollectVideoFragment fragment = (CollectVideoFragment) owner;
                if (fragment.pageSize > fragment.page) {
                    fragment.adapter.loadMoreComplete();
                    fragment.page++;
                    fragment.adapter.setEnableLoadMore(false);
                    fragment.loadData();
                } else {
                    fragment.adapter.loadMoreComplete();
                    fragment.adapter.loadMoreEnd(true);
                }
                break;
            }
            case 2: {
                ShortVodHistoryFragment fragment = (ShortVodHistoryFragment) owner;
                if (fragment.pageCount > fragment.page) {
                    fragment.adapter.loadMoreComplete();
                    fragment.page++;
                    fragment.adapter.setEnableLoadMore(false);
                    fragment.loadHistoryPage();
                } else {
                    fragment.adapter.loadMoreComplete();
                    fragment.adapter.loadMoreEnd(true);
                }
                break;
            }
            default: {
                // 4 退出投屏：断开设备，隐藏投屏栏并在本机继续播放
                VodPlayFragment fragment = ((DlnaClickListener) owner).owner;
                // The device is disconnected and cleared only when one is set. The bar is hidden
                // and local playback resumes in any case.
                if (fragment.dlnaDevice != null) {
                    DlnaController.disconnectDevice(fragment.dlnaDevice);
                    fragment.dlnaDevice = null;
                }
                fragment.dlnaLayout.setVisibility(View.GONE);
                if (fragment.videoView != null) {
                    fragment.videoView.resume();
                }
                break;
            }
        }
    }

    @Override
    public void run() {
        perform();
    }

    // 3 观看记录：编辑时勾选，否则打开详情页
    @Override
    public void onItemClick(ListAdapter adapter, View view, int position) {
        // A position without an item is ignored.
        VodInfo item = (VodInfo) adapter.getItem(position);
        if (item == null) {
            return;
        }
        VodHistoryFragment fragment = (VodHistoryFragment) owner;
        // In edit mode a tap only toggles the checkbox and refreshes that single row; otherwise it
        // opens the detail page by id.
        if (fragment.adapter.editMode) {
            item.is_checked = !item.is_checked;
            fragment.adapter.notifyItemChanged(position);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("id", item.id);
            fragment.startActivity(CupDetailActivity.class, bundle);
        }
    }
}
