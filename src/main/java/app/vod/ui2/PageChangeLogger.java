/*
 * A page listener that only writes the selected page index to the debug log. Its scroll callbacks
 * do nothing.
 */
package app.vod.ui2;

import android.util.Log;
import androidx.viewpager.widget.ViewPager;

public final class PageChangeLogger implements ViewPager.OnPageChangeListener {

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int i, float f1, int i2) {
    }

    @Override
    public final void onPageSelected(int i) {
        Log.d("addOnPageChangeListener", "onPageSelected-------------i----" + i);
    }

    public PageChangeLogger() {
    }

    /**
     * The int argument is ignored, so this behaves like the no-argument constructor.
     */
    public PageChangeLogger(int i) {
    }
}
