/*
 * Used here as a cast-device list click handler. The no-argument constructor leaves every field
 * null, while the three-argument one stores the play address, title and live-room fragment. A
 * click on a Device item closes the fragment's popup and connects to that device, handing this
 * object to the connection callback.
 */
package app.data.entity;

import android.view.View;
import android.widget.PopupWindow;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import org.fourthline.cling.model.meta.Device;

import app.adapter.ListAdapter;
import app.adapter.OnItemClickListener;
import app.dlna.DlnaController;
import app.vod.ui2.DialogCallback;
import app.vod.ui2.PlayStudioFragment;

/**
 * 缓存表 cache 的 DAO；同一个类还用作直播间投屏设备列表的点击（保存要投屏的地址、标题与页面）
 */
public final class CacheDao implements OnItemClickListener {
    public RoomDatabase database;
    public EntityInsertionAdapter insertAdapter;
    public EntityDeletionOrUpdateAdapter deleteAdapter;

    // 投屏参数：播放地址、标题、直播间页面
    public Object url;
    public Object flag;
    public Object fragment;

    public CacheDao() {
    }

    public CacheDao(Object url, Object flag, Object fragment) {
        this.url = url;
        this.flag = flag;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(ListAdapter adapter, View v, int position) {
        Object item = adapter.getItem(position);
        // Clicks on rows that are not devices are ignored.
        if (!(item instanceof Device)) {
            return;
        }
        // fragment must be a PlayStudioFragment, otherwise this cast throws.
        PlayStudioFragment studio = (PlayStudioFragment) fragment;
        PopupWindow popup = studio.firstPopup;
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        // 选中设备即连接，连接后由回调开始投屏
        DlnaController.connect((Device) item, new DialogCallback(this, 0));
    }
}
