/*
 * A child-click callback that can also be used as an item-click listener, passing item clicks to
 * onItemChildClick with the same arguments.
 */
package app.adapter;

import android.view.View;

public interface OnItemChildClickListener extends OnItemClickListener {

    void onItemChildClick(ListAdapter adapter, View view, int position);

    // 混淆时条目点击与子控件点击是同一个接口：当条目点击监听用时，转给 onItemChildClick
    @Override
    default void onItemClick(ListAdapter adapter, View view, int position) {
        onItemChildClick(adapter, view, position);
    }
}
