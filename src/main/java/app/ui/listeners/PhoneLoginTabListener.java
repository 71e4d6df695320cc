/*
 * Switches the login form between phone and email entry when a tab is selected: tab 0 shows the
 * area code and phone input and hides the email input, and every other tab does the reverse.
 * Unselect and reselect events change nothing.
 */
package app.ui.listeners;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.prinolix.dyttcc.ui.activity.CupPhoneLoginActivity;

public final class PhoneLoginTabListener implements TabLayout.OnTabSelectedListener {

    public final CupPhoneLoginActivity activity;

    public PhoneLoginTabListener(CupPhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        CupPhoneLoginActivity tz = activity;
        int position = tab.getPosition();
        // Any position other than 0 is treated as the email tab.
        if (position == 0) {
            tz.areaCodeView.setVisibility(View.VISIBLE);
            tz.registerPhoneInput.setVisibility(View.VISIBLE);
            tz.registerEmailInput.setVisibility(View.GONE);
        } else {
            tz.areaCodeView.setVisibility(View.GONE);
            tz.registerPhoneInput.setVisibility(View.GONE);
            tz.registerEmailInput.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
