/*
 * Handles clicks on the gold exchange screen. Depending on kind, a click closes the screen,
 * submits, fills in the maximum, picks one of two exchange classes, or steps the count down or up.
 * The count lives in exchangeNumEdit and is bounded by the activity's exchangeTimes, and each
 * count change also rewrites remainTipText with exchangeTimes minus the count. Submit sends an
 * encrypted request to exchangePoints through the view model, with the reply handled by
 * RequestCallback kind 0.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.prinolix.dyttcc.ui.activity.CupGoldExchangeActivity;

import java.util.HashMap;

import app.util.CommonUtils;
import app.helper.NetworkGuard;
import app.http.request.HttpRequest;
import app.network.AesHexCipher;
import app.network.LoadingDialog;
import app.util.ToastUtil;
import app.vod.callback.AppViewModel;
import app.vod.callback.RequestCallback;

public final class GoldExchangeClickListener implements View.OnClickListener {
    public final int kind;
    public final CupGoldExchangeActivity activity;

    public GoldExchangeClickListener(CupGoldExchangeActivity cupGoldExchangeActivity, int i) {
        this.kind = i;
        this.activity = cupGoldExchangeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // This is the text the up button writes when the field has no Editable: "1" if
        // exchangeTimes is positive, otherwise "0".
        String str = "0";
        // Holds the stepper result, which stays 0 when the computed value is negative.
        int count = 0;
        CupGoldExchangeActivity cupGoldExchangeActivity = this.activity;
        switch (this.kind) {
            case 0:
                cupGoldExchangeActivity.finish();
                return;
            case 1:
                Editable text = cupGoldExchangeActivity.exchangeNumEdit.getText();
                if (text == null) {
                    ToastUtil.showToast("请添加兑换次数~!");
                    return;
                }
                String trim = text.toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    ToastUtil.showToast("请添加兑换次数~!");
                    return;
                }
                int q = CommonUtils.parseInt(trim);
                // A parsed count of 0 gets the same prompt as an empty field, and a count above
                // exchangeTimes is refused as too little gold.
                if (q == 0) {
                    ToastUtil.showToast("请添加兑换次数~!");
                    return;
                } else if (q > cupGoldExchangeActivity.exchangeTimes) {
                    ToastUtil.showToast("您当前的金币不足~!");
                    return;
                } else {
                    // selectedClass 0 exchanges "points" and any other value exchanges
                    // "down_points". Kinds 3 and 4 set this value.
                    String str3 = cupGoldExchangeActivity.selectedClass == 0 ? "points" : "down_points";
                    AppViewModel appViewModel = cupGoldExchangeActivity.viewModel;
                    appViewModel.getClass();
                    try {
                        if (!NetworkGuard.shouldSkipRequest()) {
                            String url = ToastUtil.getBaseUrl() + "/api/user/exchangePoints";
                            HashMap map = AppViewModel.buildParams();
                            map.put("type", str3);
                            // The count is sent as its decimal string next to the type, inside the
                            // encrypted "data" parameter.
                            map.put("num", "" + q);
                            String data = AesHexCipher.encrypt(new Gson().toJson(map));
                            ((HttpRequest) new HttpRequest(url).params("data", data, new boolean[0])).execute(new RequestCallback(appViewModel, 0));
                            return;
                        } else {
                            // When NetworkGuard skips the request, only the shared LoadingDialog
                            // is dismissed, and exchangeResult is not touched.
                            LoadingDialog loadingDialog = LoadingDialog.getInstance();
                            loadingDialog.getClass();
                            LoadingDialog.dismiss();
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Failure while building or sending posts null to exchangeResult.
                        appViewModel.exchangeResult.postValue(null);
                        return;
                    }
                }

            case 2:
                // Fills in exchangeTimes as the count, so the tip shows zero remaining, consistent
                // with exchangeTimes minus the count.
                cupGoldExchangeActivity.exchangeNumEdit.setText(String.valueOf(cupGoldExchangeActivity.exchangeTimes));
                cupGoldExchangeActivity.remainTipText.setText("剩余金币可兑换0次");
                return;

            case 3:
                cupGoldExchangeActivity.selectedClass = 0;
                cupGoldExchangeActivity.updateClassSelection();
                return;

            case 4:
                cupGoldExchangeActivity.selectedClass = 1;
                cupGoldExchangeActivity.updateClassSelection();
                return;

            case 5:
                Editable text2 = cupGoldExchangeActivity.exchangeNumEdit.getText();
                if (text2 == null) {
                    cupGoldExchangeActivity.exchangeNumEdit.setText("0");
                    return;
                }
                // For example, field "3" gives 2 and a tip of exchangeTimes - 2; field "0" gives
                // -1, which is clamped to 0.
                int q2 = CommonUtils.parseInt(text2.toString()) - 1;
                if (q2 >= 0) {
                    count = q2;
                }
                cupGoldExchangeActivity.exchangeNumEdit.setText(String.valueOf(count));
                cupGoldExchangeActivity.remainTipText.setText("剩余金币可兑换" + (cupGoldExchangeActivity.exchangeTimes - count) + "次");
                return;

            default:
                Editable text3 = cupGoldExchangeActivity.exchangeNumEdit.getText();
                if (text3 == null) {
                    if (cupGoldExchangeActivity.exchangeTimes > 0) {
                        str = "1";
                    }
                    cupGoldExchangeActivity.exchangeNumEdit.setText(str);
                    return;
                }
                // For example, with exchangeTimes 5, field "5" gives 6, which is capped to 5, so
                // the tip shows 0 remaining.
                int q3 = CommonUtils.parseInt(text3.toString()) + 1;
                if (q3 >= 0) {
                    count = q3;
                }
                int i2 = cupGoldExchangeActivity.exchangeTimes;
                if (count > i2) {
                    count = i2;
                }
                cupGoldExchangeActivity.exchangeNumEdit.setText(String.valueOf(count));
                cupGoldExchangeActivity.remainTipText.setText("剩余金币可兑换" + (cupGoldExchangeActivity.exchangeTimes - count) + "次");
                return;
        }
    }
}
