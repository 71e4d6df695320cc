/*
 * Wraps a view and its margin layout params so that one dimension or margin can be changed at a
 * time. Each setter edits the shared params in place and hands them back with setLayoutParams,
 * which makes the view request a new layout.
 */
package com.prinolix.dyttcc.ui.tv.widget;

import android.view.View;
import android.view.ViewGroup;

public class ViewObj {
    public final ViewGroup.MarginLayoutParams params;
    public final View view;

    /**
     * The params reference is stored as given, so edits made here also show in any other holder of
     * the same object.
     */
    public ViewObj(View view, ViewGroup.MarginLayoutParams params) {
        this.view = view;
        this.params = params;
    }

    public void setWidth(int width) {
        params.width = width;
        view.setLayoutParams(params);
    }

    public void setHeight(int height) {
        params.height = height;
        view.setLayoutParams(params);
    }

    public void setMarginLeft(int marginLeft) {
        params.leftMargin = marginLeft;
        view.setLayoutParams(params);
    }

    public void setMarginTop(int marginTop) {
        params.topMargin = marginTop;
        view.setLayoutParams(params);
    }

    public void setMarginRight(int marginRight) {
        params.rightMargin = marginRight;
        view.setLayoutParams(params);
    }

    public void setMarginBottom(int marginBottom) {
        params.bottomMargin = marginBottom;
        view.setLayoutParams(params);
    }

}
