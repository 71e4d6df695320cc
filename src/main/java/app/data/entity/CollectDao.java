/*
 * Handles banner clicks. For ad type "4" it first reports the click, then records the picture's
 * link and opens it through onConfirm. Only AdvPics data is handled, and the database fields, kind
 * and confirm are not read on this click path.
 */
package app.data.entity;

import android.text.TextUtils;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.prinolix.dyttcc.bean.AdvPics;
import com.youth.banner.listener.OnBannerListener;

import app.stats.AdStatistics;
import app.util.ToastUtil;

/**
 * 短视频收藏 DAO（数据库连接与增删语句）；同一个类还用作广告轮播点击（确认后打开广告链接）与默认选项
 */
public final class CollectDao implements OnBannerListener {
    public RoomDatabase database;
    public EntityInsertionAdapter insertAdapter;
    public EntityDeletionOrUpdateAdapter deleteAdapter;

    public Object host;
    public int kind;
    public String advType;
    public String advId;
    public boolean confirm;
    // 等待确认打开的广告链接
    public String pendingLink;

    public CollectDao() {
    }

    public CollectDao(Object host, int kind, String advType, String advId) {
        this.host = host;
        this.kind = kind;
        this.advType = advType;
        this.advId = advId;
    }

    public CollectDao(Object host, String advType, String advId, int kind, boolean confirm) {
        this.host = host;
        this.advType = advType;
        this.advId = advId;
        this.kind = kind;
        this.confirm = confirm;
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        if (!(data instanceof AdvPics)) {
            return;
        }
        AdvPics pic = (AdvPics) data;
        if (TextUtils.equals("4", advType)) {
            AdStatistics.reportAd(advId, pic.getId(), "2");
        }
        // The link is staged in pendingLink and consumed at once, so this click opens it through
        // onConfirm.
        pendingLink = pic.getLink();
        onConfirm();
    }

    /**
     * 确认后打开广告链接
     */
    public void onConfirm() {
        String link = pendingLink;
        // Cleared before opening, so a second onConfirm call opens nothing; an empty or null link
        // is skipped.
        pendingLink = null;
        if (!TextUtils.isEmpty(link)) {
            ToastUtil.openUrl(VodRecordDao.contextOf(host), link);
        }
    }
}
