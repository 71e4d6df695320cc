package app.vod.ui2;

import androidx.core.widget.NestedScrollView;

/**
 * Calls updateBanners(false) on the owning ModelListFragment for every scroll change, whatever the
 * offsets or direction.
 */
public final class ScrollHideListener implements NestedScrollView.OnScrollChangeListener {
    public final ModelListFragment owner;

    public ScrollHideListener(ModelListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ModelListFragment owner = this.owner;
        owner.updateBanners(false);
    }
}
