/*
 * Feeds a ViewPager from a caller-supplied list of fragments, with the page count and each page
 * read straight from that list. The list is stored without copying, so later changes to it reach
 * the pager once the pager is notified.
 */
package app.vod.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public final class PagerFragmentAdapter extends FragmentStatePagerAdapter {
    public final ArrayList fragments;

    public PagerFragmentAdapter(FragmentManager fm, ArrayList fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final int getCount() {
        return this.fragments.size();
    }

    @Override // androidx.fragment.app.FragmentStatePagerAdapter
    public final Fragment getItem(int position) {
        // Each element must be a Fragment, because the raw list is cast on read.
        return (Fragment) this.fragments.get(position);
    }
}
