package app.vod.ui2;

import androidx.core.widget.NestedScrollView;

public final class ScrollHideListener implements NestedScrollView.OnScrollChangeListener {
    public final CategoryFragment owner;

    public ScrollHideListener(CategoryFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        CategoryFragment owner = this.owner;
        owner.updateBanners(false);
    }
}
