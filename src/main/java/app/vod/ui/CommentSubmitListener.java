/*
 * Posts a new comment on a short video when the send control is tapped. It closes the host's
 * comment popup, reads the text from the host's commentInput and rejects empty input with a toast.
 * It then shows a loading dialog and sends the encrypted parameters to the addComment endpoint.
 * The reply goes to ShortVodFavCallback, together with the video bean, id and count view given at
 * construction.
 */
package app.vod.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.prinolix.dyttcc.bean.ShortVodListBean;

import app.util.ToastUtil;
import app.network.AesHexCipher;
import app.network.LoadingDialog;
import app.vod.callback.AppViewModel;
import app.http.request.HttpRequest;

import java.util.HashMap;
import app.util.AppUtils;

/** 发表评论 */
public final class CommentSubmitListener implements View.OnClickListener {

    public final ShortVodListBean.ShortVod shortVod;

    public final String text;

    public final TextView textView;

    public final ShortVideoAdapter host;

    public CommentSubmitListener(ShortVideoAdapter host, ShortVodListBean.ShortVod shortVod,
                                 String text, TextView textView) {
        this.host = host;
        this.shortVod = shortVod;
        this.text = text;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        // The popup is closed before validation, so an empty submission also dismisses it.
        if (host.commentPopup != null) {
            host.commentPopup.dismiss();
        }
        ShortVodListBean.ShortVod shortVod = this.shortVod;
        String params = this.text;
        TextView textView = this.textView;
        final Editable editable = host.commentInput.getText();
        if (editable == null) {
            ToastUtil.showToast("评论内容不能为空~");
            return;
        }
        final String content = editable.toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("评论内容不能为空~");
            return;
        }

        LoadingDialog.getInstance().show(host.context, "正在发送");

        try {
            if (AppUtils.isProxyOrVpn()) {
                // The loading dialog is closed on this early exit and in the catch block, because
                // in those cases no request is sent whose callback could close it.
                LoadingDialog.getInstance().dismiss();
                return;
            }
            String url = ToastUtil.getBaseUrl() + "/api/app/addComment";
            HashMap map = AppViewModel.buildParams();
            // The id given at construction identifies the commented item; mid is sent as the
            // literal "12".
            map.put("id", params);
            map.put("mid", "12");
            map.put("content", content);

            /** data 加密 */
            String s = AesHexCipher.encrypt(new Gson().toJson(map));

            // The whole parameter map is serialized to JSON, encrypted, and sent as the single
            // form field data, rather than as separate fields.
            HttpRequest postRequest = (HttpRequest) new HttpRequest(url)
                    .params("data", s);
            /** 发表评论回调 */
            postRequest.execute(new ShortVodFavCallback(host, shortVod, params, textView));
        } catch (Exception e) {
            LoadingDialog.getInstance().dismiss();
            e.printStackTrace();
        }
    }
}
