/*
 * Takes member-exchange data delivered by LiveData and pushes it into the exchange screen. It
 * parses the user's coin count and shows it, stores the selected index and the package list on the
 * activity, and then calls bindPackages with them. A null value is ignored.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.prinolix.dyttcc.bean.MemberExchangeBean;
import com.prinolix.dyttcc.ui.activity.CupMemberExchangeActivity;

import app.util.CommonUtils;

public final class MemberExchangeObserver implements Observer {
    public final CupMemberExchangeActivity activity;
    public MemberExchangeObserver(CupMemberExchangeActivity cupMemberExchangeActivity) {
        activity = cupMemberExchangeActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        MemberExchangeBean memberExchangeBean = (MemberExchangeBean) obj;
        if (memberExchangeBean != null) {
            CupMemberExchangeActivity cupMemberExchangeActivity = activity;
            int q = CommonUtils.parseInt(memberExchangeBean.getUserCoin());
            // The parsed coin count is stored in pendingPackageIndex as well as shown in
            // tvGoldCount.
            activity.pendingPackageIndex = q;
            cupMemberExchangeActivity.tvGoldCount.setText(String.valueOf(q));
            activity.selectedPackageIndex = CommonUtils.parseInt(memberExchangeBean.getSelected());
            activity.packageList = memberExchangeBean.getList();
            // Binding reads the fields set just above, so they must be assigned first.
            activity.bindPackages(activity.packageList, activity.selectedPackageIndex);
        }
    }
}
