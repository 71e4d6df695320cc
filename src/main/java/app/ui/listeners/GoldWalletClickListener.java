/*
 * Routes clicks on the gold wallet screen by the action code fixed at construction: 0 closes the
 * activity, 1 to 4 open the promotion center, member exchange, gold exchange and gold history
 * screens, and any other code opens the share screen.
 */
package app.ui.listeners;

import android.view.View;

import com.prinolix.dyttcc.ui.activity.CupGoldExchangeActivity;
import com.prinolix.dyttcc.ui.activity.CupGoldHistoryActivity;
import com.prinolix.dyttcc.ui.activity.CupGoldWalletActivity;
import com.prinolix.dyttcc.ui.activity.CupMemberExchangeActivity;
import com.prinolix.dyttcc.ui.activity.CupPromotionCenterActivity;
import com.prinolix.dyttcc.ui.activity.CupShareActivity;

public final class GoldWalletClickListener implements View.OnClickListener {

    public final CupGoldWalletActivity activity;

    public final int action;

    public GoldWalletClickListener(CupGoldWalletActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CupGoldWalletActivity tz = activity;
        switch (action) {
            case 1: {
                tz.navigateTo(CupPromotionCenterActivity.class);
                break;
            }
            case 2: {
                tz.navigateTo(CupMemberExchangeActivity.class);
                break;
            }
            case 3: {
                tz.navigateTo(CupGoldExchangeActivity.class);
                break;
            }
            case 4: {
                tz.navigateTo(CupGoldHistoryActivity.class);
                break;
            }
            case 0: {
                tz.finish();
                break;
            }
            // Any code outside 0 to 4 lands here, so a new button needs its own case or it opens
            // the share screen.
            default: {
                tz.navigateTo(CupShareActivity.class);
                break;
            }
        }
    }
}
