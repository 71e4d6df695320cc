/*
 * One adapter class serves several list screens, chosen by the type given to the constructor: type
 * picks both the item layout and the branch of convert that casts and binds each item. Type 0
 * binds a device's friendly name, 1 avatars, 2 and 8 plain strings, 3 to 6 episode entries built
 * from Video with its selected and download flags, 7 task rows, and every other type a settings
 * entry. The type is final, so every item in one instance's list must match the class its branch
 * casts to.
 */
package app.vod.ui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.adapter.ItemViewHolder;
import app.adapter.ListAdapter;

import cc.vod.mov.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.prinolix.dyttcc.bean.AvatarBean;
import com.prinolix.dyttcc.bean.TaskListBean;
import com.prinolix.dyttcc.bean.Video;
import com.prinolix.dyttcc.bean.VodSettingsBean;

import app.util.CommonUtils;

import java.util.ArrayList;

import org.fourthline.cling.model.meta.Device;

public final class CupListAdapter extends ListAdapter {
    /**
     * Fixed at construction; it selects both the layout and the binding branch.
     */
    public final int type;

    public CupListAdapter(int type) {
        // Types 1 to 9 start with an empty list, while any other type, including 0, passes null
        // data. Types outside 1 to 9 fall back to the item_title layout; for example, type 0 uses
        // item_title and binds R.id.title.
        super(type >= 1 && type <= 9 ? new ArrayList<>() : null, type == 1 ? R.layout.item_cup_avatar_list : type == 2 ? R.layout.item_cup_search_history : type == 3 ? R.layout.item_cup_series : type == 4 ? R.layout.item_cup_series_all : type == 5 ? R.layout.item_cup_series_download : type == 6 ? R.layout.item_cup_series_short_all : type == 7 ? R.layout.item_cup_task : type == 8 ? R.layout.item_vod_class_flag : type == 9 ? R.layout.item_vod_settings : R.layout.item_title);
        this.type = type;
    }

