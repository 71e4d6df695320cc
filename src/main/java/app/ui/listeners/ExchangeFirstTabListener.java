/*
 * Selects the first package tab on the member exchange screen. It stores index 1 on the activity
 * and rebuilds the package views from the activity's current packageList with that same index.
 */
package app.ui.listeners;

import android.view.View;

import com.prinolix.dyttcc.ui.activity.CupMemberExchangeActivity;

public final class ExchangeFirstTabListener implements View.OnClickListener {

    public final CupMemberExchangeActivity activity;

    public ExchangeFirstTabListener(CupMemberExchangeActivity cupMemberExchangeActivity) {
        this.activity = cupMemberExchangeActivity;
    }

    @Override
    public final void onClick(View view) {
        CupMemberExchangeActivity cupMemberExchangeActivity = this.activity;
        cupMemberExchangeActivity.selectedPackageIndex = 1;
        cupMemberExchangeActivity.bindPackages(cupMemberExchangeActivity.packageList, 1);
    }
}
