/*
 * Base RecyclerView adapter that maps a data list to rows and adds two extra row kinds: a single
 * empty row when the list is empty, and a footer row after the data that drives paging.
 * getItemCount and getItemViewType derive the row layout from data.size(), getEmptyViewCount and
 * getLoadMoreViewCount, so mutations compare those counts before and after and send the matching
 * notify call. Binding a row delegates to the subclass's convert, and binding the last row starts
 * the next page load through loadMoreListener. Attach hooks give the extra rows full width in
 * staggered grids and fade in data rows the first time they appear.
 */
package app.adapter;

import android.animation.Animator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.adapter.animation.AnimationAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 列表适配器基类：一个布局（或 MultiItemAdapter 的多种布局）绑定一组数据，
 * 子类在 convert 里绑定每一行；带空布局、底部“加载更多”、条目点击与子控件点击、条目出现动画。
 */
public abstract class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** 特殊条目类型：加载更多 546，空布局 1365（头 273、尾 819 见 MultiItemSpanSizeLookup） */
    public static final int LOADING_VIEW = 546;
    public static final int EMPTY_VIEW = 1365;

    /**
     * Never null after the constructor or setNewData, which both replace a null list with an empty
     * ArrayList. It is the list the caller passed, not a copy, so addData and remove change the
     * caller's list too.
     */
    public List data;
    public final int layoutResId;
    /**
     * Filled from the parent in onCreateViewHolder or from the RecyclerView in
     * onAttachedToRecyclerView; inflater is set alongside it, and createDefaultViewHolder needs
     * it.
     */
    public Context context;
    public LayoutInflater inflater;
    public RecyclerView recyclerView;

    public OnItemClickListener onItemClickListener;
    public OnItemChildClickListener onItemChildClickListener;

    /** 空布局的容器 */
    public FrameLayout emptyLayout;
    /** 没有数据时是否显示空布局 */
    public boolean useEmpty = true;

    /** 加载更多 */
    public ActionListener loadMoreListener;
    /**
     * Holds the footer status read by autoLoadMore: 1 lets the next load start, 2 is set when a
     * load starts, 3 after loadMoreFail, 4 after loadMoreEnd without hiding. loadMoreEndGone makes
     * the footer row disappear once no next page is left.
     */
    public final module.AnimationAdapter loadMoreModule = new module.AnimationAdapter();
    public boolean loadMoreEnable;
    public boolean nextLoadEnable;
    /**
     * Keeps loadMoreListener from being called twice before the page result comes back; every
     * completion method clears it.
     */
    public boolean loading;

    /** 条目出现动画，为 null 时不做动画 */
    public AnimationAdapter animation;
    /**
     * Highest layout position already animated; -1 means none, so position 0 animates first.
     * setNewData resets it so a new list fades in again.
     */
    public int lastAnimatedPosition = -1;

    public ListAdapter(List data, int layoutResId) {
        this.data = data == null ? new ArrayList() : data;
        this.layoutResId = layoutResId;
    }

    /** 绑定一行 */
    public abstract void convert(ItemViewHolder holder, Object item);

    /**
     * Returns null for positions outside data, such as the footer position data.size().
     */
    public Object getItem(int position) {
        if (position >= 0 && position < data.size()) {
            return data.get(position);
        }
        return null;
    }

    // ---------------- 数据 ----------------

    /** 换成一组新数据 */
    public void setNewData(List list) {
        this.data = list == null ? new ArrayList() : list;
        // Paging state is reset only when a load-more listener is set, so a fresh list can page
        // again even after loadMoreEnd or loadMoreFail.
        if (loadMoreListener != null) {
            nextLoadEnable = true;
            loadMoreEnable = true;
            loading = false;
            loadMoreModule.loadMoreStatus = 1;
        }
        lastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    /** 同 setNewData */
    public void setList(List list) {
        setNewData(list);
    }

    /** 同 setNewData */
    public void setData(List list) {
        setNewData(list);
    }

    /** 同 setNewData */
    public void setDatas(List list) {
        setNewData(list);
    }

    /** 同 setNewData */
    public void setItems(List list) {
        setNewData(list);
    }

    /** 在末尾追加一组数据 */
    public void addData(Collection list) {
        if (list == null) {
            return;
        }
        data.addAll(list);
        // Example: with 5 rows and 3 added, data has 8 entries, so rows 5 to 7 are reported as
        // inserted.
        notifyItemRangeInserted(data.size() - list.size(), list.size());
        // If data now holds exactly the added entries, the list was empty before, so the empty row
        // must be swapped for data rows with a full refresh.
        setLoadState(list.size());
    }

    /** 删除一条 */
    public void remove(int position) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        data.remove(position);
        notifyItemRemoved(position);
        // Passing 0 triggers a full refresh only when the last row was removed, so the empty row
        // can appear.
        setLoadState(0);
        // Rows from position to the end moved up by one and are rebound with their new positions.
        notifyItemRangeChanged(position, data.size() - position);
    }

    /** 数据条数变成 size 时（从空列表到有数据）整体刷新，换掉空布局 */
    public void setLoadState(int size) {
        // The check compares total size, not the change. Example: adding 3 to an empty list gives
        // size 3 == 3 and refreshes; adding 3 to 5 rows gives 8, which is not 3, so nothing
        // happens.
        if (data.size() == size) {
            notifyDataSetChanged();
        }
    }

    // ---------------- 空布局 ----------------

    public void setEmptyView(View emptyView) {
        boolean insert = false;
        // The FrameLayout wrapper is created once; later calls only replace its child, so the
        // adapter row keeps the same root view.
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(emptyView.getContext());
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Width and height come from the empty view's own layout params when it has any;
            // otherwise the wrapper fills the list.
            ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
            if (lp != null) {
                params.width = lp.width;
                params.height = lp.height;
            }
            emptyLayout.setLayoutParams(params);
            insert = true;
        }
        emptyLayout.removeAllViews();
        // An Android View can have only one parent, so the empty view is detached from any
        // previous container before being added to the wrapper.
        if (emptyView.getParent() instanceof ViewGroup) {
            ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        }
        emptyLayout.addView(emptyView);
        // The insert is reported only on first creation and only when the empty row is now
        // counted, that is, when data is empty and useEmpty is true.
        if (insert && getEmptyViewCount() == 1) {
            notifyItemInserted(0);
        }
    }

    public void setUseEmpty(boolean useEmpty) {
        int oldCount = getEmptyViewCount();
        this.useEmpty = useEmpty;
        int newCount = getEmptyViewCount();
        // Counts before and after the change decide the notify: 1 to 0 removes row 0, 0 to 1
        // inserts it, and equal counts send nothing.
        if (oldCount == 1) {
            if (newCount == 0) {
                notifyItemRemoved(0);
            }
        } else if (newCount == 1) {
            notifyItemInserted(0);
        }
    }

    public int getEmptyViewCount() {
        // The empty row exists only when a wrapper with a child is set, useEmpty is true and data
        // is empty.
        if (emptyLayout == null || emptyLayout.getChildCount() == 0 || !useEmpty) {
            return 0;
        }
        return data.size() == 0 ? 1 : 0;
    }

    // ---------------- 加载更多 ----------------

    public void setOnLoadMoreListener(ActionListener listener, RecyclerView recyclerView) {
        // recyclerView is stored only if none is known yet; autoLoadMore uses it to post the
        // listener call.
        this.loadMoreListener = listener;
        this.nextLoadEnable = true;
        this.loadMoreEnable = true;
        this.loading = false;
        if (this.recyclerView == null) {
            this.recyclerView = recyclerView;
        }
    }

    public int getLoadMoreViewCount() {
        // The footer is shown only with a listener and paging enabled, not after
        // loadMoreEnd(true), and never over an empty list.
        if (loadMoreListener == null || !loadMoreEnable) {
            return 0;
        }
        if (!nextLoadEnable && loadMoreModule.loadMoreEndGone) {
            return 0;
        }
        return data.size() == 0 ? 0 : 1;
    }

    public int getLoadMoreViewPosition() {
        // The footer always sits right after the last data row.
        return data.size();
    }

    /** 本页加载完成，还有下一页 */
    public void loadMoreComplete() {
        // Each completion method returns early when there is no footer row, so calls made after
        // paging is disabled or on an empty list are ignored.
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        loading = false;
        nextLoadEnable = true;
        loadMoreModule.loadMoreStatus = 1;
        notifyItemChanged(getLoadMoreViewPosition());
    }

    /** 已加载全部数据；gone 为 true 时去掉底部条目 */
    public void loadMoreEnd(boolean gone) {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        loading = false;
        nextLoadEnable = false;
        // The count was checked before loadMoreEndGone changed. With gone true the footer now
        // counts as 0, so its row is reported removed; otherwise it stays and shows status 4.
        loadMoreModule.loadMoreEndGone = gone;
        if (gone) {
            notifyItemRemoved(getLoadMoreViewPosition());
        } else {
            loadMoreModule.loadMoreStatus = 4;
            notifyItemChanged(getLoadMoreViewPosition());
        }
    }

    /** 加载失败，点底部条目重试 */
    public void loadMoreFail() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        loading = false;
        loadMoreModule.loadMoreStatus = 3;
        notifyItemChanged(getLoadMoreViewPosition());
    }

    /** 同 loadMoreFail */
    public void loadMoreFailed() {
        loadMoreFail();
    }

    /** 同 loadMoreFail */
    public void loadFailed() {
        loadMoreFail();
    }

    /** 打开或关闭加载更多 */
    public void setEnableLoadMore(boolean enable) {
        // Same before-and-after pattern as setUseEmpty; when the footer reappears, status is set
        // to 1 so it can start a load.
        int oldCount = getLoadMoreViewCount();
        loadMoreEnable = enable;
        int newCount = getLoadMoreViewCount();
        if (oldCount == 1) {
            if (newCount == 0) {
                notifyItemRemoved(getLoadMoreViewPosition());
            }
        } else if (newCount == 1) {
            loadMoreModule.loadMoreStatus = 1;
            notifyItemInserted(getLoadMoreViewPosition());
        }
    }

    /** 同 setEnableLoadMore */
    public void setLoadMoreEnabled(boolean enable) {
        setEnableLoadMore(enable);
    }

    /**
     * Called on every bind, it starts a load only for the last adapter row while status is 1.
     * Example: 10 data rows plus the footer give getItemCount 11, so only binding position 10
     * triggers.
     */
    private void autoLoadMore(int position) {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        if (position < getItemCount() - 1) {
            return;
        }
        if (loadMoreModule.loadMoreStatus != 1) {
            return;
        }
        // Status moves to 2 before the listener runs, so rebinding the last row while a load is in
        // flight does not start another.
        loadMoreModule.loadMoreStatus = 2;
        if (!loading) {
            loading = true;
            if (recyclerView != null) {
                // Posting runs the listener after the current bind pass, so a listener that calls
                // addData or other notify methods does not do so while RecyclerView is computing
                // layout.
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        loadMoreListener.perform();
                    }
                });
            } else {
                loadMoreListener.perform();
            }
        }
    }

    // ---------------- 监听器 ----------------

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(final OnItemClickListener listener) {
        if (listener == null || listener instanceof OnItemChildClickListener) {
            this.onItemChildClickListener = (OnItemChildClickListener) listener;
        } else {
            // 混淆时条目点击与子控件点击是同一个接口：只实现了 onItemClick 的监听也可用于子控件点击
            this.onItemChildClickListener = new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(ListAdapter adapter, View view, int position) {
                    listener.onItemClick(adapter, view, position);
                }
            };
        }
    }

    // ---------------- RecyclerView.Adapter ----------------

    @Override
    public int getItemCount() {
        // While the empty row shows, it is the only row; getLoadMoreViewCount is 0 for empty data
        // anyway.
        if (getEmptyViewCount() == 1) {
            return 1;
        }
        return data.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Any position maps to the empty row while it is shown.
        if (getEmptyViewCount() == 1) {
            return EMPTY_VIEW;
        }
        // Rows past the data can only be the footer, since getItemCount adds at most one extra
        // row.
        if (position < data.size()) {
            return getDefaultItemViewType(position);
        }
        return LOADING_VIEW;
    }

    /**
     * Subclasses with several layouts return their own types here; values must differ from 546 and
     * 1365.
     */
    public int getDefaultItemViewType(int position) {
        return 0;
    }

    public ItemViewHolder createDefaultViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(inflater.inflate(layoutResId, parent, false));
    }

    public ItemViewHolder newViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // context and inflater are refreshed from each parent, so createDefaultViewHolder inflates
        // with the list's own context.
        this.context = parent.getContext();
        this.inflater = LayoutInflater.from(context);
        ItemViewHolder holder;
        switch (viewType) {
            case LOADING_VIEW:
                holder = newViewHolder(loadMoreModule.createView(parent));
                holder.itemView.setOnClickListener(new SwitchClickListener(this, 0));
                break;
            case EMPTY_VIEW:
                // emptyLayout is non-null here, because EMPTY_VIEW is reported only when
                // getEmptyViewCount found a wrapper. It is detached from an earlier holder's
                // parent before being reused as a new row.
                ViewGroup emptyParent = (ViewGroup) emptyLayout.getParent();
                if (emptyParent != null) {
                    emptyParent.removeView(emptyLayout);
                }
                holder = newViewHolder(emptyLayout);
                break;
            default:
                holder = createDefaultViewHolder(parent, viewType);
                holder.itemView.setOnClickListener(new SwitchClickListener(holder, 1));
                break;
        }
        // Set before returning so addOnClickListener calls made in convert can reach this
        // adapter's listeners; onBindViewHolder sets it again for recycled holders.
        holder.adapter = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        holder.adapter = this;
        // The type comes from the holder, which RecyclerView created for the type at this
        // position.
        switch (holder.getItemViewType()) {
            case LOADING_VIEW:
                loadMoreModule.convert(holder);
                // Footer binds also call autoLoadMore, as the footer is the last row whenever it
                // is shown.
                autoLoadMore(position);
                break;
            case EMPTY_VIEW:
                break;
            default:
                convert(holder, getItem(position));
                autoLoadMore(position);
                break;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (this.recyclerView == null) {
            this.recyclerView = recyclerView;
        }
        if (this.context == null) {
            this.context = recyclerView.getContext();
            this.inflater = LayoutInflater.from(context);
        }
        // Grid layouts get a MultiItemSpanSizeLookup built from this adapter and the manager.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridManager = (GridLayoutManager) manager;
            gridManager.setSpanSizeLookup(new MultiItemSpanSizeLookup(this, gridManager));
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int type = holder.getItemViewType();
        // In a staggered grid the empty row and the footer take the full width.
        if (type == EMPTY_VIEW || type == LOADING_VIEW) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
            }
        } else if (animation != null && holder.getLayoutPosition() > lastAnimatedPosition) {
            // Each data row animates once: a position at or below lastAnimatedPosition does not
            // replay. Example: after rows 0 to 5 have animated, row 3 scrolling back stays still
            // and row 6 fades in.
            for (Animator anim : animation.getAnimators(holder.itemView)) {
                anim.setDuration(300);
                anim.setInterpolator(new LinearInterpolator());
                anim.start();
            }
            lastAnimatedPosition = holder.getLayoutPosition();
        }
    }
}
