/*
 * One click listener class serves two buttons of StudioVodFragment, and the mode picks which one.
 * Mode 0 opens the search screen. Any other mode flattens the fragment's studioZoom groups into
 * one list, puts a header item before each non-empty group, and shows the list in a cancelable
 * dialog. If every group is empty, a toast is shown instead.
 */
package app.vod.ui2;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import cc.vod.mov.R;

import com.prinolix.dyttcc.bean.StudioVodListBean;
import com.prinolix.dyttcc.ui.activity.CupSearchActivity;

import java.util.ArrayList;
import java.util.List;

import app.util.ToastUtil;
import j5.StudioResourceAdapter;
import app.dialog.DialogBuilder;

public final class StudioClickListener2 implements View.OnClickListener {

    /**
     * 0 opens search; any other value shows the resource dialog.
     */
    public final int mode;

    public StudioClickListener2(StudioVodFragment fragment, int i) {
        this.mode = i;
        this.host = fragment;
    }
    public final StudioVodFragment host;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                host.openActivity(CupSearchActivity.class);
                return;
            default:
                StudioVodFragment fragment = host;
                // Nothing happens until studioZoom has been loaded.
                if (fragment.studioZoom != null) {
                    ArrayList arrayList = new ArrayList();
                    List<StudioVodListBean.StudioVod> ys = fragment.studioZoom.getYs();
                    // Each header is a new StudioVod with only its live name set. For example, ys
                    // with 2, ws empty, fj with 1 and qt null give header, 2 items, header, 1
                    // item: 5 entries.
                    if (ys != null && !ys.isEmpty()) {
                        StudioVodListBean.StudioVod studioVod = new StudioVodListBean.StudioVod();
                        studioVod.setLiveName("央视频道");
                        arrayList.add(studioVod);
                        arrayList.addAll(ys);
                    }
                    List<StudioVodListBean.StudioVod> ws = fragment.studioZoom.getWs();
                    if (ws != null && !ws.isEmpty()) {
                        StudioVodListBean.StudioVod studioVod2 = new StudioVodListBean.StudioVod();
                        studioVod2.setLiveName("卫视频道");
                        arrayList.add(studioVod2);
                        arrayList.addAll(ws);
                    }
                    List<StudioVodListBean.StudioVod> fj = fragment.studioZoom.getFj();
                    if (fj != null && !fj.isEmpty()) {
                        StudioVodListBean.StudioVod studioVod3 = new StudioVodListBean.StudioVod();
                        studioVod3.setLiveName("附加频道");
                        arrayList.add(studioVod3);
                        arrayList.addAll(fj);
                    }
                    List<StudioVodListBean.StudioVod> qt = fragment.studioZoom.getQt();
                    if (qt != null && !qt.isEmpty()) {
                        StudioVodListBean.StudioVod studioVod4 = new StudioVodListBean.StudioVod();
                        studioVod4.setLiveName("其他频道");
                        arrayList.add(studioVod4);
                        arrayList.addAll(qt);
                    }
                    // Null and empty groups add nothing, so the toast shows only when all four are
                    // null or empty.
                    if (arrayList.isEmpty()) {
                        ToastUtil.showToast("暂无可以播放的资源，请稍后重试~");
                        return;
                    }
                    // The fragment's context must be an AppCompatActivity, or this cast throws.
                    AppCompatActivity activity = (AppCompatActivity) fragment.context;
                    if (!arrayList.isEmpty()) {
                        // The adapter gets a copy of the list as well as the list itself. The
                        // dialog can be dismissed by the user.
                        DialogBuilder.show(activity, R.layout.dialog_check_all_studio_resource, new StudioResourceAdapter(activity, new ArrayList(arrayList), arrayList)).setCancelable(true);
                        return;
                    }
                    return;
                }
                return;
        }

    }
}
