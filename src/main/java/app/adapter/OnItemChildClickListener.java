package app.adapter;

import android.view.View;

public interface OnItemChildClickListener {

    void onItemChildClick(ListAdapter adapter, View view, int position);
}
