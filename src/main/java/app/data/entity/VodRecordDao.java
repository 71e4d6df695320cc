/*
 * Serves several roles, picked by the constructor used. With a RoomDatabase it reads and writes
 * vodRecord rows: each write runs in its own transaction, and each read is mapped from a cursor by
 * queryRecords, which ShortVodDao also uses for paged reads. With host and ad fields it forwards
 * banner clicks to onAdvClick, which reports type "4" clicks and opens the picture link in a
 * context resolved by contextOf. With the first-page flag and picture list it reports ad
 * impressions on page changes. The no-argument form carries only the caption or cast fields.
 */
package app.data.entity;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.prinolix.dyttcc.base.App;
import com.prinolix.dyttcc.bean.AdvPics;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;
import java.util.TreeMap;

import app.stats.AdStatistics;
import app.util.ToastUtil;

/**
 * 观看记录表 vodRecord 的 DAO；同一个类还用作广告轮播的点击/翻页统计、字幕解析结果和投屏参数
 */
public final class VodRecordDao implements OnBannerListener, OnPageChangeListener {
    // vodRecord 表
    public RoomDatabase db;
    public EntityInsertionAdapter insertAdapter;
    public EntityDeletionOrUpdateAdapter deleteAdapter;

    // 广告轮播点击：所在页面、广告类型、广告位 id
    public Object host;
    public String advType;
    public String advId;
    public int kind;

    // 广告轮播翻页统计
    public boolean[] isFirstPage;
    public List advPics;

    // 字幕解析结果：日志与 开始时间 -> 字幕
    public Object log = "";
    /**
     * Starts empty; the TreeMap keeps entries ordered by their integer key.
     */
    public Object captions = new TreeMap<Integer, Object>();

    // 投屏参数
    public Object fragment;
    public Object videoUrl;
    public Object videoTitle;

    public VodRecordDao() {
    }

    public VodRecordDao(RoomDatabase db) {
        this.db = db;
        this.insertAdapter = new CollectInsertAdapter(db, 5);
        this.deleteAdapter = new CollectDeleteAdapter(db, 6);
    }

    public VodRecordDao(Object host, String advType, String advId, int kind) {
        this.host = host;
        this.advType = advType;
        this.advId = advId;
        this.kind = kind;
    }

    public VodRecordDao(boolean[] isFirstPage, List advPics, String advId) {
        this.isFirstPage = isFirstPage;
        this.advPics = advPics;
        this.advId = advId;
    }

    public void insert(VodRecordEntity entity) {
        // Rejects suspending transactions; endTransaction in finally commits only if
        // setTransactionSuccessful was reached, so a failed insert rolls back.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertAdapter.insert(entity);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void delete(VodRecordEntity entity) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            deleteAdapter.handle(entity);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public VodRecordEntity findById(String vodId) {
        // Same result as findByVodId.
        return findByVodId(vodId);
    }

    public VodRecordEntity findByVodId(String vodId) {
        // Several rows can share a vodId; ordering by updateTime desc with limit 1 returns the
        // newest, so rows at times 100 and 250 yield the one at 250.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from vodRecord where vodId = ? order by updateTime desc limit 1", 1);
        // A null vodId binds NULL, which matches no row, so the result is null.
        if (vodId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, vodId);
        }
        List<VodRecordEntity> list = queryRecords(db, query);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * The query is released in finally, so the caller must not reuse it. Every column is required,
     * and a missing one throws before any row is read.
     */
    public static List<VodRecordEntity> queryRecords(RoomDatabase db, RoomSQLiteQuery query) {
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int vodIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vodId");
            int updateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
            int sourceKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sourceKey");
            int dataJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dataJson");
            List<VodRecordEntity> list = new java.util.ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                VodRecordEntity entity = new VodRecordEntity();
                entity.setId(cursor.getInt(idIndex));
                entity.vodId = cursor.isNull(vodIdIndex) ? null : cursor.getString(vodIdIndex);
                entity.updateTime = cursor.getLong(updateTimeIndex);
                entity.sourceKey = cursor.isNull(sourceKeyIndex) ? null : cursor.getString(sourceKeyIndex);
                entity.dataJson = cursor.isNull(dataJsonIndex) ? null : cursor.getString(dataJsonIndex);
                list.add(entity);
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        onAdvClick(host, advType, advId, data);
    }

    /**
     * 广告图点击：多图广告（类型 4）统计点击，再用浏览器打开广告链接
     */
    public static void onAdvClick(Object host, String advType, String advId, Object data) {
        // Non-AdvPics data is ignored, so no report is sent and no link is opened.
        if (!(data instanceof AdvPics)) {
            return;
        }
        AdvPics pic = (AdvPics) data;
        // Only ad type "4" reports the click; the link opens for every type whenever it is
        // non-empty.
        if (TextUtils.equals("4", advType)) {
            AdStatistics.reportAd(advId, pic.getId(), "2");
        }
        String link = pic.getLink();
        if (!TextUtils.isEmpty(link)) {
            ToastUtil.openUrl(contextOf(host), link);
        }
    }

    /**
     * Tries host as a Context, then as a View's context, then as a Fragment's context. A detached
     * fragment, or any other host including null, falls back to App.instance.
     */
    public static Context contextOf(Object host) {
        Context context = null;
        if (host instanceof Context) {
            context = (Context) host;
        } else if (host instanceof View) {
            context = ((View) host).getContext();
        } else if (host instanceof Fragment) {
            context = ((Fragment) host).getContext();
        }
        return context != null ? context : App.instance;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // 第一次滑动时统计当前广告图曝光，只统计一次
        if (isFirstPage != null && isFirstPage[0] && advPics != null && position < advPics.size()) {
            AdStatistics.report(advId, ((AdvPics) advPics.get(position)).getId(), "1");
            // The array is shared with its creator, which also sees the flag cleared.
            isFirstPage[0] = false;
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Every selection is reported, including repeats; a position at or past the list size is
        // skipped.
        if (advPics != null && position < advPics.size()) {
            AdStatistics.report(advId, ((AdvPics) advPics.get(position)).getId(), "1");
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
