/*
 * Fling animation step for SmartRefreshLayout. It starts at the layout's b offset with a given
 * velocity and re-posts itself every 10 ms while the offset stays on the same side of zero as b.
 * Once the offset crosses or reaches zero, it resets the spinner and passes the remaining
 * velocity, negated, to the content view's own fling. The chain runs only while layout.F0 is this
 * instance; setting F0 to null makes the next run do nothing.
 */
package app.refresh;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 流动
 */
public final class FlingRunnable implements Runnable {

    public final SmartRefreshLayout layout;
    public long startTime;
    public long lastTime;
    public float velocity;
    public int offset;

    public FlingRunnable(SmartRefreshLayout refreshLayout, float velocity) {
        layout = refreshLayout;
        startTime = 0;
        lastTime = AnimationUtils.currentAnimationTimeMillis();
        this.velocity = velocity;
        // Starts from b, the layout's value at construction, so the sign test in run compares
        // against it.
        offset = refreshLayout.b;
    }

    @Override
    public final void run() {
        // Stops the chain when another runnable has replaced this one in F0, or when w0 is
        // finishing.
        if (layout.F0 == this && !layout.w0.isFinishing) {
            long now = AnimationUtils.currentAnimationTimeMillis();
            float t = 1f * (now - lastTime) / 1000;
            // Decays the stored velocity by 0.98 raised to (now - startTime) / 100, where the
            // exponent uses long integer division.
            velocity = (float) (velocity * Math.pow(0.98f, (now - startTime) / 100));
            float velocity = t * this.velocity;
            // The step is the velocity times the seconds since the last applied frame. For
            // example, velocity 2000 over 0.016 s moves 32. A step of 1 or less ends the fling by
            // clearing F0.
            if (Math.abs(velocity) > 1) {
                lastTime = now;
                offset += velocity;
                // The product is positive only while offset has the same sign as b, meaning it has
                // not crossed zero.
                if (layout.b * offset > 0)
                {
                    layout.u0.moveSpinner(offset, true);
                    layout.postDelayed(this, 10);
                }
                else {
                    // F0 is cleared before the spinner is moved to 0, so no later run of this
                    // instance continues.
                    layout.F0 = null;
                    layout.u0.moveSpinner(0, true);
                    View scrollBoundaryDecider = layout.r0.c;
                    // Negates and truncates the remaining velocity, then hands it to whichever
                    // scrollable type the content view is. Other view types receive nothing.
                    int v = (int) -this.velocity;
                    if (scrollBoundaryDecider instanceof ScrollView) {
                        ((ScrollView) scrollBoundaryDecider).fling(v);
                    } else if (scrollBoundaryDecider instanceof AbsListView) {
                        ((AbsListView) scrollBoundaryDecider).fling(v);
                    } else if (scrollBoundaryDecider instanceof WebView) {
                        ((WebView) scrollBoundaryDecider).flingScroll(0, v);
                    } else if (scrollBoundaryDecider instanceof NestedScrollView) {
                        ((NestedScrollView) scrollBoundaryDecider).fling(v);
                    } else if (scrollBoundaryDecider instanceof RecyclerView) {
                        ((RecyclerView) scrollBoundaryDecider).fling(0, v);
                    }
                    if (layout.C0 && velocity > 0) {
                        layout.C0 = false;
                    }
                }
            } else {
                layout.F0 = null;
            }
        }
    }
}
