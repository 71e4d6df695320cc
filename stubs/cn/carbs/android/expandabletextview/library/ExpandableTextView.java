// Replaces ExpandableTextView (cn.carbs.android.expandabletextview.library.ExpandableTextView): no served artifact.
package cn.carbs.android.expandabletextview.library;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可展开/收起的文本：收起时最多显示几行，点击切换
 */
public class ExpandableTextView extends AppCompatTextView {

    public static final int STATE_SHRINK = 0;
    public static final int STATE_EXPAND = 1;

    // 收起时显示的行数
    public int maxLinesOnShrink = 3;
    public int currentState = STATE_SHRINK;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyState();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    public void toggle() {
        currentState = currentState == STATE_SHRINK ? STATE_EXPAND : STATE_SHRINK;
        applyState();
    }

    /**
     * Sets only lines and ellipsis; the library also appends an expand/shrink hint.
     */
    public void applyState() {
        if (currentState == STATE_SHRINK) {
            setMaxLines(maxLinesOnShrink);
            setEllipsize(TextUtils.TruncateAt.END);
        } else {
            setMaxLines(Integer.MAX_VALUE);
            setEllipsize(null);
        }
    }
}
