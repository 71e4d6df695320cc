/*
 * Opens one of three activities from the home fragment. The activity is chosen by the target code
 * given at construction.
 */
package app.vod.ui2;

import android.view.View;

import com.prinolix.dyttcc.ui.activity.CupSearchActivity;
import com.prinolix.dyttcc.ui.activity.CupShareActivity;
import com.prinolix.dyttcc.ui.activity.CupVodFilterActivity;

public final class NavButtonClickListener implements View.OnClickListener {
    public final int target;
    public final HomeFragment owner;
    public NavButtonClickListener(HomeFragment owner, int target) {
        this.target = target;
        this.owner = owner;
    }
    @Override
    public final void onClick(View v) {
        // Target 0 opens search and 1 opens the filter screen. Any other value, including
        // negatives, opens the share screen.
        switch (this.target) {
            case 0:
                this.owner.launchActivity(CupSearchActivity.class);
                break;
            case 1:
                this.owner.launchActivity(CupVodFilterActivity.class);
                break;
            default:
                this.owner.launchActivity(CupShareActivity.class);
                break;
        }
    }
}
