/*
 * Shows the search box's clear button only while the input holds non-blank text; null or
 * whitespace-only text hides it. The check runs after every change, including text set from code.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.prinolix.dyttcc.ui.activity.CupSearchActivity;

public final class SearchTextWatcher implements TextWatcher {

    public final CupSearchActivity activity;

    public SearchTextWatcher(CupSearchActivity cupSearchActivity) {
        this.activity = cupSearchActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        CupSearchActivity cupSearchActivity = this.activity;
        if (editable == null) {
            // 8 is View.GONE and 0 is View.VISIBLE.
            cupSearchActivity.clearView.setVisibility(8);
        } else if (TextUtils.isEmpty(editable.toString().trim())) {
            cupSearchActivity.clearView.setVisibility(8);
        } else {
            cupSearchActivity.clearView.setVisibility(0);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int i2, int i3) {
    }
}
