/*
 * Sets the exchange page's selected package index to 5 and rebinds its package list with that same
 * index.
 */
package listeners;

import android.view.View;

import com.prinolix.dyttcc.ui.activity.CupMemberExchangeActivity;

/**
 * 会员兑换页：选中第 5 个套餐
 */
public final class CommentDigCallback implements View.OnClickListener {
    public final CupMemberExchangeActivity activity;

    public CommentDigCallback(CupMemberExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CupMemberExchangeActivity activity = this.activity;
        activity.selectedPackageIndex = 5;
        activity.bindPackages(activity.packageList, 5);
    }
}
