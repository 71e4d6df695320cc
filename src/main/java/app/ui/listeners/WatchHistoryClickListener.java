/*
 * Click handler for the watch-history screen: action 0 closes it, and any other action toggles a
 * shared edit mode. The activity's isNewAdded flag is flipped and copied into the movies fragment
 * and the short-drama fragment. Each fragment shows or hides its bottom bar and tells its adapter
 * to redraw in edit or check mode. The right-hand title text switches between 取消 and 管理 to match
 * the new state.
 */
package app.ui.listeners;

import android.view.View;

import app.vod.ui.FavoriteHistoryAdapter;
import app.vod.ui.VodAdapter;
import app.vod.ui2.ShortVodHistoryFragment;
import app.vod.ui2.VodHistoryFragment;

import com.prinolix.dyttcc.ui.activity.CupVodWatchHistoryActivity;

public final class WatchHistoryClickListener implements View.OnClickListener {
    public final int action;
    public final CupVodWatchHistoryActivity activity;
    public WatchHistoryClickListener(CupVodWatchHistoryActivity activity, int action) {
    this.action = action;
    this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
        case 0:
        this.activity.finish();
        return;
        default:
        CupVodWatchHistoryActivity activity = this.activity;
        // The new state is read back from the activity for each fragment, so both always follow
        // the toggled flag.
        boolean z = !activity.isNewAdded;
        activity.isNewAdded = z;
        if (z) {
        this.activity.rightView.setText("取消");
        } else {
        this.activity.rightView.setText("管理");
        }
        // Both fragments are used without a null check, so they must exist before this click; only
        // their bottom views and adapters may be null.
        VodHistoryFragment vodHistoryFragment = this.activity.moviesFragment;
        boolean z2 = this.activity.isNewAdded;
        vodHistoryFragment.isEditMode = z2;
        View view = vodHistoryFragment.bottomLayout;
        if (view != null) {
        if (z2) {
        view.setVisibility(View.VISIBLE);
        } else {
        view.setVisibility(View.GONE);
        }
        }
        VodAdapter vodAdapter = vodHistoryFragment.adapter;
        if (vodAdapter != null) {
        vodAdapter.editMode = z2;
        // notifyDataSetChanged rebinds every row so the items pick up the new editMode.
        vodAdapter.notifyDataSetChanged();
        }
        ShortVodHistoryFragment shortVodHistoryFragment = this.activity.shortDramaFragment;
        boolean z3 = this.activity.isNewAdded;
        shortVodHistoryFragment.isEditing = z3;
        View view2 = shortVodHistoryFragment.layoutBottom;
        if (view2 != null) {
        if (z3) {
        view2.setVisibility(View.VISIBLE);
        } else {
        view2.setVisibility(View.GONE);
        }
        }
        FavoriteHistoryAdapter favoriteHistoryAdapter = shortVodHistoryFragment.adapter;
        if (favoriteHistoryAdapter != null) {
        favoriteHistoryAdapter.checkMode = z3;
        // Same pattern as the movies adapter, but the short-drama adapter's flag is checkMode.
        favoriteHistoryAdapter.notifyDataSetChanged();
        }
        }
    }
}
