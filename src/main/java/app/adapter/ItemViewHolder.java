/*
 * Row holder used by ListAdapter: it looks up child views by id once and keeps them, and its
 * chained setters write text, colour, background and visibility through that lookup. The adapter
 * field links the row back to its ListAdapter so child click listeners can reach the adapter's
 * callbacks.
 */
package app.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** 列表条目的 ViewHolder：缓存条目里的控件，提供常用的绑定方法 */
public class ItemViewHolder extends RecyclerView.ViewHolder {
    /** 按 id 缓存的子控件 */
    public final SparseArray<View> views;
    /** 所属的适配器（条目点击、子控件点击时回调它的监听器） */
    public ListAdapter adapter;

    public ItemViewHolder(View view) {
        super(view);
        this.views = new SparseArray<>();
    }

    /**
     * The first call for an id runs findViewById and stores the result, even null, and later calls
     * read the SparseArray. The cast is unchecked, so asking for the wrong view class fails at the
     * caller's assignment with ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public ItemViewHolder setText(int viewId, CharSequence value) {
        // The id must exist in this row's layout, as the returned view is used without a null
        // check; the other setters share this rule.
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public ItemViewHolder setTextColor(int viewId, int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    public ItemViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        View view = getView(viewId);
        view.setBackgroundResource(backgroundRes);
        return this;
    }

    /** 同 setBackgroundRes */
    public ItemViewHolder setBackgroundResource(int viewId, int backgroundRes) {
        return setBackgroundRes(viewId, backgroundRes);
    }

    /** visible 为 false 时隐藏但保留占位 */
    public ItemViewHolder setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    /** 给子控件加点击事件，点击时回调适配器的 OnItemChildClickListener */
    public ItemViewHolder addOnClickListener(int viewId) {
        View view = getView(viewId);
        if (view != null) {
            if (!view.isClickable()) {
                view.setClickable(true);
            }
            // The click listener is attached only if the adapter and its child listener are
            // already set when this runs. ListAdapter assigns holder.adapter before calling
            // convert, so calling this from convert works once setOnItemChildClickListener has
            // been called.
            if (adapter != null && adapter.onItemChildClickListener != null) {
                view.setOnClickListener(new TabClickListener(adapter, this, 0));
            }
        }
        return this;
    }
}
