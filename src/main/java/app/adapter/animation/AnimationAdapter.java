/*
 * Builds the row appearance animation as one alpha animator from 0 to 1 on the given view;
 * ListAdapter sets its duration and interpolator and starts it.
 */
package app.adapter.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/** 列表条目出现时的动画；kind 1：淡入 */
public final class AnimationAdapter {
    public final int kind;

    public AnimationAdapter(int kind) {
        this.kind = kind;
    }

    public final Animator[] getAnimators(View view) {
        return new Animator[]{ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)};
    }
}
