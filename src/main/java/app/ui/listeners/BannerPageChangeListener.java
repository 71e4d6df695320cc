/*
 * Logs banner page events and reports ad impressions to AdStatistics under pageKey, using the
 * AdvPics id at the reported position. onPageScrolled reports the banner under the pager once,
 * gated by the shared clicked[0] flag, which it then clears. onPageSelected reports every newly
 * selected banner with no gate. Each method switches on action, but both branches run the same
 * statements.
 */
package app.ui.listeners;

import android.util.Log;
import com.prinolix.dyttcc.bean.AdvPics;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;

import app.stats.AdStatistics;

public final class BannerPageChangeListener implements OnPageChangeListener {
    /**
     * Single-element array shared with the creator, so both sides see one mutable flag; true means
     * the first banner's impression is still unreported.
     */
    public final boolean[] clicked;
    public final int action;
    /**
     * Raw list whose elements are cast to AdvPics; every position the banner passes in must be a
     * valid index into it.
     */
    public final ArrayList advPics;
    public final String pageKey;

    public BannerPageChangeListener(boolean[] clicked, ArrayList advPics, String pageKey, int action) {
        this.action = action;
        this.clicked = clicked;
        this.advPics = advPics;
        this.pageKey = pageKey;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        switch (action) {
            case 0:
                Log.d("****", "onPageScrollStateChanged state: " + state);
                return;
            default:
                Log.d("****", "onPageScrollStateChanged state: " + state);
                return;
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (action) {
            case 0:
                {
                    Log.d("****", "onPageScrolled  position: " + position);
                    boolean[] clicked = this.clicked;
                    // Report the first shown banner only once
                    if (clicked[0]) {
                        // The id comes from the current scroll position and is reported with the
                        // same "1" value as onPageSelected. Clearing the flag afterwards makes
                        // every later scroll callback skip the report, even though onPageScrolled
                        // fires many times per swipe.
                        String id = ((AdvPics) advPics.get(position)).getId();
                        AdStatistics.report(pageKey, id, "1");
                        clicked[0] = false;
                    }
                    return;
                }
            default:
                {
                    Log.d("****", "onPageScrolled  position: " + position);
                    boolean[] clicked = this.clicked;
                    if (clicked[0]) {
                        String id = ((AdvPics) advPics.get(position)).getId();
                        AdStatistics.report(pageKey, id, "1");
                        clicked[0] = false;
                    }
                    return;
                }
        }
    }

    @Override
    public final void onPageSelected(int position) {
        switch (action) {
            case 0:
                {
                    Log.d("****", "onPageSelected position: " + position);
                    // This path ignores the clicked flag, so a banner that is selected again is
                    // reported again, once per selection.
                    String id = ((AdvPics) advPics.get(position)).getId();
                    AdStatistics.report(pageKey, id, "1");
                    return;
                }
            default:
                {
                    Log.d("****", "onPageSelected position: " + position);
                    String id = ((AdvPics) advPics.get(position)).getId();
                    AdStatistics.report(pageKey, id, "1");
                    return;
                }
        }
    }
}
