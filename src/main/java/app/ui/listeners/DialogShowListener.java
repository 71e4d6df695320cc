/*
 * Recolours an AlertDialog's two buttons once it is shown, resolving colours through the home
 * activity's context: color_accent for the positive button and color_999999 for the negative one.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.core.content.ContextCompat;

import cc.vod.mov.R;

import com.prinolix.dyttcc.ui.activity.CupHomeActivity;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final CupHomeActivity activity;

    public final AlertDialog dialog;

    public DialogShowListener(CupHomeActivity cupHomeActivity, AlertDialog alertDialog) {
        this.activity = cupHomeActivity;
        this.dialog = alertDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog alertDialog = this.dialog;
        // The buttons can only be fetched once the dialog is showing, which is why this runs in
        // onShow. -1 is BUTTON_POSITIVE and -2 is BUTTON_NEGATIVE.
        alertDialog.getButton(-1).setTextColor(ContextCompat.getColor(this.activity.context, R.color.color_accent));
        alertDialog.getButton(-2).setTextColor(ContextCompat.getColor(this.activity.context, R.color.color_999999));
    }
}
