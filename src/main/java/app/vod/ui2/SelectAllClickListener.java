/*
 * Toggles select-all in the favourites list. It flips allSelected, swaps the checkbox icon, sets
 * every item's is_checked to the new value and redraws the whole list. Nothing happens without an
 * adapter.
 */
package app.vod.ui2;

import android.view.View;

import cc.vod.mov.R;

import com.prinolix.dyttcc.bean.VodFavHistoryBean;

import java.util.Iterator;

public final class SelectAllClickListener implements View.OnClickListener {
    public final CollectVideoFragment owner;

    public SelectAllClickListener(CollectVideoFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        CollectVideoFragment owner = this.owner;
        if (owner.adapter != null) {
            // Checking items one by one does not change allSelected. A press therefore sets every
            // item to the opposite of the flag, not the opposite of the items' current state.
            owner.allSelected = !owner.allSelected;
            owner.selectAllIcon.setImageResource(owner.allSelected ? R.drawable.icon_set_true : R.drawable.icon_set_false);
            Iterator iterator = owner.adapter.data.iterator();
            while (iterator.hasNext()) {
                ((VodFavHistoryBean.VodFav) iterator.next()).is_checked = owner.allSelected;
            }
            owner.adapter.notifyDataSetChanged();
        }
    }
}
