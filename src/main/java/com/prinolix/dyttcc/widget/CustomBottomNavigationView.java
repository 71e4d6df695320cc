/*
 * A bottom navigation bar that raises the item limit to MAX_ITEM_COUNT and, from every
 * constructor, always shows item labels with no horizontal shift of the selected item.
 */
package com.prinolix.dyttcc.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * 首页底部导航栏：最多放 6 个入口（首页、短剧、赚钱、直播、游戏、我的），
 * 始终显示文字
 */
public class CustomBottomNavigationView extends BottomNavigationView {
    /**
     * Returned by getMaxItemCount, which is the limit the parent menu checks when items are added.
     */
    public static final int MAX_ITEM_COUNT = 6;

    public CustomBottomNavigationView(Context context) {
        super(context);
        init();
    }

    public CustomBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomBottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Called from each constructor after super, so the style applies however the view is created
     * or inflated.
     */
    public void init() {
        setLabelVisibilityMode(LABEL_VISIBILITY_LABELED);
        setItemHorizontalTranslationEnabled(false);
    }

    @Override
    public int getMaxItemCount() {
        return MAX_ITEM_COUNT;
    }
}
