/*
 * Handles taps in the player settings lists: type 0 is the picture size list and any other type is
 * the speed list. In both cases it marks only the tapped row as selected, clears the others,
 * applies the tapped value to the host's player controller and redraws the list. Only a size
 * choice is persisted: it is saved under the Hawk key "play_scale" and also written into the
 * host's vodJson under "sc".
 */
package app.vod.ui2;

import android.view.View;

import com.orhanobut.hawk.Hawk;
import com.prinolix.dyttcc.bean.VodSettingsBean;

import java.util.List;

import app.adapter.ListAdapter;
import app.adapter.OnItemChildClickListener;

public final class VodSettingsClickListener implements OnItemChildClickListener {
      public final VodPlayFragment host;
      public final int type;

    public VodSettingsClickListener(VodPlayFragment host, int type){
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onItemChildClick(ListAdapter adapter, View view, int position) {
        switch (type){
            case 0://画面尺寸
                VodSettingsBean scaleItem;
                List<VodSettingsBean> scaleList = adapter.data;
                // An empty list does nothing and skips the redraw, and null rows are left
                // untouched.
                if (!scaleList.isEmpty()){
                    for (int i = 0; i < scaleList.size(); i++) {
                        scaleItem = scaleList.get(i);
                        if (scaleItem != null){
                            if (i == position){
                                scaleItem.setSelected(true);
                                host.controller.setScale(scaleItem.getScale());
                                //记住选择的画面尺寸
                                int scale = scaleItem.getScale();
                                Hawk.put("play_scale", scale);
                                // A failing JSON write is only logged; by then the controller and
                                // Hawk already hold the new scale.
                                try {
                                    host.vodJson.put("sc", scale);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else{
                                //如果未选中，需要替换选中标记。
                                scaleItem.setSelected(false);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
            // Every type other than 0 ends up here, so the speed branch is the fallback.
            default://倍速
                VodSettingsBean speedItem;
                List<VodSettingsBean> speedList = adapter.data;
                if (!speedList.isEmpty()){
                    for (int i = 0; i < speedList.size(); i++) {
                        speedItem = speedList.get(i);
                        if (speedItem != null){
                            if (i == position){
                                speedItem.setSelected(true);
                                // Speed is applied only to the controller and is not stored.
                                host.controller.setSpeed(speedItem.getSpeed());
                            } else{
                                //如果未选中，需要替换选中标记。
                                speedItem.setSelected(false);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
