/*
 * Static helpers for screen size, plus two shared activity collections kept as public static
 * fields for other classes to fill and empty.
 */
package app.display;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * 屏幕尺寸与页面栈
 */
public final class ScreenUtils {

    // BaseActivity 创建/销毁时进出的页面栈
    public static Stack<Activity> activityStack = new Stack<>();
    // 全部已创建的页面（ActivityTracker 维护），退出应用时逐个关闭
    public static List<Activity> activities = new ArrayList<>();

    /**
     * 屏幕宽度（像素）
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕对角线尺寸（英寸）
     */
    public static double getScreenInches(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (manager != null) {
            // Real metrics include system bar areas, so the full panel size is measured; without a
            // WindowManager the resource metrics are used.
            manager.getDefaultDisplay().getRealMetrics(metrics);
        } else {
            metrics = context.getResources().getDisplayMetrics();
        }
        // A reported dpi of 0 falls back to densityDpi, and if that is not positive either, 0 is
        // returned instead of dividing by zero.
        float xdpi = metrics.xdpi > 0 ? metrics.xdpi : metrics.densityDpi;
        float ydpi = metrics.ydpi > 0 ? metrics.ydpi : metrics.densityDpi;
        if (xdpi <= 0 || ydpi <= 0) {
            return 0;
        }
        double width = metrics.widthPixels / xdpi;
        double height = metrics.heightPixels / ydpi;
        // Example: 1080×2340 px at 400 dpi gives 2.7 in by 5.85 in, and sqrt(7.29 + 34.22) ≈ 6.44
        // in.
        return Math.sqrt(width * width + height * height);
    }
}
