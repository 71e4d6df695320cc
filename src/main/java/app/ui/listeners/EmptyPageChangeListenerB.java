/*
 * Page change listener whose three callbacks all do nothing, for places where paging needs no
 * reaction.
 */
package app.ui.listeners;

import androidx.viewpager.widget.ViewPager;

public final class EmptyPageChangeListenerB implements ViewPager.OnPageChangeListener {

    public EmptyPageChangeListenerB() {
    }

    /**
     * The int argument is ignored; this builds the same no-op listener as the empty constructor.
     */
    public EmptyPageChangeListenerB(int i) {
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float positionOffset, int i2) {
    }

    @Override
    public final void onPageSelected(int i) {
    }
}
