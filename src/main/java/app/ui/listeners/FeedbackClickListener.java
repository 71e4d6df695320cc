/*
 * Handles clicks on the feedback screen. Most kinds pick a feedback type code through
 * selectFeedbackType, and kind 1 closes the screen. Kind 2 submits: it checks the question text
 * and treats two fixed inputs as commands rather than feedback. Otherwise it shows a loading
 * dialog and sends an encrypted JSON form to the gbook endpoint through the activity's
 * AppViewModel, with the reply handled by RequestCallback kind 2.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.prinolix.dyttcc.base.App;
import com.prinolix.dyttcc.base.BaseActivity;
import com.prinolix.dyttcc.ui.activity.CupFeedbackActivity;
import com.prinolix.dyttcc.util.DeviceIdUtils;

import java.util.HashMap;

import app.helper.ClipboardHelper;
import app.helper.NetworkGuard;
import app.http.request.HttpRequest;
import app.network.AesHexCipher;
import app.network.LoadingDialog;
import app.util.ToastUtil;
import app.vod.callback.AppViewModel;
import app.vod.callback.RequestCallback;

public final class FeedbackClickListener implements View.OnClickListener {
    /**
     * Maps kinds to type codes: kind 0 gives "8", kinds 3 to 8 give "1" to "6", and any kind other
     * than 0 to 8 gives "7".
     */
    public final int kind;
    public final CupFeedbackActivity activity;

    public FeedbackClickListener(CupFeedbackActivity cupFeedbackActivity, int i) {
        this.kind = i;
        this.activity = cupFeedbackActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CupFeedbackActivity cupFeedbackActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = CupFeedbackActivity.DEFAULT_VALUE;
                cupFeedbackActivity.selectFeedbackType("8");
                return;

            case 1:
                cupFeedbackActivity.finish();
                return;

            case 2:
                EditText editText = cupFeedbackActivity.questionEdit;
                // A missing view, a null Editable and empty text all show the same prompt and send
                // nothing.
                if (editText == null) {
                    ToastUtil.showToast("请输入反馈内容~!");
                    return;
                }
                Editable text = editText.getText();
                if (text == null) {
                    ToastUtil.showToast("请输入反馈内容~!");
                    return;
                }
                String obj = text.toString();
                if (TextUtils.isEmpty(obj)) {
                    ToastUtil.showToast("请输入反馈内容~!");
                    return;
                }
                // "c1" or "C1" stores false under "app_mode_young" and sends no feedback. The
                // toast tells the user to restart for it to take effect.
                if (TextUtils.equals(obj, "c1") || TextUtils.equals(obj, "C1")) {
                    ToastUtil.showToast("暗号提交成功，请重启APP~!");
                    ToastUtil.saveValue(Boolean.FALSE, "app_mode_young");
                    return;
                }
                // "u1360" copies the device id from DeviceIdUtils.getUniqueIdIdMd5 to the
                // clipboard instead of submitting.
                if (TextUtils.equals(obj, "u1360")) {
                    String uniqueIdIdMd5 = DeviceIdUtils.getUniqueIdIdMd5(App.instance);
                    ClipboardHelper.copy(cupFeedbackActivity.mActivity, uniqueIdIdMd5);
                    ToastUtil.showToast("暗号已成功，已复制到剪贴板");
                    return;
                }
                LoadingDialog loadingDialog = LoadingDialog.getInstance();
                BaseActivity baseActivity = cupFeedbackActivity.mActivity;
                loadingDialog.getClass();
                // The dialog is shown before the network check. When the request is skipped, the
                // else branch dismisses it.
                LoadingDialog.show(baseActivity, "正在提交...");
                AppViewModel appViewModel = cupFeedbackActivity.viewModel;
                String str = cupFeedbackActivity.feedbackType;
                String str2 = cupFeedbackActivity.vodId;
                appViewModel.getClass();
                try {
                    if (!NetworkGuard.shouldSkipRequest()) {
                        String url = ToastUtil.getBaseUrl() + "/api/user/gbook";
                        // Starts from the shared buildParams map, then adds type, content, a null
                        // img and the activity's vodId. The whole map is JSON-encoded, encrypted
                        // by AesHexCipher and sent as the single "data" parameter.
                        HashMap map = AppViewModel.buildParams();
                        map.put("type", str);
                        map.put("content", obj);
                        map.put("img", null);
                        map.put("id", str2);
                        String data = AesHexCipher.encrypt(new Gson().toJson(map));
                        ((HttpRequest) new HttpRequest(url).params("data", data, new boolean[0])).execute(new RequestCallback(appViewModel, 2));
                        return;
                    } else {
                        LoadingDialog dialog = LoadingDialog.getInstance();
                        dialog.getClass();
                        LoadingDialog.dismiss();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    appViewModel.feedbackResult.postValue(null);
                    return;
                }

            case 3:
                int i4 = CupFeedbackActivity.DEFAULT_VALUE;
                cupFeedbackActivity.selectFeedbackType("1");
                return;

            case 4:
                int i5 = CupFeedbackActivity.DEFAULT_VALUE;
                cupFeedbackActivity.selectFeedbackType("2");
                return;

            case 5:
                int i6 = CupFeedbackActivity.DEFAULT_VALUE;
                cupFeedbackActivity.selectFeedbackType("3");
                return;

            case 6:
                int i7 = CupFeedbackActivity.DEFAULT_VALUE;
                cupFeedbackActivity.selectFeedbackType("4");
                return;

            case 7:
                int i8 = CupFeedbackActivity.DEFAULT_VALUE;
                cupFeedbackActivity.selectFeedbackType("5");
                return;

            case 8:
                int i9 = CupFeedbackActivity.DEFAULT_VALUE;
                cupFeedbackActivity.selectFeedbackType("6");
                return;

            default:
                int i10 = CupFeedbackActivity.DEFAULT_VALUE;
                cupFeedbackActivity.selectFeedbackType("7");
                return;
        }
    }
}
