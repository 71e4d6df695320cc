/*
 * A plain FrameLayout with the three standard view constructors and a static mode field that every
 * instance shares and that starts at 0.
 */
package com.prinolix.dyttcc.ui.tv.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** 搜索键盘，mode 为当前键盘模式 */
public class SearchKeyboard extends FrameLayout {
    public static int mode = 0;

    public SearchKeyboard(Context context) {
        super(context);
    }

    public SearchKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchKeyboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
