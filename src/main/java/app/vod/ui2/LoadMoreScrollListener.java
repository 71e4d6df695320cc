/*
 * Drives the short-video feed. When scrolling stops, it pauses playback and starts the first
 * visible item; while scrolling, it requests the next page once the last item is in view. The
 * fragment's loadingTask flag blocks further requests until ShortVodObserver clears it on a
 * result.
 */
package app.vod.ui2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final ShortVodFragment fragment;

    public LoadMoreScrollListener(ShortVodFragment shortVodFragment) {
    this.fragment = shortVodFragment;
  }
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    super.onScrollStateChanged(recyclerView, newState);
    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
      ShortVodFragment fragment = this.fragment;
      fragment.pausePlayer();
      ShortVodFragment.playFirstVisibleItem(fragment, recyclerView);
    }
  }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    if (layoutManager == null) return;
    int childCount = layoutManager.getChildCount();
    int itemCount = layoutManager.getItemCount();
    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
    ShortVodFragment fragment = this.fragment;
    if (fragment.loadingTask) return;
    // Example: with 20 items, 4 children on screen and first visible 16, 4 + 16 >= 20, so page
    // goes from 1 to 2 and page 2 is fetched. A first position of -1 (nothing laid out) never
    // triggers a fetch.
    if (childCount + firstVisibleItem >= itemCount && firstVisibleItem >= 0) {
      fragment.loadingTask = true;
      int page = ++fragment.page;
      fragment.viewModel.fetchShortList(page);
    }
  }
}
