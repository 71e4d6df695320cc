/*
 * Dialog button handler whose target is cast according to kind. Kind 0 records the app exit in
 * AdStatistics and then finishes a CupHomeActivity; any other kind dismisses a
 * BottomDialogFragment.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.prinolix.dyttcc.ui.activity.CupHomeActivity;

import o2.BottomDialogFragment;
import app.stats.AdStatistics;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    /**
     * Must match kind: a CupHomeActivity for 0 and a BottomDialogFragment otherwise, or the cast
     * throws ClassCastException.
     */
    public final Object target;

    public DialogClickListener(Object target, int i) {
        this.kind = i;
        this.target = target;

    }


    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                AdStatistics.onAppExit();
                ((CupHomeActivity) target).finish();
                return;
            default:
                ((BottomDialogFragment) target).dismiss();
        }
    }
}
