/*
 * Animator callback that copies each animated value into one slot of the footer's j array. It then
 * asks the given view to redraw from any thread through postInvalidate.
 */
package ui.refresh;

import android.animation.ValueAnimator;

import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

public final class FooterPulseListener implements ValueAnimator.AnimatorUpdateListener {
    public final BallPulseFooter footer;
    public final int index;
    public final BallPulseFooter view;

    public FooterPulseListener(BallPulseFooter footer, int index, BallPulseFooter view) {
        this.footer = footer;
        this.index = index;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The array is read again on every frame, and index must lie within its bounds.
        float[] scales = this.footer.j;
        // The animator must produce Float values; an integer animator would make this cast fail.
        float scale = (Float) animation.getAnimatedValue();
        scales[index] = scale;
        this.view.postInvalidate();
    }
}
