/*
 * Item clicks in the controller's speed setting lists, keeping one selected entry. For i 0 the
 * tapped entry's speed is applied through controller.setSpeed. For any other i it is saved as the
 * long-press speed in Hawk and in playerConfig under lsp. Both paths redraw the list through
 * notifyDataSetChanged.
 */
package app.adv;

import android.view.View;

import com.orhanobut.hawk.Hawk;
import com.prinolix.dyttcc.bean.VodSettingsBean;
import com.prinolix.dyttcc.player.controller.VodControllerOriginal;

import java.util.List;

/**
 * 设置点击监听器
 */
public final class SettingsClickListener implements app.adapter.OnItemClickListener {

    public final int i;
    public final VodControllerOriginal controller;

    public SettingsClickListener(VodControllerOriginal controller, int i) {
        this.i = i;
        this.controller = controller;
    }

    @Override
    public final void onItemClick(app.adapter.ListAdapter adapter, View view, int position) {
        switch (i) {
            case 0:
                List<VodSettingsBean> data = adapter.data;
                // An empty list makes the click do nothing, including no redraw.
                if (data.isEmpty()) {
                    return;
                }
                // Marks only the entry at position as selected and clears the rest, so earlier
                // selections are dropped. Null entries are skipped.
                for (int i = 0; i < data.size(); i++) {
                    VodSettingsBean vodSettingsBean = data.get(i);
                    if (vodSettingsBean != null) {
                        if (i == position) {
                            vodSettingsBean.setSelected(true);
                            controller.setSpeed(vodSettingsBean.getSpeed());
                        } else {
                            vodSettingsBean.setSelected(false);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                return;
            default:
                data = adapter.data;
                if (data.isEmpty()) {
                    return;
                }
                for (int i = 0; i < data.size(); i++) {
                    VodSettingsBean vodSettingsBean = data.get(i);
                    if (vodSettingsBean != null) {
                        if (i == position) {
                            vodSettingsBean.setSelected(true);
                            // The Hawk write happens even if the later playerConfig write throws.
                            Hawk.put("play_long_press_speed", vodSettingsBean.getSpeed());
                            try {
                                controller.playerConfig.put("lsp", vodSettingsBean.getSpeed());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            vodSettingsBean.setSelected(false);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
        }
    }
}
