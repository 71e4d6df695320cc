package app.dialog;

import android.view.View;

/**
 * 自定义弹窗的视图绑定回调：DialogBuilder 加载布局后调用 bindView，
 * 由实现类找到布局里的控件、填内容、设置点击事件
 */
public interface AdCallback {
    void bindView(DialogBuilder dialogBuilder, View view);
}
