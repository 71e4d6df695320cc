/*
 * Selects the second package tab on the member exchange screen. It stores index 2 on the activity
 * and rebuilds the package views from the activity's current packageList with that same index.
 */
package app.ui.listeners;

import android.view.View;

import com.prinolix.dyttcc.ui.activity.CupMemberExchangeActivity;

public final class ExchangeSecondTabListener implements View.OnClickListener {

    public final CupMemberExchangeActivity activity;

    public ExchangeSecondTabListener(CupMemberExchangeActivity cupMemberExchangeActivity) {
        this.activity = cupMemberExchangeActivity;
    }

    @Override
    public final void onClick(View view) {
        CupMemberExchangeActivity cupMemberExchangeActivity = this.activity;
        cupMemberExchangeActivity.selectedPackageIndex = 2;
        cupMemberExchangeActivity.bindPackages(cupMemberExchangeActivity.packageList, 2);
    }
}
