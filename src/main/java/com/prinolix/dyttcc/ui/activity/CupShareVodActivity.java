/*
 * Shows a share page for one video: the cover, name, class, actor and description passed as intent
 * extras, a QR code image fetched from the server, and a share link built from stored settings.
 * init reads the extras, binds the views, attaches the button handlers and then calls
 * loadShareInfo. loadShareInfo fills qrCodeUrl and shareLink, which the copy, share and save
 * handlers read later, so it has to run before any of them. The copy and share buttons put the
 * stored share text plus shareLink on the clipboard and may log task "10" through AppViewModel,
 * while the save actions write a screenshot of the QR view to the media store. Login and logout
 * events arrive over EventBus between init and onDestroy and rebuild the links and the QR image.
 */
package com.prinolix.dyttcc.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import cc.vod.mov.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.prinolix.dyttcc.base.BaseActivity;
import com.prinolix.dyttcc.bean.TaskMakeMoneyBean;

import app.ui.listeners.ImageLoadCallback;

import app.util.CommonUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.http.request.GetRequest;

import java.io.File;
import java.util.Calendar;


import app.event.MessageEvent;

import app.network.LoadingDialog;
import app.network.UrlUtils;

import org.greenrobot.eventbus.ThreadMode;

import transform.ImageTransformation;

import app.util.ToastUtil;

import app.vod.callback.AppViewModel;
import app.util.AppUtils;
import app.util.ClipboardUtils;
import app.download.M3u8Utils;

public class CupShareVodActivity extends BaseActivity {
    public RelativeLayout backLayout;
    public TextView titleView;

    public ImageView imgGsView;

    public ImageView vodCoverView;  // 封面
    public TextView vodNameView;  // 名称
    public TextView vodClassView;  // 类型
    public TextView vodActorView;  // 演员

    public TextView vodDescView;  // 描述
    public View dividerView;
    public TextView linkUrlView;  // 链接
    public ImageView qrcodeView;  // 二维码

    public ImageView wxView;
    public ImageView pyqView;
    public ImageView bcView;
    public ImageView ljView;


    public AppViewModel viewModel;

    /**
     * Raw intent extras. Each one is empty when its key is missing, and all five stay null when
     * the intent has no extras; TextUtils.isEmpty treats both cases alike when loadShareInfo sets
     * visibility.
     */
    public String cover;
    public String name;
    public String desc;
    public String actor;
    public String clsss;

    /**
     * qrCodeUrl and shareLink get the same query string appended, while cupShareUrl stays bare and
     * is the value shown in linkUrlView.
     */
    public String qrCodeUrl;  // 二维码
    public String shareLink;  // 分享链接
    public String cupShareUrl;



