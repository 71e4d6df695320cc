/*
 * Shows a share page with a QR code and a share link. refreshQrCode builds qrCodeUrl and shareUrl
 * from the base URL and stored values, loads the QR image with Picasso, and switches views between
 * logged-in and logged-out layouts. init registers on EventBus and wires the click and long-click
 * listeners before the first refresh. onMessageEvent repeats the refresh on login and logout
 * events, and onDestroy unregisters. saveQrCode captures the QR view as a bitmap, inserts it into
 * the media store, and requests a media scan.
 */
package com.prinolix.dyttcc.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import cc.vod.mov.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.prinolix.dyttcc.base.BaseActivity;

import app.util.CommonUtils;

import app.ui.listeners.ShareClickListener;
import listeners.ViewLongClickListener;

import java.io.File;
import java.util.Calendar;

import app.network.LoadingDialog;
import app.network.UrlUtils;

import org.greenrobot.eventbus.ThreadMode;

import app.vod.callback.AppViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.event.MessageEvent;

import transform.ImageTransformation;

import app.util.ToastUtil;
import app.task.DismissLoadingTask;
import app.download.M3u8Utils;

public class CupShareActivity extends BaseActivity {

    public RelativeLayout backLayout;
    public RelativeLayout qrCodeContainer;
    public TextView loginTipsView;
    public TextView saveView;
    public TextView shareView;
    public TextView titleView;
    public TextView codeKeyView;
    public TextView shareLinkView;
    public TextView inviteCodeView;
    public ImageView qrCodeView;
    public View qrCoverView;
    public String qrCodeUrl;
    public String shareUrl;
    public PopupWindow popupWindow;
    public AppViewModel viewModel;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_cup_share;
    }

    @Override
    public final void init() {
        ToastUtil.initStatusBar(this);
        ToastUtil.setStatusBarStyle(this);
        // Registration lets onMessageEvent receive login changes while the screen is open;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);

        this.backLayout = (RelativeLayout) this.findViewById(R.id.layout_back);
        this.titleView = (TextView) this.findViewById(R.id.tv_title);
        this.qrCodeView = (ImageView) this.findViewById(R.id.iv_qrcode);
        this.qrCodeContainer = (RelativeLayout) this.findViewById(R.id.layout_qrcode_container);
        LinearLayout layoutInviteCode = (LinearLayout) this.findViewById(R.id.layout_invite_code);
        this.qrCoverView = this.findViewById(R.id.view_qrcode_cover);
        this.loginTipsView = (TextView) this.findViewById(R.id.tv_login_tips);
        this.codeKeyView = (TextView) this.findViewById(R.id.tv_code_key);
        this.inviteCodeView = (TextView) this.findViewById(R.id.tv_invite_code);
        this.shareLinkView = (TextView) this.findViewById(R.id.tv_share_link_url);
        this.saveView = (TextView) this.findViewById(R.id.tv_save);
        this.shareView = (TextView) this.findViewById(R.id.tv_share);

        this.titleView.setVisibility(View.GONE);
        this.backLayout.setOnClickListener(new ShareClickListener(this, 4));
        this.shareLinkView.setOnClickListener(new ShareClickListener(this, 5));
        this.saveView.setOnClickListener(new ShareClickListener(this, 6));
        this.shareView.setOnClickListener(new ShareClickListener(this, 7));
        this.qrCodeContainer.setOnLongClickListener(new ViewLongClickListener(this, 1));
        this.qrCodeContainer.setOnClickListener(new ShareClickListener(this, 8));

        this.viewModel = new ViewModelProvider(this).get(AppViewModel.class);
        SpannableString ss = new SpannableString("复制分享链接");
        UnderlineSpan u = new UnderlineSpan();//下滑线样式
        // The underline spans the whole label, from 0 to its length.
        ss.setSpan(u, 0, ss.length(), 0);
        this.shareLinkView.setText(ss);

        refreshQrCode();
    }

    /**
     * 刷新二维码
     */
    public final void refreshQrCode() {
        // Login state is captured before the URLs are built and only decides which views are
        // shown.
        boolean isLogin = CommonUtils.isLogin();
        this.qrCodeUrl = ToastUtil.getBaseUrl() + "/api/user/qrcode";
        this.shareUrl = (String) ToastUtil.getValue("", "cup_share_url");
        String link = (String) ToastUtil.getValue("", "link_id");
        String code = (String) ToastUtil.getValue("", "invitation_code");
        // With link "L1" and code "C9", qrCodeUrl ends with "/api/user/qrcode?linkId=L1&&code=C9".
        // With only code "C9", it ends with "?code=C9". With neither, the bare URL is used.
        // shareUrl receives the same suffix on top of its stored value.
        if (!TextUtils.isEmpty(link)) {
            this.qrCodeUrl += "?linkId=" + link;
            this.shareUrl += "?linkId=" + link;
            if (!TextUtils.isEmpty(code)) {
                this.qrCodeUrl += "&&code=" + code;
                this.shareUrl += "&&code=" + code;
            }
        } else {
            if (!TextUtils.isEmpty(code)) {
                this.qrCodeUrl += "?code=" + code;
                this.shareUrl += "?code=" + code;
            }
        }

        // The URLs are still updated before this return; only the image load and view changes are
        // skipped.
        if (this.qrCodeView == null) {
            return;
        }

        String url = this.qrCodeUrl;
        Picasso picasso = Picasso.get();
        // The URL goes through UrlUtils.resolveUrl before loading. noFade makes the image appear
        // without a fade-in.
        RequestCreator image = picasso.load(UrlUtils.resolveUrl(url));
        image.transform(new ImageTransformation(0));
        image.noFade();
        image.into(this.qrCodeView);

        // Logged out, the cover view and login tips are shown over the code, and the invite code
        // with its label is hidden.
        if (isLogin) {
            this.loginTipsView.setVisibility(View.GONE);
            this.qrCoverView.setVisibility(View.GONE);
            this.codeKeyView.setVisibility(View.VISIBLE);
            this.inviteCodeView.setVisibility(View.VISIBLE);
        } else {
            this.loginTipsView.setVisibility(View.VISIBLE);
            this.qrCoverView.setVisibility(View.VISIBLE);
            this.codeKeyView.setVisibility(View.GONE);
            this.inviteCodeView.setVisibility(View.GONE);
        }

        // The text is set in both states, so the code is already in place when a later login makes
        // it visible.
        this.inviteCodeView.setText(code);
        this.inviteCodeView.setTextColor(ContextCompat.getColor(activity, R.color.color_E07B33));
    }

    /**
     * MAIN thread mode delivers events on the main thread, so refreshQrCode can touch views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final MessageEvent messageEvent) {
        if (messageEvent == null) {
            return;
        }
        switch (messageEvent.type) {
            // Both login and logout change the invite code and visibility, so either one rebuilds
            // the URLs and views.
            case "msg_type_login_out":
            case "msg_type_login_success":
                refreshQrCode();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Static helper that works through the given activity's fields, so qrCodeView and saveView
     * must already be bound.
     */
    public static void saveQrCode(final CupShareActivity shareActivity) {
        LoadingDialog.getInstance().showMessage(shareActivity.activity, "正在保存...");
        Bitmap screenShot = M3u8Utils.screenshot(shareActivity.qrCodeView);
        // A null capture means there is nothing to save, so the dialog closes and a toast is shown
        // instead.
        if (screenShot == null) {
            LoadingDialog.getInstance().dismiss();
            ToastUtil.showToast("还未生成二维码");
            return;
        }
        // The title is "IMG" followed by the current Date's toString text.
        String bitmapName = "IMG" + Calendar.getInstance().getTime();
        MediaStore.Images.Media.insertImage(shareActivity.activity.getContentResolver(), screenShot, bitmapName, null);
        // A file named from the current milliseconds, such as "1700000000000.png", is wrapped in a
        // scan-file broadcast.
        String fileName = System.currentTimeMillis() + ".png";
        File file = new File(fileName);
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        shareActivity.activity.sendBroadcast(intent);
        // The dismiss task runs 800 ms later on saveView's handler, so the saving message stays up
        // at least that long.
        shareActivity.saveView.postDelayed(new DismissLoadingTask(3), 800);
    }

}
