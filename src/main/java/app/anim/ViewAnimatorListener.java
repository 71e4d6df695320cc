/*
 * Animator listener shared by two kinds of view: each callback branches on kind and forwards to a
 * toast or a progress handler, and only two handlers act. The view is cast to the type that kind
 * implies, so a mismatched pair fails with ClassCastException when that handler runs.
 */
package app.anim;

import android.animation.Animator;
import android.view.View;

import com.kongzue.dialog.util.view.NotifyToastShadowView;
import com.kongzue.dialog.util.view.ProgressView;

// kind 0 drives a NotifyToastShadowView, any other kind a ProgressView
public final class ViewAnimatorListener implements Animator.AnimatorListener {
  public final View view;
  public final int kind;

  public ViewAnimatorListener(View view, int kind) {
    this.kind = kind;
    this.view = view;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    if(kind == 0) {
      onToastStart(animation);
    } else {
      onProgressStart(animation);
    }
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    if(kind == 0) {
      onToastEnd(animation);
    } else {
      onProgressEnd(animation);
    }
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    if(kind == 0) {
      onToastCancel(animation);
    } else {
      onProgressCancel(animation);
    }
  }

  @Override
  public void onAnimationRepeat(Animator animation) {
    if(kind == 0) {
      onToastRepeat(animation);
    } else {
      onProgressRepeat(animation);
    }
  }

  private void onToastStart(Animator animator) {

  }

  private void onProgressStart(Animator animator) {

  }

  /**
   * Hides the shadow view with GONE, so it stops taking layout space once its animation finishes.
   */
  private void onToastEnd(Animator animator) {
    NotifyToastShadowView shadowView = (NotifyToastShadowView) view;
    shadowView.setVisibility(View.GONE);
  }

  private void onProgressEnd(Animator animator) {

  }

  private void onToastCancel(Animator animator) {

  }

  private void onProgressCancel(Animator animator) {

  }

  private void onToastRepeat(Animator animator) {

  }

  /**
   * Flips d on every repeat and advances f by 60 only on repeats where d turns true, wrapping at
   * 360; for example, f of 330 becomes (330 + 60) % 360 = 30.
   */
  private void onProgressRepeat(Animator animator) {
    ProgressView progressView = (ProgressView) view;
    progressView.d = !progressView.d;
    if (!progressView.d) {
      return;
    }
    progressView.f = (progressView.f + 60) % 360;
  }
}
