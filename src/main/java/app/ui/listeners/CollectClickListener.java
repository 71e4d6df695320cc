/*
 * Serves the two buttons of the favourites screen, chosen by kind. Kind 0 closes the activity. Any
 * other kind flips the activity's editMode flag, swaps the label between "管理" and "取消", and then
 * copies the new flag into each of the three fragments so their bottom action bars and list
 * adapters switch together. Each fragment block reads the flag back from the activity after the
 * toggle, so all copies receive the same value.
 */
package app.ui.listeners;

import android.view.View;

import com.prinolix.dyttcc.ui.activity.CupVodCollectActivity;

import app.vod.ui.FavoriteHistoryAdapter;
import app.vod.ui.StudioVodAdapter;
import app.vod.ui.VodFavAdapter;
import app.vod.ui2.CollectFragment;
import app.vod.ui2.CollectVideoFragment;
import app.vod.ui2.VodCollectFragment;

public final class CollectClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 for the close button, any other value for the manage
     * toggle.
     */
    public final int kind;

    public final CupVodCollectActivity activity;

    public CollectClickListener(CupVodCollectActivity cupVodCollectActivity, int i) {
        this.kind = i;
        this.activity = cupVodCollectActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                this.activity.finish();
                return;
            default:
                CupVodCollectActivity cupVodCollectActivity = this.activity;
                // The toggle happens first, so every later read of cupVodCollectActivity.editMode
                // sees the new value. For example, false becomes true, the label turns to "取消",
                // and all three bottom bars become visible.
                boolean editMode = !cupVodCollectActivity.editMode;
                cupVodCollectActivity.editMode = editMode;
                if (editMode) {
                    cupVodCollectActivity.manageText.setText("取消");
                } else {
                    cupVodCollectActivity.manageText.setText("管理");
                }
                // The fragment fields are dereferenced without a check, so all three fragments
                // must already exist. Only their bottom views and adapters may still be null.
                CollectVideoFragment collectVideoFragment = cupVodCollectActivity.videoFragment;
                boolean videoEditMode = cupVodCollectActivity.editMode;
                collectVideoFragment.editMode = videoEditMode;
                View view2 = collectVideoFragment.bottomLayout;
                if (view2 != null) {
                    if (videoEditMode) {
                        view2.setVisibility(View.VISIBLE);
                    } else {
                        view2.setVisibility(View.GONE);
                    }
                }
                VodFavAdapter vodFavAdapter = collectVideoFragment.adapter;
                if (vodFavAdapter != null) {
                    vodFavAdapter.editMode = videoEditMode;
                    // notifyDataSetChanged rebinds every visible row, so the new flag also reaches
                    // rows already on screen.
                    vodFavAdapter.notifyDataSetChanged();
                }

                CollectFragment collectFragment = cupVodCollectActivity.shortFragment;
               boolean collectEditMode = cupVodCollectActivity.editMode;
                collectFragment.isEdit = collectEditMode;
                View view3 = collectFragment.layoutBottom;
                if (view3 != null) {
                    if (collectEditMode) {
                        view3.setVisibility(View.VISIBLE);
                    } else {
                        view3.setVisibility(View.GONE);
                    }
                }
                FavoriteHistoryAdapter favoriteHistoryAdapter = collectFragment.collectAdapter;
                if (favoriteHistoryAdapter != null) {
                    // This adapter takes the same value in a field named checkMode instead of
                    // editMode.
                    favoriteHistoryAdapter.checkMode = collectEditMode;
                    favoriteHistoryAdapter.notifyDataSetChanged();
                }

               VodCollectFragment vodCollectFragment = cupVodCollectActivity.liveFragment;
                boolean vodEditMode = cupVodCollectActivity.editMode;
                vodCollectFragment.editMode = vodEditMode;
                View view4 = vodCollectFragment.bottomLayout;
                if (view4 != null) {
                    if (vodEditMode) {
                        view4.setVisibility(View.VISIBLE);
                    } else {
                        view4.setVisibility(View.GONE);
                    }
                }
                StudioVodAdapter studioVodAdapter = vodCollectFragment.adapter;
                if (studioVodAdapter != null) {
                    studioVodAdapter.editMode = vodEditMode;
                    studioVodAdapter.notifyDataSetChanged();
                }


        }
    }
}
