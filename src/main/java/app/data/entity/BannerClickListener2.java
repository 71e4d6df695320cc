/*
 * Three constructors give three roles. One is a DAO whose adapters are built for the database. One
 * is a banner click handler that forwards host, advType and advId to VodRecordDao.onAdvClick. The
 * last is a page-change listener that reports ad impressions for each selected page and, once, for
 * the picture under the first scroll. It uses a one-element boolean array shared with its creator
 * as the once-only flag.
 */
package app.data.entity;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.prinolix.dyttcc.bean.AdvPics;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

import app.stats.AdStatistics;

/**
 * 短视频观看记录表 shortRecord 的 DAO；同一个类还用作广告轮播的点击与翻页统计
 */
public final class BannerClickListener2 implements OnBannerListener, OnPageChangeListener {
    public RoomDatabase database;
    public EntityInsertionAdapter insertAdapter;
    public EntityDeletionOrUpdateAdapter deleteAdapter;

    public Object host;
    public String advType;
    public String advId;
    public boolean[] isFirstPage;
    public List advPics;

    public BannerClickListener2(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new CollectInsertAdapter(database, 3);
        this.deleteAdapter = new CollectDeleteAdapter(database, 4);
    }

    public BannerClickListener2(Object host, String advType, String advId) {
        this.host = host;
        this.advType = advType;
        this.advId = advId;
    }

    public BannerClickListener2(boolean[] isFirstPage, List advPics, String advId) {
        this.isFirstPage = isFirstPage;
        this.advPics = advPics;
        this.advId = advId;
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        VodRecordDao.onAdvClick(host, advType, advId, data);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Clearing isFirstPage[0] stops further scroll reports; because the array is shared, the
        // creator sees the flag cleared too.
        if (isFirstPage != null && isFirstPage[0] && advPics != null && position < advPics.size()) {
            AdStatistics.report(advId, ((AdvPics) advPics.get(position)).getId(), "1");
            isFirstPage[0] = false;
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Positions at or beyond the picture list size are ignored; a page selected twice is
        // reported twice.
        if (advPics != null && position < advPics.size()) {
            AdStatistics.report(advId, ((AdvPics) advPics.get(position)).getId(), "1");
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
