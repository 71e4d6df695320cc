// Replaces SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.impl.RefreshContentWrapper): no served artifact.
package com.scwang.smartrefresh.layout.impl;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;

import java.util.ArrayDeque;

/**
 * 内容包装：内容视图和其中可滚动的视图
 */
public class RefreshContentWrapper {

    // 内容视图
    public final View a;
    // 可滚动的视图
    public View c;

    public RefreshContentWrapper(View content) {
        this.a = content;
        this.c = findScrollableView(content);
    }

    public static boolean isScrollable(View view) {
        return view instanceof AbsListView || view instanceof ScrollView || view instanceof ScrollingView
                || view instanceof WebView;
    }

    // 广度优先查找可滚动的视图
    public static View findScrollableView(View content) {
        ArrayDeque<View> views = new ArrayDeque<>();
        views.add(content);
        while (!views.isEmpty()) {
            View view = views.poll();
            if (isScrollable(view)) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    views.add(group.getChildAt(i));
                }
            }
        }
        return content;
    }

    public View getView() {
        return a;
    }

    /** 内容是否已在顶部（可以下拉刷新） */
    public boolean canRefresh() {
        return c.getVisibility() != View.VISIBLE || !c.canScrollVertically(-1);
    }

    /** 内容是否已在底部（可以上拉加载） */
    public boolean canLoadMore() {
        return c.getVisibility() != View.VISIBLE || !c.canScrollVertically(1);
    }

    /** 随 Spinner 移动内容（或指定的偏移视图） */
    public void moveSpinner(int spinner, int headerTranslationViewId, int footerTranslationViewId) {
        View target = a;
        int viewId = spinner > 0 ? headerTranslationViewId : footerTranslationViewId;
        if (viewId != View.NO_ID) {
            View view = a.findViewById(viewId);
            if (view != null) {
                target = view;
            }
        }
        target.setTranslationY(spinner);
    }
}
