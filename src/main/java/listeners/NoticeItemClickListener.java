/*
 * Handles the exchange button on CupMemberExchangeActivity by turning gold coins into the selected
 * membership package. It first checks that a package with a recharge id is selected, then posts an
 * encrypted exchange request and leaves the reply to ResponseCallback with the activity's
 * exchangeViewModel. If building or sending the request throws, exchangeVipResult gets null
 * instead.
 */
package listeners;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.prinolix.dyttcc.bean.MemberExchangeBean;
import com.prinolix.dyttcc.ui.activity.CupMemberExchangeActivity;

import java.util.HashMap;

import app.http.request.HttpRequest;
import app.network.AesHexCipher;
import app.network.LoadingDialog;
import app.util.ToastUtil;
import app.vod.callback.AppViewModel;
import app.vod.callback.ResponseCallback;
import app.util.AppUtils;

/**
 * 会员兑换页“立即兑换”：用金币兑换选中的会员套餐，结果由 exchangeVipResult 返回
 */
public final class NoticeItemClickListener implements View.OnClickListener {
    public final CupMemberExchangeActivity activity;

    public NoticeItemClickListener(CupMemberExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CupMemberExchangeActivity activity = this.activity;
        MemberExchangeBean.PackageList.Package selected = activity.selectedPackage;
        if (selected == null || TextUtils.isEmpty(selected.getRechargeId())) {
            ToastUtil.showToast("请选择兑换套餐~");
            return;
        }
        AppViewModel viewModel = activity.exchangeViewModel;
        try {
            // When this returns true, the click ends with no request and no message.
            if (AppUtils.isProxyOrVpn()) {
                return;
            }
            String url = ToastUtil.getBaseUrl() + "/api/user/exchange";
            HashMap map = AppViewModel.buildParams();
            map.put("type", "vip");
            map.put("id", selected.getRechargeId());
            // The params map, with type and id added, is turned into JSON, encrypted and sent as
            // the single form field data.
            String data = AesHexCipher.encrypt(new Gson().toJson(map));
            new HttpRequest(url).params("data", data, new boolean[0]).execute(new ResponseCallback(viewModel, 28));
        } catch (Exception e) {
            e.printStackTrace();
            viewModel.exchangeVipResult.postValue(null);
        }
    }
}