    @Override
    public final void convert(ItemViewHolder itemHolder, Object item) {
        // Type 9 reaches the default branch, and so does any type not listed, including negative
        // values and values above 9; that branch casts the item to VodSettingsBean.
        switch (this.type) {
            case 0:
                // The item must be a Cling Device; the friendly name from its details becomes the
                // row text.
                itemHolder.setText(R.id.title, ((Device) item).getDetails().getFriendlyName());
                return;
            case 1: {
                AvatarBean avatarBean = (AvatarBean) item;
                boolean isSelected = avatarBean.isSelected();
                ImageView avatarView = (ImageView) itemHolder.getView(R.id.iv_avatar);
                avatarView.setImageResource(avatarBean.getAvatarId());
                // The selection shows only through the background: the selected drawable for the
                // chosen avatar and a transparent one for the rest.
                avatarView.setBackgroundResource(isSelected ? R.drawable.shape_bg_avatar_selected : R.drawable.shape_bg_avatar_trans);
                return;
            }
            case 2:
                itemHolder.setText(R.id.tv_vod_class, (String) item);
                return;
            case 3: {
                Video video = (Video) item;
                // The null checks come after the cast because casting null succeeds; a null holder
                // or item simply returns without binding.
                if (itemHolder == null) return;
                if (video == null) return;
                TextView tvCupSeries = (TextView) itemHolder.getView(R.id.tvSeries);
                ImageView imageView = (ImageView) itemHolder.getView(R.id.iv_video_d);
                // The selected episode gets yellow text, the highlighted background and a visible
                // marker loaded as a GIF on every bind. An unselected episode hides the marker
                // with 8 (GONE) and restores white text.
                if (video.selected) {
                    tvCupSeries.setBackgroundResource(R.drawable.shape_cup_series_selected);
                    tvCupSeries.setTextColor(ContextCompat.getColor(this.context, R.color.color_EEDE4D));
                    imageView.setVisibility(0);
                    // play the animated marker as a GIF
                    Glide.with(this.context).asGif().load(R.drawable.icon_video_d).into(imageView);
                } else {
                    tvCupSeries.setBackgroundResource(R.drawable.shape_cup_series_normal);
                    tvCupSeries.setTextColor(ContextCompat.getColor(this.context, R.color.color_FFFFFF));
                    imageView.setVisibility(8);
                }
                itemHolder.setText(R.id.tvSeries, video.getName());
                return;
            }
            // Same selection display as type 3, except the marker is only shown or hidden, never
            // loaded here, and the text color is left to the layout.
            case 4: {
                Video video = (Video) item;
                if (itemHolder == null) return;
                if (video == null) return;
                TextView seriesView = (TextView) itemHolder.getView(R.id.tvSeries);
                ImageView markerView = (ImageView) itemHolder.getView(R.id.iv_video_d);
                int backgroundId = R.drawable.shape_cup_series_normal;
                if (video.selected) {
                    backgroundId = R.drawable.shape_cup_series_selected;
                }
                seriesView.setBackgroundResource(backgroundId);
                if (video.selected) {
                    markerView.setVisibility(0);
                } else {
                    markerView.setVisibility(8);
                }
                itemHolder.setText(R.id.tvSeries, video.getName());
                return;
            }
            case 5: {
                Video video = (Video) item;
                if (itemHolder == null) return;
                if (video == null) return;
                RelativeLayout container = (RelativeLayout) itemHolder.getView(R.id.layout_container);
                ImageView statusView = (ImageView) itemHolder.getView(R.id.iv_status);
                ImageView markerView = (ImageView) itemHolder.getView(R.id.iv_video_d);
                // The selection highlights the whole container rather than the text.
                // downloadSelected switches the check box drawable independently, so an episode
                // can be both the current one and marked for download.
                container.setBackgroundResource((video.selected ? R.drawable.shape_cup_series_selected : R.drawable.shape_cup_series_normal));
                if (video.selected) {
                    markerView.setVisibility(0);
                } else {
                    markerView.setVisibility(8);
                }

                statusView.setBackgroundResource((video.downloadSelected ? R.drawable.bg_check_box_download_y : R.drawable.bg_check_box_download_n));
                itemHolder.setText(R.id.tvSeries, video.getName());
                return;
            }
            // Same binding as type 4, applied to the short-series layout.
            case 6: {
                Video video = (Video) item;
                if (itemHolder == null) return;
                if (video == null) return;
                TextView itemTxt = (TextView) itemHolder.getView(R.id.tvSeries);
                ImageView itemImg = (ImageView) itemHolder.getView(R.id.iv_video_d);
                int backgroundId = R.drawable.shape_cup_series_normal;
                if (video.selected) {
                    backgroundId = R.drawable.shape_cup_series_selected;
                }
                itemTxt.setBackgroundResource(backgroundId);
                if (video.selected) {
                    itemImg.setVisibility(0);
                } else {
                    itemImg.setVisibility(8);
                }
                itemHolder.setText(R.id.tvSeries, video.getName());
                return;
            }
            case 7: {
                TaskListBean task = (TaskListBean) item;
                if (itemHolder == null) return;
                if (task == null) return;
                // Shows finished over total; for example, 2 finished of 5 gives (2/5).
                String progressText = "(" + task.getTaskFinishNum() + "/" + task.getTaskNum() + ")";
                int taskFinish = CommonUtils.toInt(task.getTaskFinish());
                itemHolder.setText(R.id.tv_task_title, task.getTaskName());
                itemHolder.setText(R.id.tv_task_progress, progressText);
                String nowText = "去完成";
                // Only taskFinish equal to 1 switches the button to the completed label and the
                // finished background; any other value keeps the go-complete label and the normal
                // background.
                if (taskFinish == 1) {
                    nowText = "已完成";
                }
                itemHolder.setText(R.id.tv_task_btn, nowText);
                int progressId = R.drawable.shape_bg_task_btn;
                if (taskFinish == 1) {
                    progressId = R.drawable.shape_bg_task_btn_finished;
                }
                itemHolder.setBackgroundRes(R.id.tv_task_btn, progressId);
                // Registers the button with the holder's child click handling; what happens on a
                // tap is decided outside this adapter.
                itemHolder.addOnClickListener(R.id.tv_task_btn);
                // Task ids 1 to 5 each map to their own icon, and any other id falls back to the
                // generic one; for example, id 3 gives icon_task_i_3 and id 7 gives icon_task.
                int taskKind = CommonUtils.toInt(task.getTaskId());
                int iconId;
                if (taskKind != 1) {
                    if (taskKind != 2) {
                        if (taskKind != 3) {
                            if (taskKind != 4) {
                                if (taskKind != 5) {
                                    iconId = R.drawable.icon_task;
                                } else {
                                    iconId = R.drawable.icon_task_i_5;
                                }
                            } else {
                                iconId = R.drawable.icon_task_i_4;
                            }
                        } else {
                            iconId = R.drawable.icon_task_i_3;
                        }
                    } else {
                        iconId = R.drawable.icon_task_i_2;
                    }
                } else {
                    iconId = R.drawable.icon_task_i_1;
                }
                ((ImageView) itemHolder.getView(R.id.iv_task)).setImageResource(iconId);
                return;
            }
            case 8:
                itemHolder.setText(R.id.tv_vod_class, (String) item);
                return;
            default: {
                VodSettingsBean settings = (VodSettingsBean) item;
                TextView nameView = (TextView) itemHolder.getView(R.id.tv_name);
                nameView.setText(settings.getSettingsName());
                // A selected setting gets the selected background and dark text; an unselected one
                // gets the normal background and white text.
                nameView.setBackgroundResource((settings.isSelected() ? R.drawable.shape_bg_item_vod_settings_selected : R.drawable.shape_bg_item_vod_settings_normal));
                int nColor = R.color.color_FFFFFF;
                if (settings.isSelected()) {
                    nColor = R.color.color_000000_85;
                }
                nameView.setTextColor(ContextCompat.getColor(this.context, nColor));
                return;
            }
        }
    }
}
