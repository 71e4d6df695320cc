/*
 * Toggles select-all on a CollectFragment, using its isFirstIn flag as the all-selected state.
 */
package app.vod.ui2;

import android.view.View;

import cc.vod.mov.R;

import com.prinolix.dyttcc.bean.ShortVodListBean;

public final class SelectAllClickListener3 implements View.OnClickListener {
    public final CollectFragment owner;

    public SelectAllClickListener3(CollectFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        CollectFragment owner = this.owner;
        if (owner.collectAdapter != null) {
            // Each click flips the flag, sets every item's is_checked to it and updates the icon,
            // so the icon and the items agree after every click.
            owner.isFirstIn = !owner.isFirstIn;
            owner.ivSelectAll.setImageResource(owner.isFirstIn ? R.drawable.icon_set_true : R.drawable.icon_set_false);
            for (Object item : owner.collectAdapter.data) {
                ((ShortVodListBean.ShortVod) item).is_checked = owner.isFirstIn;
            }
            owner.collectAdapter.notifyDataSetChanged();
        }
    }
}
