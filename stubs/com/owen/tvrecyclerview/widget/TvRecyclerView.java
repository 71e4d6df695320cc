// Replaces TvRecyclerView (com.owen.tvrecyclerview.widget.TvRecyclerView): no served artifact.
package com.owen.tvrecyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.UiTaskRunnable;

/**
 * 焦点型 RecyclerView：子项获得焦点时选中，焦点离开列表后通知列表的焦点监听
 */
public class TvRecyclerView extends RecyclerView {

    // 菜单模式：焦点离开后保留选中项的 activated 状态
    public boolean i;

    public TvRecyclerView(Context context) {
        this(context, null);
    }

    public TvRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        setChildrenDrawingOrderEnabled(true);
    }

    @Override
    public void onChildAttachedToWindow(@NonNull View child) {
        super.onChildAttachedToWindow(child);
        if (!child.isFocusable()) {
            child.setFocusable(true);
        }
        child.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View itemView, boolean hasFocus) {
                itemView.setSelected(hasFocus);
                if (hasFocus) {
                    itemView.setActivated(false);
                } else {
                    // 焦点离开子项后检查列表是否仍有焦点
                    itemView.postDelayed(new UiTaskRunnable(TvRecyclerView.this, 3, itemView, false), 6);
                }
            }
        });
    }
}
