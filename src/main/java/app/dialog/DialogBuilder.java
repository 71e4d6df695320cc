/*
 * Builds and shows a dialog from a layout in one call. create constructs the builder and shows the
 * dialog at once, and the static build and show are plain aliases of create. The layout is
 * inflated into a full-screen transparent FrameLayout mask, centred, over a window dimmed by half.
 * The cancelable field is applied when the dialog is built, and also on each tap on the mask, so
 * later setCancelable calls govern both the back key and the mask. showing is set after show() and
 * cleared by dismiss or the dismiss listener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 自定义布局弹窗：create/build/show(页面, 布局, 绑定回调) 加载布局、交给回调绑定后立即显示，
 * 之后 setCancelable(...) 或 show(...) 设置能否点返回键/点空白处关闭。
 * 布局居中显示在半透明遮罩上。
 */
public final class DialogBuilder {

    public final AppCompatActivity activity;
    public final int layoutId;
    public final AdCallback callback;
    /**
     * Stays null when showDialog returns early for a null or finishing activity.
     */
    public Dialog dialog;
    public View view;
    public boolean showing;
    /**
     * Read again on every mask tap, so changes made after showing still decide whether a tap
     * closes the dialog.
     */
    public boolean cancelable = true;

    public DialogBuilder(AppCompatActivity activity, int layoutId, AdCallback callback) {
        this.activity = activity;
        this.layoutId = layoutId;
        this.callback = callback;
    }

    public static DialogBuilder create(AppCompatActivity activity, int layoutId, AdCallback callback) {
        DialogBuilder builder = new DialogBuilder(activity, layoutId, callback);
        builder.showDialog();
        return builder;
    }

    public static DialogBuilder build(AppCompatActivity activity, int layoutId, AdCallback callback) {
        return create(activity, layoutId, callback);
    }

    public static DialogBuilder show(AppCompatActivity activity, int layoutId, AdCallback callback) {
        return create(activity, layoutId, callback);
    }

    /**
     * 能否点返回键、点遮罩关闭
     */
    public DialogBuilder setCancelable(boolean cancelable) {
        // The Dialog keeps its own back-key flag, so it is updated as well; the mask listener
        // reads the field instead.
        this.cancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
        return this;
    }

    /**
     * Despite its name, this only changes cancelable; it never displays anything.
     */
    public DialogBuilder show(boolean cancelable) {
        return setCancelable(cancelable);
    }

    public void showDialog() {
        // Returns without a dialog, so dialog, view and showing keep their old values.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final Dialog dlg = new Dialog(activity);
        dlg.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // 遮罩层：布局按自身宽高居中，点遮罩在可取消时关闭
        FrameLayout mask = new FrameLayout(activity);
        // Inflating with mask as parent but not attaching makes the XML layout_width, height and
        // margins produce FrameLayout params. Those are copied below, and the gravity is then
        // forced to CENTER.
        View content = LayoutInflater.from(activity).inflate(layoutId, mask, false);
        FrameLayout.LayoutParams params;
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        if (lp != null) {
            params = new FrameLayout.LayoutParams(lp.width, lp.height);
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) lp;
                params.setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
            }
        } else {
            // Used when the layout root carries no params: it is sized to its content.
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.gravity = Gravity.CENTER;
        mask.addView(content, params);
        // Taps on the content are consumed here, so they never reach the mask listener and cannot
        // close the dialog.
        content.setClickable(true);
        mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelable) {
                    dismiss();
                }
            }
        });

        dlg.setContentView(mask);
        Window window = dlg.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // A full-window layout lets the mask cover the screen, so every tap outside the
            // content lands on the mask.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.5f);
        }
        dlg.setCancelable(cancelable);
        dlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // Clears the flag on every dismissal path, including the back key.
                showing = false;
            }
        });

        this.dialog = dlg;
        this.view = content;
        if (callback != null) {
            // The callback runs before show(), so it can fill views or call setCancelable before
            // the dialog appears.
            callback.bindView(this, content);
        }
        dlg.show();
        showing = true;
    }

    public void dismiss() {
        // The flag is cleared even when nothing is showing. Any exception from dismiss is printed
        // and swallowed.
        showing = false;
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
