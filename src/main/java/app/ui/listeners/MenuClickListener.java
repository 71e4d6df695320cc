/*
 * Handles menu entries by kind. Kinds 2, 6 and 12, and any kind outside 0 to 12, show a
 * not-yet-available toast with slightly different wording. Kind 11 posts EventMessage(15) on the
 * default EventBus for its subscribers.
 */
package app.ui.listeners;

import android.view.View;

import org.greenrobot.eventbus.EventBus;
import app.event.EventMessage;
import app.util.ToastUtil;

public final class MenuClickListener implements View.OnClickListener {
    public final int kind;

    public MenuClickListener(int i) {
        this.kind = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0, 1, 3, 4, 5, 7, 8, 9 and 10 return without doing anything.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                ToastUtil.showToast("此功能暂未开放~");
                return;
            case 3:
                return;
            case 4:
                return;
            case 5:
                return;
            case 6:
                ToastUtil.showToast("暂未开放");
                return;
            case 7:
                return;
            case 8:
                return;
            case 9:
                return;
            case 10:
                return;
            case 11:
                EventBus.getDefault().post(new EventMessage(15));
                return;
            case 12:
                ToastUtil.showToast("暂未开放~");
                return;
            default:
                ToastUtil.showToast("暂未开放会员充值~");
                return;
        }
    }
}
