/*
 * Builds and updates the footer row shown below a list for load-more paging. createView makes a
 * 40dp FrameLayout with three stacked children in a fixed order. convert shows at most one of
 * those children, chosen by loadMoreStatus. The child order in createView and the indexes used in
 * convert must therefore stay in step. The caller sets the status and the end-gone flag as plain
 * fields before the row is rebound.
 */
package module;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.adapter.ItemViewHolder;

/**
 * 列表底部的“加载更多”条目：记录加载状态，按状态显示 加载中 / 加载失败 / 没有更多。
 * loadMoreStatus：1 默认，2 加载中，3 加载失败，4 已加载全部。
 */
public final class AnimationAdapter {
    public int loadMoreStatus = 1;
    /** 加载完全部数据后是否直接去掉底部条目 */
    public boolean loadMoreEndGone;

    /** 底部条目的视图：三个子视图依次是 加载中、加载失败、没有更多 */
    public final View createView(ViewGroup parent) {
        Context context = parent.getContext();
        // Converts 40dp to pixels for the screen density, and the int cast truncates. Example: at
        // density 2.75 this gives 110 px.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, context.getResources().getDisplayMetrics());
        FrameLayout root = new FrameLayout(context);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        LinearLayout loading = new LinearLayout(context);
        loading.setOrientation(LinearLayout.HORIZONTAL);
        loading.setGravity(Gravity.CENTER);
        // Passes the platform's small progress style as the default style attribute.
        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        loading.addView(progressBar);
        loading.addView(newText(context, "正在加载中..."));
        root.addView(loading, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        root.addView(newText(context, "加载失败，请点我重试"), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(newText(context, "没有更多数据"), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    private static TextView newText(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return textView;
    }

    /** 按当前状态切换显示的子视图 */
    public final void convert(ItemViewHolder holder) {
        // Assumes itemView is the root returned by createView. Any other view fails the cast or
        // yields missing children.
        ViewGroup root = (ViewGroup) holder.itemView;
        View loading = root.getChildAt(0);
        View fail = root.getChildAt(1);
        View end = root.getChildAt(2);
        switch (loadMoreStatus) {
            case 2:
                loading.setVisibility(View.VISIBLE);
                fail.setVisibility(View.GONE);
                end.setVisibility(View.GONE);
                break;
            case 3:
                loading.setVisibility(View.GONE);
                fail.setVisibility(View.VISIBLE);
                end.setVisibility(View.GONE);
                break;
            case 4:
                loading.setVisibility(View.GONE);
                fail.setVisibility(View.GONE);
                // With loadMoreEndGone set, the all-loaded state shows nothing, the same as the
                // default state.
                end.setVisibility(loadMoreEndGone ? View.GONE : View.VISIBLE);
                break;
            // Status 1 and any unknown value hide all three children, leaving an empty 40dp row.
            default:
                loading.setVisibility(View.GONE);
                fail.setVisibility(View.GONE);
                end.setVisibility(View.GONE);
                break;
        }
    }
}
