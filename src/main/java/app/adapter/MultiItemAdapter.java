/*
 * Gets each item's view type from the item itself and maps each type to a layout registered
 * through addItemType. That layout is then inflated whenever a new view holder is created.
 */
package app.adapter;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import entity.MultiItemEntity;

import java.util.ArrayList;

public abstract class MultiItemAdapter extends ListAdapter {
    public SparseIntArray layoutResIds;

    public MultiItemAdapter(ArrayList<?> data, int layoutResId) {
        super(data, layoutResId);
    }

    @Override
    public final int getDefaultItemViewType(int position) {
        // Every element of data must be a MultiItemEntity; a null element gets type -255.
        final MultiItemEntity item = (MultiItemEntity) data.get(position);
        return null == item ? -255 : item.getItemType();
    }

    @Override
    public final ItemViewHolder createDefaultViewHolder(ViewGroup parent, int viewType) {
        // addItemType must have run first, or layoutResIds is still null; an unregistered type
        // yields -404 as the layout id.
        int layoutResId = layoutResIds.get(viewType, -404);
        View view = inflater.inflate(layoutResId, parent, false);
        return newViewHolder(view);
    }

    // Registers the layout to inflate for the given item type.
    public final void addItemType(int type, int layoutResId) {
        if (layoutResIds == null) {
            layoutResIds = new SparseIntArray();
        }
        layoutResIds.put(type, layoutResId);
    }
}
