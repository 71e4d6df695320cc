/*
 * Run later against a ShortVideoAdapter, it opens the soft keyboard for the adapter's comment
 * input and then reveals the adapter's anchor view if one is set.
 */
package app.vod.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.prinolix.dyttcc.base.BaseActivity;

public final class ShowInputRunnable implements Runnable {
    public final ShortVideoAdapter host;

    public ShowInputRunnable(ShortVideoAdapter host) {
        this.host = host;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ShortVideoAdapter adapter = this.host;
        ((InputMethodManager) ((BaseActivity) adapter.context).getSystemService("input_method")).showSoftInput(adapter.commentInput, 1);
        View anchorView = adapter.anchorView;
        if (anchorView != null) {
            anchorView.setVisibility(0);
        }
    }
}
