// Replaces TvRecyclerView (com.owen.tvrecyclerview.widget.V7LinearLayoutManager): no served artifact.
package com.owen.tvrecyclerview.widget;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 线性布局管理器，可设置额外的预布局空间
 */
public class V7LinearLayoutManager extends LinearLayoutManager {

    // 额外的布局空间（像素），大于0时生效
    public int a = -1;

    public V7LinearLayoutManager(Context context) {
        super(context);
    }

    public V7LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void calculateExtraLayoutSpace(@NonNull RecyclerView.State state, @NonNull int[] extraLayoutSpace) {
        if (a > 0) {
            extraLayoutSpace[0] = a;
            extraLayoutSpace[1] = a;
        } else {
            super.calculateExtraLayoutSpace(state, extraLayoutSpace);
        }
    }
}
