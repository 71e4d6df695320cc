/*
 * Shows and hides one app-wide loading dialog. The many show and dismiss aliases all lead to
 * showDialog and dismissDialog on the lazily created instance. Both methods repost themselves to
 * the main thread when called from another thread. The instance keeps the dialog, its text view
 * and the Activity that owns it, so a repeated show on the same Activity only updates the text.
 * The class also receives cast results and only logs them.
 */
package app.network;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kongzue.dialog.util.view.ProgressView;

import app.display.ScreenUtils;
import cast.CastCallback;

/**
 * 全局加载框（单例 getInstance()）：show(...) 在当前页面上显示转圈和提示文字，dismiss() 关闭。
 * 不传页面时显示在最上层的页面上（请求被拦截时也用它挡住页面）。
 * 同一个合并类另有两个用途：
 * - App 交给 ToastUtil 的 Toast 样式（new LoadingDialog(0)）
 * - 投屏操作的结果回调（CastCallback）
 */
public final class LoadingDialog implements CastCallback {

    public static LoadingDialog instance;

    public static final String DEFAULT_MESSAGE = "加载中...";

    public final int type;
    /**
     * dialog, messageView and owner are assigned together when a dialog is built and cleared
     * together by dismissDialog. handler is created lazily by mainHandler.
     */
    public Dialog dialog;
    public TextView messageView;
    public Activity owner;
    public Handler handler;

    public LoadingDialog(int type) {
        this.type = type;
    }

    /**
     * The instance is created once under the class lock. Every static show and dismiss method acts
     * on this instance.
     */
    public static LoadingDialog getInstance() {
        if (instance == null) {
            synchronized (LoadingDialog.class) {
                if (instance == null) {
                    instance = new LoadingDialog(0);
                }
            }
        }
        return instance;
    }

    // ------------------------- 显示 -------------------------

    public static void show() {
        // With no context given, the top of ScreenUtils.activityStack is used.
        show(topActivity(), DEFAULT_MESSAGE);
    }

    public static void show(Context context) {
        show(context, DEFAULT_MESSAGE);
    }

    public static void show(Context context, String message) {
        getInstance().showDialog(context, message);
    }

    public static void showMessage(Context context, String message) {
        show(context, message);
    }

    public static void showLoading(Context context) {
        show(context, DEFAULT_MESSAGE);
    }

    public void showDialogForLoading(Context context) {
        show(context, DEFAULT_MESSAGE);
    }

    public void showWithMessage(Context context, String message) {
        show(context, message);
    }

    public void showLoadingWithText(Context context, String message) {
        show(context, message);
    }

    /**
     * 请求被拦截：在当前页面上显示加载框
     */
    public void notifyBlocked() {
        show();
    }

    // ------------------------- 关闭 -------------------------

    public static void dismiss() {
        getInstance().dismissDialog();
    }

    public static void dismissLoading() {
        dismiss();
    }

    public void cancelDialogForLoading() {
        dismiss();
    }

    // ------------------------- 实现 -------------------------

    public void showDialog(final Context context, final String message) {
        // Off the main thread, the same call is posted to the main looper, because dialogs and
        // views must be touched there. The posted call repeats all the checks below.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler().post(new Runnable() {
                @Override
                public void run() {
                    showDialog(context, message);
                }
            });
            return;
        }
        // A context that is not an Activity and wraps none falls back to the topmost Activity.
        // Nothing is shown if there is none or if it is finishing.
        Activity activity = findActivity(context);
        if (activity == null) {
            activity = topActivity();
        }
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // A null or empty message shows the default text.
        String text = TextUtils.isEmpty(message) ? DEFAULT_MESSAGE : message;
        // For the same Activity, the existing dialog is reused and only its text is replaced. It
        // is shown again if it was hidden, for example after back cancelled it.
        if (dialog != null && owner == activity) {
            messageView.setText(text);
            if (!dialog.isShowing()) {
                dialog.show();
            }
            return;
        }
        // A dialog owned by another Activity is closed first, so owner always matches the dialog
        // that is stored.
        dismissDialog();

        // Sizes are in dp multiplied by density. At density 3.0, the 20 dp padding becomes 60 px
        // and the 36 dp spinner becomes 108 px.
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int padding = (int) (20 * density);
        box.setPadding(padding, padding, padding, padding);
        box.setMinimumWidth((int) (110 * density));
        GradientDrawable background = new GradientDrawable();
        // ARGB black with alpha 0xCC, roughly 80 percent opaque.
        background.setColor(0xCC000000);
        background.setCornerRadius(10 * density);
        box.setBackground(background);

        ProgressView progressView = new ProgressView(activity);
        int size = (int) (36 * density);
        box.addView(progressView, new LinearLayout.LayoutParams(size, size));

        TextView textView = new TextView(activity);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setText(text);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = (int) (12 * density);
        box.addView(textView, textParams);

        Dialog dlg = new Dialog(activity);
        dlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dlg.setContentView(box);
        Window window = dlg.getWindow();
        if (window != null) {
            // A transparent window background and zero dim leave only the rounded box visible,
            // with the page behind it not darkened.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
        }
        // Back can cancel the dialog, but a touch outside it cannot.
        dlg.setCancelable(true);
        dlg.setCanceledOnTouchOutside(false);

        // The state is stored before show(), so even if show throws (for example, a window token
        // that is no longer valid), dismissDialog can still clear the fields.
        this.dialog = dlg;
        this.messageView = textView;
        this.owner = activity;
        try {
            dlg.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissDialog() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler().post(new Runnable() {
                @Override
                public void run() {
                    dismissDialog();
                }
            });
            return;
        }
        // The fields are cleared first and unconditionally, so a dialog that is hidden but not
        // showing is dropped too, and the next show builds a new one.
        Dialog dlg = dialog;
        dialog = null;
        messageView = null;
        owner = null;
        if (dlg != null && dlg.isShowing()) {
            try {
                dlg.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public Handler mainHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    /**
     * Unwraps ContextWrapper layers until an Activity is found. Returns null for null, or when the
     * chain ends at a context that is not a wrapper.
     */
    public static Activity findActivity(Context context) {
        Context ctx = context;
        while (ctx instanceof ContextWrapper) {
            if (ctx instanceof Activity) {
                return (Activity) ctx;
            }
            ctx = ((ContextWrapper) ctx).getBaseContext();
        }
        return null;
    }

    public static Activity topActivity() {
        if (ScreenUtils.activityStack == null || ScreenUtils.activityStack.isEmpty()) {
            return null;
        }
        // The last element of the stack is taken as the foreground Activity.
        return ScreenUtils.activityStack.lastElement();
    }

    // ------------------------- 投屏回调 -------------------------

    @Override
    public void onSuccess() {
        // Cast results are only logged. Success writes a fixed message, and failure appends the
        // given text.
        Log.d("DLNACastManager", "onSuccess: kotlin.Unit");
    }

    @Override
    public void logFailure(String msg) {
        Log.d("DLNACastManager", "onFailure: ".concat(String.valueOf(msg)));
    }
}
