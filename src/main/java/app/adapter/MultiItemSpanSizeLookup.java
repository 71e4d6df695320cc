/*
 * Sets the span size of grid cells by view type: four fixed types take the whole span count, and
 * every other type takes one span.
 */
package app.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

public final class MultiItemSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final ListAdapter adapter;
    public final GridLayoutManager layoutManager;

    public MultiItemSpanSizeLookup(ListAdapter adapter, GridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public final int getSpanSize(int position) {
        // Example: with a span count of 3, type 546 returns 3 and type 0 returns 1.
        int type = adapter.getItemViewType(position);
        switch (type) {
            // These view types fill the whole row.
            case 1365:
            case 273:
            case 819:
            case 546:
                return layoutManager.getSpanCount();
            default:
                return 1;
        }
    }
}
