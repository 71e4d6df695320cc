/*
 * Click handler that dismisses the owning ShortVideoAdapter's share popup; when sharePopup is null
 * the click does nothing.
 */
package app.vod.ui;

import android.view.View;
import android.widget.PopupWindow;

final class PopupDismissListener2 implements View.OnClickListener {
    public final ShortVideoAdapter owner;

    public PopupDismissListener2(ShortVideoAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ShortVideoAdapter dialog = this.owner;
        PopupWindow sharePopup = dialog.sharePopup;
        if (sharePopup != null) {
            sharePopup.dismiss();
        }
    }
}