    /**
     * Delivered on the main thread. Login and logout both rebuild the links and reload the QR
     * code, so they reflect whatever link id and invitation code are stored after the change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent == null) {
            return;
        }
        switch (messageEvent.type) {
            case "msg_type_login_out":
            case "msg_type_login_success":
                // 登录状态变化时刷新
                loadShareInfo();
                break;
            default:
                break;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_cup_share_vod;
    }

    @Override
    public final void init() {
        ToastUtil.initStatusBar(this);
        ToastUtil.setStatusBarMode(this);
        //注册EventBus
        EventBus.getDefault().register(this);
        // If the intent or its extras are missing, nothing is read and the fields keep their
        // previous values, which are null on a fresh activity.
        Intent intent = getIntent();
        Bundle bundle = null;
        if (intent != null) {
            bundle = intent.getExtras();
            if (bundle != null) {
                cover = bundle.getString("vod_cover", "");
                name = bundle.getString("vod_name", "");
                desc = bundle.getString("vod_desc", "");
                actor = bundle.getString("vod_actor", "");
                clsss = bundle.getString("vod_class", "");
            }
        }
        backLayout = (RelativeLayout) findViewById(R.id.layout_back);
        titleView = findViewById(R.id.tv_title);
        imgGsView = findViewById(R.id.iv_img_gs);
        vodCoverView = findViewById(R.id.iv_vod_cover);
        vodNameView = findViewById(R.id.tv_vod_name);
        vodClassView = findViewById(R.id.tv_vod_class);
        vodActorView = findViewById(R.id.tv_vod_actor);

        vodDescView = findViewById(R.id.tv_vod_desc);
        TextView tvDesc1 = findViewById(R.id.tv_desc1);
        TextView tvDesc2 = findViewById(R.id.tv_desc2);
        dividerView = findViewById(R.id.view_divider);
        linkUrlView = findViewById(R.id.tv_link_url);
        qrcodeView = findViewById(R.id.iv_qrcode);

        // 分享图标
        wxView = findViewById(R.id.iv_wx);
        pyqView = findViewById(R.id.iv_pyq);
        bcView = findViewById(R.id.iv_bc);
        ljView = findViewById(R.id.iv_lj);

        titleView.setText("可屏幕截图和好友分享");
        backLayout.setOnClickListener(view -> {
            onBackPressed();
        });

        // Logs task "10" on every copy without checking whether the task is already finished,
        // unlike copyLinkAndShareToWechat.
        ljView.setOnClickListener(view -> {
            // 复制链接
            String shareContentWx = (String) ToastUtil.getValue("", "cup_share_content") + "\n" + shareLink;
            ClipboardUtils.copy(context, shareContentWx);
            ToastUtil.showToast("分享链接已复制");
            if (viewModel != null) {
                viewModel.logTask("10", "", "");
            }
        });
        // Runs the same steps as saveQrCodeImage, but without the confirm dialog.
        bcView.setOnClickListener(view -> {
            LoadingDialog.getInstance().show(context, "正在保存...");
            Bitmap bitmap = M3u8Utils.screenshot(qrcodeView);
            // A null screenshot means the QR view has nothing to capture yet, so the loading
            // dialog is closed right away and a hint is shown.
            if (bitmap == null) {
                LoadingDialog.getInstance().dismiss();
                ToastUtil.showToast("还未生成二维码");
                return;
            }
            // The title is "IMG" followed by the current date text, so two saves in the same
            // second get the same title.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "IMG" + Calendar.getInstance().getTime(), null);
            // 发送媒体扫描广播
            String fileName = System.currentTimeMillis() + ".png";
            File file = new File(fileName);
            Intent intentBroadcast = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(file);
            intentBroadcast.setData(contentUri);
            context.sendBroadcast(intentBroadcast);
            // The loading dialog closes after a fixed 800 ms delay, not in response to the insert
            // or the broadcast.
            bcView.postDelayed(() -> {
                LoadingDialog.getInstance().dismiss();
            }, 800);
        });

        // The two share icons run the same copy-and-launch routine.
        wxView.setOnClickListener(view -> {
            copyLinkAndShareToWechat();
        });

        pyqView.setOnClickListener(view -> {
            copyLinkAndShareToWechat();
        });

        // 保存图片到本地
        qrcodeView.setOnLongClickListener(view -> {
            new AlertDialog.Builder(context)
                    .setTitle("提示")
                    .setMessage("是否保存图片至本地？")
                    .setPositiveButton("是", (dialog, which) -> {
                        saveQrCodeImage(this);
                    })
                    .setNegativeButton("否", null)
                    .show();
            return true;
        });

        // Created after the handlers are attached; the handlers that log tasks check it for null
        // first.
        viewModel = new ViewModelProvider(this).get(AppViewModel.class);

        // 加载分享内容
        loadShareInfo();
    }

    // 复制链接和内容到剪切板；启动微信
    public final void copyLinkAndShareToWechat() {
        // Builds the same clipboard text as the copy-link button.
        String shareContentWx = (String) ToastUtil.getValue("", "cup_share_content") +"\n" + shareLink;
        ClipboardUtils.copy(context, shareContentWx);
        ToastUtil.showToast("分享链接已复制");
        try {
            // getApplicationInfo throws NameNotFoundException when package com.tencent.mm is not
            // installed, which skips the launch. The launch itself is wrapped separately so that a
            // failed start, for example a null launch intent, is ignored silently.
            context.getPackageManager().getApplicationInfo("com.tencent.mm", 0);
            try {
                Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                context.startActivity(launchIntent);
            } catch (Exception e) {
                // 启动失败时忽略
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Task "10" is logged only when the cached task list contains it and its finish flag is
        // not "1". When there is no cached bean or no matching task, nothing is logged.
        if (viewModel != null) {
            TaskMakeMoneyBean bean = CommonUtils.taskMakeMoneyBean;
            if (bean != null) {
                TaskMakeMoneyBean.Tasks taskBean = null;
                for (TaskMakeMoneyBean.Tasks t : bean.getTasks()) {
                    if (TextUtils.equals("10", t.getTaskId())) {
                        taskBean = t;
                        break;
                    }
                }
                if (taskBean != null && !TextUtils.equals(taskBean.getTaskFinish(), "1")) {
                   viewModel.logTask("10", "", "");
                }
            }
        }
    }

    // 加载分享内容
    public final void loadShareInfo() {
        // Example: with link id "7" and invitation code "AB", qrCodeUrl becomes base +
        // "/api/user/qrcode?linkId=7&&code=AB" and shareLink gets the same suffix. With only the
        // code, both get "?code=AB".
        qrCodeUrl = ToastUtil.getBaseUrl() + "/api/user/qrcode";  // 获取二维码链接地址

        cupShareUrl = (String) ToastUtil.getValue("", "cup_share_url");
        shareLink = (String) ToastUtil.getValue("", "cup_share_url");  // 分享内容的链接地址

        String linkId = (String) ToastUtil.getValue("", "link_id");  // 链接ID
        String inviteCode = (String) ToastUtil.getValue("", "invitation_code");  // 邀请码
        // The invitation code is appended after the link id only when a link id exists; otherwise
        // it becomes the first query parameter.
        if (!TextUtils.isEmpty(linkId)) {
            qrCodeUrl += "?linkId=" + linkId;
            shareLink += "?linkId=" + linkId;
            if (!TextUtils.isEmpty(inviteCode)) {
                qrCodeUrl += "&&code=" + inviteCode;
                shareLink += "&&code=" + inviteCode;
            }
        } else  if (!TextUtils.isEmpty(inviteCode)) {
            qrCodeUrl += "?code=" + inviteCode;
            shareLink += "?code=" + inviteCode;
        }

        // Returns before any image or text work when the QR view is not bound.
        if (qrcodeView == null) {
            return;
        }
        // The URL is passed through UrlUtils.resolveUrl before Picasso loads it, and noFade makes
        // the image appear without a fade-in.
        RequestCreator request = Picasso.get()
                .load(UrlUtils.resolveUrl(qrCodeUrl));
        request.transform(new ImageTransformation(0));// 设置图片转换器
        request.noFade();
        request.into(qrcodeView);

        // The cover is fetched with GetRequest and handled by ImageLoadCallback. When a proxy or
        // VPN is detected, the method returns here, so the text and visibility updates below are
        // not applied in that case.
        if (!TextUtils.isEmpty(cover)) {
            if (AppUtils.isProxyOrVpn()) {
                return;
            }
            new GetRequest(cover)
                    .execute(new ImageLoadCallback(this, 0));
        }
        // 影片名称
        vodNameView.setText(name);
        vodClassView.setText(clsss);
        vodActorView.setText("演员：" + actor);
        vodDescView.setText(desc);
        linkUrlView.setText(cupShareUrl);

        // Each text view is hidden when its value is null or empty. The divider follows the
        // description, and the link row follows cupShareUrl.
        vodNameView.setVisibility(!TextUtils.isEmpty(name) ? View.VISIBLE : View.GONE);
        vodClassView.setVisibility(!TextUtils.isEmpty(clsss) ? View.VISIBLE : View.GONE);
        vodActorView.setVisibility(!TextUtils.isEmpty(actor) ? View.VISIBLE : View.GONE);
        vodDescView.setVisibility(!TextUtils.isEmpty(desc) ? View.VISIBLE : View.GONE);
        dividerView.setVisibility(!TextUtils.isEmpty(desc) ? View.VISIBLE : View.GONE);
        linkUrlView.setVisibility(!TextUtils.isEmpty(cupShareUrl) ? View.VISIBLE : View.GONE);
    }

    //保存二维码图片
    public static void saveQrCodeImage(CupShareVodActivity activity) {
        // Static version of the save button's handler. The loading dialog is dismissed through
        // bcView's post queue after 800 ms.
        LoadingDialog.getInstance().show(activity.context, "正在保存...");
        Bitmap bitmap = M3u8Utils.screenshot(activity.qrcodeView);
        if (bitmap == null) {
            LoadingDialog.getInstance().dismiss();
            ToastUtil.showToast("还未生成二维码");
            return;
        }
        MediaStore.Images.Media.insertImage(activity.context.getContentResolver(), bitmap, "IMG" + Calendar.getInstance().getTime(), null);
        // 发送媒体扫描广播
        String fileName = System.currentTimeMillis() + ".png";
        File file = new File(fileName);
        Intent intentBroadcast = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(file);
        intentBroadcast.setData(contentUri);
        activity.context.sendBroadcast(intentBroadcast);
        activity.bcView.postDelayed(() -> {
            LoadingDialog.getInstance().dismiss();
        }, 800);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init so the bus holds no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
