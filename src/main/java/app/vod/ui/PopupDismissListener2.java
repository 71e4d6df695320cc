package app.vod.ui;

import android.view.View;
import android.widget.PopupWindow;

final class SharePopupCloseListener implements View.OnClickListener {
    public final CommentDialog owner;

    public SharePopupCloseListener(CommentDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        CommentDialog dialog = this.owner;
        PopupWindow sharePopup = dialog.sharePopup;
        if (sharePopup != null) {
            sharePopup.dismiss();
        }
    }
}
