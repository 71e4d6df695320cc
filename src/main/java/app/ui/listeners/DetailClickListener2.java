/*
 * Serves four buttons on the detail screen, chosen by kind. Kind 0 opens a bottom popup listing
 * every play source, with the current one marked. Kind 3, and any value above 2, is the popup's
 * own close button and dismisses it. Kinds 1 and 2 both empty and hide the ad patch layout. Kind 1
 * also hides the countdown view, cancels the ad timer and saves the play index, while kind 2 only
 * hides the close view. The popup is stored on the activity so that the close listener can reach
 * it later.
 */
package app.ui.listeners;

import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.vod.mov.R;

import com.prinolix.dyttcc.bean.VodDetailsBean;
import com.prinolix.dyttcc.ui.activity.CupDetailActivity;

import app.vod.ui.ResourceLineAdapter;

import java.util.Iterator;
import java.util.List;

public final class DetailClickListener2 implements View.OnClickListener {

    /**
     * 0 opens the source list, 1 and 2 close the ad patch in two ways, and any other value
     * dismisses the popup.
     */
    public final int kind;

    public final CupDetailActivity activity;

    public DetailClickListener2(CupDetailActivity cupDetailActivity, int i) {
        this.kind = i;
        this.activity = cupDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CupDetailActivity cupDetailActivity = this.activity;
                if (cupDetailActivity.vodDetails != null) {
                    List<VodDetailsBean.VodPlayUrl> vodUrlList = cupDetailActivity.vodDetails.getVodPlayUrl();
                    // Nothing is shown when details are not loaded or there are no sources; these
                    // early returns leave the window untouched.
                    if (vodUrlList != null && !vodUrlList.isEmpty()) {
                        String playFlag = cupDetailActivity.vodInfo.playFlag;
                        Iterator<VodDetailsBean.VodPlayUrl> it = vodUrlList.iterator();
                        while (it.hasNext()) {
                            VodDetailsBean.VodPlayUrl item = it.next();
                            // Only entries whose key equals the current playFlag are marked
                            // selected. Every other entry is reset to false, which clears marks
                            // left from an earlier opening. If no key matches, none is marked.
                            item.selected = TextUtils.equals(playFlag, item.getKey());
                        }
                        View contentView = View.inflate(cupDetailActivity.context, R.layout.popu_checkall_resource_lines, null);
                        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_lines);
                        ImageView closeView = (ImageView) contentView.findViewById(R.id.iv_close);
                        recyclerView.setLayoutManager(new LinearLayoutManager(cupDetailActivity.context));
                        final ResourceLineAdapter adapter = new ResourceLineAdapter();
                        recyclerView.setAdapter(adapter);
                        adapter.setNewData(vodUrlList);
                        // This second instance of the listener has kind 3, so it falls into the
                        // default branch and dismisses the popup stored on the activity below.
                        closeView.setOnClickListener(new DetailClickListener2(cupDetailActivity, 3));
                        adapter.setOnItemClickListener(new SeriesItemClickListener(cupDetailActivity, vodUrlList, adapter));
                        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the popup spans the full
                        // width and its height fits the list.
                        cupDetailActivity.popupWindow = new PopupWindow(contentView, -1, -2);
                        cupDetailActivity.popupWindow.setOnDismissListener(new PopupDismissListener(cupDetailActivity, 1));

                        cupDetailActivity.popupWindow.setTouchable(true);
                        // The background drawable, together with outside-touchable and focusable,
                        // lets an outside touch or the back key close the popup.
                        cupDetailActivity.popupWindow.setBackgroundDrawable(new BitmapDrawable());
                        WindowManager.LayoutParams attributes = cupDetailActivity.getWindow().getAttributes();
                        // Dims the whole activity window to 70% opacity behind the popup.
                        attributes.alpha = 0.7f;
                        cupDetailActivity.getWindow().setAttributes(attributes);
                        cupDetailActivity.popupWindow.setOutsideTouchable(true);
                        cupDetailActivity.popupWindow.setFocusable(true);
                        cupDetailActivity.popupWindow.setAnimationStyle(R.style.anim_menu_popu);
                        // Anchored to the rootView at the bottom with no offset, so the list rises
                        // from the screen edge using the anim_menu_popu style.
                        cupDetailActivity.popupWindow.showAtLocation((View) cupDetailActivity.findViewById(R.id.rootView), Gravity.BOTTOM, 0, 0);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                CupDetailActivity cupDetailActivity2 = this.activity;
                ViewGroup adLayout = cupDetailActivity2.adPatchLayout;
                if (adLayout != null) {
                    adLayout.removeAllViews();
                    cupDetailActivity2.adPatchLayout.setVisibility(View.GONE);
                }
                // This path hides the countdown view, whereas kind 2 hides adCloseView instead.
                View closeView2 = cupDetailActivity2.countTimeView;
                if (closeView2 != null) {
                    closeView2.setVisibility(View.GONE);
                }
                // Unlike kind 2, this path also cancels the ad timer and saves the play index, and
                // it does so only after the overlay views are cleared.
                cupDetailActivity2.cancelAdTimer();
                cupDetailActivity2.savePlayIndex();
                return;
            case 2:
                CupDetailActivity cupDetailActivity3 = this.activity;
                ViewGroup adLayout2 = cupDetailActivity3.adPatchLayout;
                if (adLayout2 != null) {
                    adLayout2.removeAllViews();
                    cupDetailActivity3.adPatchLayout.setVisibility(View.GONE);
                }
                View closeView3 = cupDetailActivity3.adCloseView;
                if (closeView3 != null) {
                    closeView3.setVisibility(View.GONE);
                    return;
                }
                return;
            default:
                // The popup stays null until kind 0 builds it, so a click before that does
                // nothing.
                PopupWindow popupWindow = this.activity.popupWindow;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                return;
        }
    }

}
