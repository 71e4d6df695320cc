/*
 * Updates a fragment's loading area when run: it sets the tip text and shows it, then shows or
 * hides the progress view and the error icon from two flags. kind 0 expects a VodPlayFragment as
 * target and any other kind expects a PlayStudioFragment; a mismatched target fails the cast.
 */
package app.vod.ui2;

import app.base.BaseFragment;

public final class TextVisibilityTask implements Runnable {
    public final BaseFragment target;
    public final String text;
    public final boolean showFirst;
    public final boolean showSecond;

    public TextVisibilityTask(BaseFragment baseFragment, String text, boolean showFirst, boolean showSecond, int kind) {
        this.kind = kind;
        this.target = baseFragment;
        this.text = text;
        this.showFirst = showFirst;
        this.showSecond = showSecond;
    }

    /**
     * Chooses which fragment type run casts the target to.
     */
    public final int kind;

    @Override
    public final void run() {
        int i = this.kind;
        switch (i) {
            case 0 -> {
                VodPlayFragment fragment = (VodPlayFragment) this.target;
                fragment.loadTipText.setText(this.text);
                // Visibility values 0 and 8 are View.VISIBLE and View.GONE, so a false flag
                // removes that view from the layout.
                fragment.loadTipText.setVisibility(0);
                fragment.loadingBar.setVisibility(this.showFirst ? 0 : 8);
                fragment.loadErrorIcon.setVisibility(this.showSecond ? 0 : 8);
            }
            default -> {
                PlayStudioFragment playStudioFragment = (PlayStudioFragment) this.target;
                playStudioFragment.loadTipView.setText(this.text);
                playStudioFragment.loadTipView.setVisibility(0);
                playStudioFragment.loadingView.setVisibility(this.showFirst ? 0 : 8);
                playStudioFragment.loadErrorView.setVisibility(this.showSecond ? 0 : 8);
            }
        }
    }
}
