/*
 * Callback that receives the adapter, the clicked view and the position of an item click.
 */
package app.adapter;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(ListAdapter adapter, View v, int position);
}
