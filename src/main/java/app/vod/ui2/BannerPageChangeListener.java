/*
 * Reports banner ad impressions as the user pages through a carousel. Every page selection sends
 * one report for the ad at that position. The first scroll callback also sends one report, guarded
 * by a flag held in a one-element array. The ad list and the ad position string come from the
 * creator, and each callback reads the ad at the reported position from that list. Every value of
 * kind takes the same path in each callback.
 */
package app.vod.ui2;

import android.util.Log;
import com.prinolix.dyttcc.bean.AdvPics;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;

import app.stats.AdStatistics;

public final class BannerPageChangeListener implements OnPageChangeListener {
    public final int kind;
    /**
     * One-element array so the creator and this listener see the same flag; true means the
     * first-scroll report is still due.
     */
    public final boolean[] pageOnce;
    public final ArrayList advPics;
    public final String adPosition;

    public BannerPageChangeListener(boolean[] pageOnce, ArrayList advPics, String adPosition,int kind) {
        this.kind = kind;
        this.pageOnce = pageOnce;
        this.advPics = advPics;
        this.adPosition = adPosition;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (kind) {
            case 0 -> {
                Log.d("****", "onPageScrolled  position: " + position);
                // The flag is cleared after one report, so a drag that fires many onPageScrolled
                // callbacks is counted only once while the flag stays false.
                if (pageOnce[0]) {
                    // position must be a valid index into advPics, otherwise get throws, so the
                    // banner's page count and this list have to match.
                    AdvPics bean = (AdvPics) advPics.get(position);
                    String adId = bean.getId();
                    AdStatistics.report(adPosition, adId, "1");
                    // 滑动只统计一次
                    pageOnce[0] = false;
                }
            }
            default -> {
                Log.d("****", "onPageScrolled  position: " + position);
                if (pageOnce[0]) {
                    AdvPics bean = (AdvPics) advPics.get(position);
                    String adId = bean.getId();
                    AdStatistics.report(adPosition, adId, "1");
                    // 滑动只统计一次
                    pageOnce[0] = false;
                }
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        switch (kind) {
            case 0 -> {
                Log.d("****", "onPageSelected position: " + position);
                // Unlike the scroll path, selection has no guard, so each page the user lands on
                // is reported once for every visit.
                AdvPics bean = (AdvPics) advPics.get(position);
                String adId = bean.getId();
                AdStatistics.report(adPosition, adId, "1");
            }
            default -> {
                Log.d("****", "onPageSelected position: " + position);
                AdvPics bean = (AdvPics) advPics.get(position);
                String adId = bean.getId();
                AdStatistics.report(adPosition, adId, "1");
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (this.kind) {
            case 0 -> Log.d("****", "onPageScrollStateChanged state: " + state);
            default -> Log.d("****", "onPageScrollStateChanged state: " + state);
        }
    }
}
