/*
 * Runnable that puts a download item back into the queue of DownloadManager.getInstance() and then
 * redraws that item's row in the download list adapter. The switch has only a default branch, so
 * every type value runs this same path.
 */
package action;

import app.adapter.ItemViewHolder;
import app.download.DownloadItem;
import app.download.DownloadManager;
import app.vod.ui.VodDownloadAdapter;

/**
 * 下载列表条目的动作，按 type 区分：3 = 下载出错后重新下载该条目
 */
public final class ItemAction implements Runnable {
    public final int type;
    public final VodDownloadAdapter adapter;
    public final DownloadItem item;
    public final ItemViewHolder holder;
    public final boolean flag;

    public ItemAction(VodDownloadAdapter adapter, DownloadItem item, ItemViewHolder holder, int type, boolean flag) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (type) {
            default: {
                // 3 重新加入下载队列并刷新该条目
                DownloadManager.getInstance().addTask(item);
                // getLayoutPosition returns -1 (RecyclerView.NO_POSITION) when the holder is not
                // laid out, for example after its row was removed. A negative index cannot be
                // passed to notifyItemChanged, so the whole list is refreshed instead.
                int position = holder.getLayoutPosition();
                if (position >= 0) {
                    adapter.notifyItemChanged(position);
                } else {
                    adapter.notifyDataSetChanged();
                }
                break;
            }
        }
    }
}
