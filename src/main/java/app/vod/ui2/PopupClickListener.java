/*
 * Shared click handler whose mode chooses the job, with owner, view and extra cast differently for
 * each mode. Mode 1 reads an EditText, stores the phone number, refreshes the withdraw screen and
 * dismisses a DialogBuilder. Mode 2 flips a VodDetailFragment's episode order and updates the sort
 * icons and CupListAdapter. Any other mode toggles download selection for every Video in a
 * CupListAdapter.
 */
package app.vod.ui2;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import cc.vod.mov.R;

import com.prinolix.dyttcc.base.App;
import com.prinolix.dyttcc.bean.Video;
import com.prinolix.dyttcc.bean.VodInfo;

import java.util.Collections;
import java.util.List;

import app.dialog.DialogBuilder;
import app.ui.listeners.GoldWithdrawClickListener;
import app.util.ToastUtil;
import app.vod.EventRouter;
import app.vod.ui.CupListAdapter;
import app.vod.ui2.VodDetailFragment;

/**
 * 点击监听，按 mode 区分：
 * 1 填写手机号弹窗的确定，2 选集弹窗的排序，3 下载弹窗的全选
 */
public final class PopupClickListener implements View.OnClickListener {
    public final Object owner;
    public final View view;
    public final Object extra;
    public final int mode;

    public PopupClickListener(Object owner, View view, Object extra, int mode) {
        this.owner = owner;
        this.view = view;
        this.extra = extra;
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 1: {
                // 保存提现用的手机号
                String phone = ((EditText) view).getText().toString().trim();
                // An empty entry only shows a toast, and the dialog stays open.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast("请输入手机号~");
                    return;
                }
                ToastUtil.put(phone, "dy_recharge_phone_num");
                // The withdraw screen is refreshed only when owner's target is itself an
                // EventRouter whose target is a GoldWithdrawClickListener. Otherwise the number is
                // saved without a display update.
                Object target = ((EventRouter) owner).target;
                if (target instanceof EventRouter && ((EventRouter) target).target instanceof GoldWithdrawClickListener) {
                    ((GoldWithdrawClickListener) ((EventRouter) target).target).activity.updatePhoneDisplay();
                }
                ((DialogBuilder) extra).dismiss();
                break;
            }
            case 2: {
                // 选集排序：正序/倒序
                VodDetailFragment fragment = (VodDetailFragment) owner;
                // The icon set below follows the new value and is applied to both the popup's
                // button and the fragment's own sort icon, so the two stay in step.
                fragment.sortAscending = !fragment.sortAscending;
                int icon = fragment.sortAscending ? R.drawable.icon_video_sort_up : R.drawable.icon_video_sort_down;
                ((ImageView) view).setImageResource(icon);
                fragment.ivSort.setImageResource(icon);
                // Reverses the fragment's episode list in place; the popup adapter is then handed
                // that same reversed list.
                Collections.reverse(fragment.vodEpisodes);
                fragment.showEpisodeList();
                ((CupListAdapter) extra).setNewData(fragment.vodEpisodes);
                // The shared VodInfo is reversed too, so its episode order matches the list just
                // shown.
                VodInfo vodInfo = App.instance.vodInfo;
                if (vodInfo != null) {
                    vodInfo.reverse();
                }
                break;
            }
            default: {
                // 下载全选/取消全选
                CupListAdapter adapter = (CupListAdapter) extra;
                List data = adapter.data;
                // With no data the icon is left unchanged.
                if (data == null || data.isEmpty()) {
                    return;
                }
                // Non-Video items are skipped both here and when setting, so they neither block
                // "all selected" nor change.
                boolean allSelected = true;
                for (Object item : data) {
                    if (item instanceof Video && !((Video) item).downloadSelected) {
                        allSelected = false;
                        break;
                    }
                }
                // Select all unless every Video is already selected. With 3 videos and 2 selected,
                // select becomes true and all 3 end selected; with all 3 selected, all 3 are
                // cleared.
                boolean select = !allSelected;
                for (Object item : data) {
                    if (item instanceof Video) {
                        ((Video) item).downloadSelected = select;
                    }
                }
                ((ImageView) view).setImageResource(select ? R.drawable.bg_check_box_download_y : R.drawable.bg_check_box_download_n);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
