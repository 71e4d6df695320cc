/*
 * Keeps a cast-device list in step with DLNA discovery for one of two screens. The type field
 * picks the screen: 0 means the owner is a VodPlayFragment whose seriesAdapter holds the devices,
 * and any other value means a PlayStudioFragment whose playController does. Added and removed
 * devices are applied to that adapter's data. The matching empty-state method then swaps between
 * the empty text and the list layout passed in at construction.
 */
package app.vod.ui2;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import app.base.BaseFragment;
import app.dlna.DeviceCallback;
import app.vod.ui.CupListAdapter;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.types.DeviceType;

public final class DeviceCallbackImpl implements DeviceCallback {
    /**
     * 0 selects the VodPlayFragment branch in both callbacks and any other value the
     * PlayStudioFragment branch; it must match the class of the owner passed in, or the casts
     * fail.
     */
    public final int type;
    public final BaseFragment owner;
    public final TextView titleText;
    public final ImageView iconView;
    public final TextView emptyView;
    public final LinearLayout listLayout;

    public DeviceCallbackImpl(BaseFragment baseFragment, TextView textView, ImageView imageView, TextView textView2, LinearLayout linearLayout, int i) {
        this.type = i;
        this.owner = baseFragment;
        this.titleText = textView;
        this.iconView = imageView;
        this.emptyView = textView2;
        this.listLayout = linearLayout;
    }

    @Override
    public final void onDeviceRemoved(Device device) {
        // Removal is not filtered by device type, and a device that is not in the list only
        // refreshes the empty state.
        switch (this.type) {
            case 0:
                VodPlayFragment vodPlayFragment = (VodPlayFragment) this.owner;
                List<Device> dataList = vodPlayFragment.seriesAdapter.data;
                if (dataList.contains(device)) {
                    dataList.remove(device);
                    vodPlayFragment.seriesAdapter.notifyDataSetChanged();
                }
                updateDlnaEmptyState();
                return;
            default:
                PlayStudioFragment playStudioFragment = (PlayStudioFragment) this.owner;
                List<Device> datas = playStudioFragment.playController.data;
                if (datas.contains(device)) {
                    datas.remove(device);
                    playStudioFragment.playController.notifyDataSetChanged();
                }
                updateCastEmptyState();
                return;
        }
    }

    @Override
    public final void onDeviceAdded(Device device) {
        switch (this.type) {
            case 0:
                DeviceType type = device.getType();
                // Only renderers are listed; any other device returns without touching the list or
                // the header views.
                if (type != null && TextUtils.equals("MediaRenderer", type.getType())) {
                    VodPlayFragment vodPlayFragment = (VodPlayFragment) this.owner;
                    // The contains check keeps a device that is reported twice from appearing
                    // twice.
                    if (!vodPlayFragment.seriesAdapter.data.contains(device)) {
                        CupListAdapter adapter = vodPlayFragment.seriesAdapter;
                        adapter.data.add(device);
                        adapter.notifyItemInserted(adapter.data.size());
                        adapter.setLoadState(1);
                    }
                    updateDlnaEmptyState();
                    // These header changes run for every renderer, duplicate or not, so the prompt
                    // replaces the icon as soon as any renderer is seen.
                    this.titleText.setText("请选择投屏设备");
                    this.iconView.clearAnimation();
                    this.iconView.setVisibility(View.GONE);
                    return;
                }
                return;
            default:
                DeviceType type2 = device.getType();
                if (type2 != null && TextUtils.equals("MediaRenderer", type2.getType())) {
                    PlayStudioFragment playStudioFragment = (PlayStudioFragment) this.owner;
                    if (!playStudioFragment.playController.data.contains(device)) {
                        CupListAdapter adapter = playStudioFragment.playController;
                        adapter.data.add(device);
                        adapter.notifyItemInserted(adapter.data.size());
                        adapter.setLoadState(1);
                    }
                    updateCastEmptyState();
                    this.titleText.setText("请选择投屏设备");
                    this.iconView.clearAnimation();
                    this.iconView.setVisibility(View.GONE);
                    return;
                }
                return;
        }
    }

    /**
     * Shows the empty text when the list is null or empty and the list layout otherwise; it casts
     * owner to VodPlayFragment, so only type 0 may call it.
     */
    public void updateDlnaEmptyState() {
        VodPlayFragment vodPlayFragment = (VodPlayFragment) this.owner;
        List<Device> list = vodPlayFragment.seriesAdapter.data;
        LinearLayout listLayout = this.listLayout;
        TextView emptyView = this.emptyView;
        if (list == null || list.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            listLayout.setVisibility(View.GONE);
            return;
        }
        emptyView.setVisibility(View.GONE);
        listLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Does the same switch as updateDlnaEmptyState for the PlayStudioFragment list, and may only
     * be called when type is not 0.
     */
    public void updateCastEmptyState() {
        PlayStudioFragment playStudioFragment = (PlayStudioFragment) this.owner;
        List<Device> datas = playStudioFragment.playController.data;
        LinearLayout listLayout = this.listLayout;
        TextView emptyView = this.emptyView;
        if (datas == null || datas.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            listLayout.setVisibility(View.GONE);
            return;
        }
        emptyView.setVisibility(View.GONE);
        listLayout.setVisibility(View.VISIBLE);
    }
}
