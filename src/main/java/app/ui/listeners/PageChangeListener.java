/*
 * Page-change listener whose three callbacks are empty; the int constructor ignores its argument
 * and stores nothing.
 */
package app.ui.listeners;

import androidx.viewpager.widget.ViewPager;

/**
 * 空实现的页面切换监听器
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageSelected(int i) {
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    public PageChangeListener() {
    }

    public PageChangeListener(int i) {
    }
}
