/*
 * Receives the OkHttp reply for an update package and streams its body into update.apk under an
 * app-specific "apk" folder, posting each new whole percentage to the progress bar. It then clears
 * ShareUtil.isDownloading and opens the system installer. Network errors, non-2xx statuses, a
 * missing body and read or write errors all go through onFailure, which clears the flag, hides the
 * bar and shows a toast. OkHttp runs these callbacks off the main thread, so all view work is
 * posted with runOnUiThread.
 */
package share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.share.ShareUtil;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载新版本安装包：写到应用的下载目录，进度显示在进度条上，下载完成后打开安装
 */
public final class DownloadCallback implements Callback {
    public final String url;
    public final Activity activity;
    public final ProgressBar progressBar;

    public DownloadCallback(String url, Activity activity, ProgressBar progressBar) {
        this.url = url;
        this.activity = activity;
        this.progressBar = progressBar;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        ShareUtil.isDownloading = false;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(activity, "下载失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        // A non-2xx status or an absent body counts as failure. The response is closed first so
        // its connection is released, and the status is reported; a 404, for example, becomes
        // "HTTP 404".
        if (!response.isSuccessful() || body == null) {
            response.close();
            onFailure(call, new IOException("HTTP " + response.code()));
            return;
        }
        // getExternalFilesDir returns null when shared storage is unavailable, and the internal
        // files folder is used instead.
        File dir = activity.getExternalFilesDir("apk");
        if (dir == null) {
            dir = new File(activity.getFilesDir(), "apk");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        final File apk = new File(dir, "update.apk");
        // contentLength is -1 when the server sends no length; the percentage branch is then
        // skipped and the bar only jumps to 100 at the end.
        long total = body.contentLength();
        long done = 0;
        int lastPercent = -1;
        InputStream in = null;
        FileOutputStream out = null;
        try {
            in = body.byteStream();
            out = new FileOutputStream(apk);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                done += len;
                if (total > 0) {
                    // done is a long, so done * 100 cannot overflow on large files; 4096 of 8192
                    // bytes gives 50.
                    final int percent = (int) (done * 100 / total);
                    // Posting only on a change keeps UI updates to about one per percent rather
                    // than one per 8 KB read.
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressBar.setProgress(percent);
                            }
                        });
                    }
                }
            }
            out.flush();
        } catch (IOException e) {
            // A read or write error skips the install, but the finally block still closes both
            // streams and the response.
            onFailure(call, e);
            return;
        } finally {
            if (in != null) {
                in.close();
            }
            if (out != null) {
                out.close();
            }
            response.close();
        }
        // The flag is cleared here only after the file has been fully written and closed.
        ShareUtil.isDownloading = false;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressBar.setProgress(100);
                install(apk);
            }
        });
    }

    /**
     * 打开系统安装界面
     */
    public void install(File apk) {
        try {
            Uri uri = Uri.fromFile(apk);
            if (Build.VERSION.SDK_INT >= 24) {
                // 7.0 起经 FileProvider 交出 content 地址，安装程序凭读权限读取
                uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", apk);
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Without this grant the installer could not open the content address.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(intent);
        } catch (Exception e) {
            // Any failure, such as no app handling the intent, falls back to telling the user
            // where the package was saved.
            e.printStackTrace();
            Toast.makeText(activity, "安装包已下载：" + apk.getAbsolutePath(), Toast.LENGTH_LONG).show();
        }
    }
}
