/*
 * Click handler for package option 3. It stores index 3 in the activity's selectedPackageIndex and
 * then rebinds activity.packageList with 3, so the package views redraw with that option chosen.
 */
package app.ui.listeners;

import android.view.View;

import com.prinolix.dyttcc.ui.activity.CupMemberExchangeActivity;

public final class MemberExchangeOption3Listener implements View.OnClickListener {
    public final CupMemberExchangeActivity activity;

    public MemberExchangeOption3Listener(CupMemberExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CupMemberExchangeActivity activity = this.activity;
        activity.selectedPackageIndex = 3;
        activity.bindPackages(activity.packageList, 3);
    }
}
