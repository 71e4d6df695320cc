/*
 * Handles taps on child views of favourite short-video rows. In the adapter's check mode a tap
 * flips the row's checked state; otherwise it opens the series player for that short video.
 */
package app.vod.ui2;

import android.os.Bundle;
import android.view.View;

import com.prinolix.dyttcc.bean.ShortVodListBean;
import com.prinolix.dyttcc.ui.activity.CupVodSeriesPlayActivity;

import app.adapter.ListAdapter;
import app.adapter.OnItemChildClickListener;
import app.vod.ui.FavoriteHistoryAdapter;
import app.util.CommonUtils;

// 短视频收藏点击：编辑模式下切换选中，否则进入播放
public final class CollectItemClickListener implements OnItemChildClickListener {
    public final CollectFragment fragment;

    public CollectItemClickListener(CollectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(ListAdapter adapter, View view, int position) {
        ShortVodListBean.ShortVod shortVod = (ShortVodListBean.ShortVod) adapter.getItem(position);
        if (shortVod == null) {
            return;
        }
        FavoriteHistoryAdapter collectAdapter = this.fragment.collectAdapter;
        // Check mode is read from the fragment's adapter on every tap, so a mode switch takes
        // effect on the next tap.
        if (collectAdapter.checkMode) {
            // XOR with true flips the flag, and only this row is redrawn.
            shortVod.is_checked ^= true;
            collectAdapter.notifyItemChanged(position);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("shortId", shortVod.getShortId());// 短视频id
        bundle.putString("shortPlayer", shortVod.getShortPlayer());
        // A missing or non-numeric index parses to 0.
        bundle.putInt("seriesIndex", CommonUtils.parseInt(shortVod.getShortPlayIndex()));//短视频位置
        // Progress 0 is passed explicitly on every launch from this list.
        bundle.putLong("progress", 0L);
        bundle.putString("seriesName", shortVod.getShortTitle());//短视频名称
        this.fragment.openActivityWithExtras(CupVodSeriesPlayActivity.class, bundle);
    }
}
