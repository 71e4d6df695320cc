/*
 * Margin layout params for the refresh layout, adding an index that starts at 0 and a SpinnerStyle
 * section that starts null to each child.
 */
package app.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * 布局参数
 */
public final class RefreshLayoutParams extends ViewGroup.MarginLayoutParams
{
    public int index = 0;
    public com.scwang.smartrefresh.layout.constant.SpinnerStyle section = null;

    public RefreshLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Width is always MATCH_PARENT; only the height is given.
     */
    public RefreshLayoutParams(int height) {
        super(MATCH_PARENT, height);
    }

    public RefreshLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
