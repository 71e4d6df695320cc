/*
 * One click class serves two controls on the module detail screen; the action given at
 * construction decides what a click does.
 */
package app.ui.listeners;

import android.view.View;

import com.prinolix.dyttcc.ui.activity.CupModuleDetailActivity;
import com.prinolix.dyttcc.ui.activity.CupSearchActivity;

/**
 * 模块详情页：基础操作点击事件
 * 通过 action 参数区分两种入口行为：
 * <ul>
 *   <li>0 = 导航栏返回按钮：关闭当前 Activity</li>
 *   <li>1 = 跳转搜索入口：打开 CupSearchActivity 页面</li>
 * </ul>
 */
public final class ModuleDetailClickListener implements View.OnClickListener {
    public final int action;
    public final CupModuleDetailActivity activity;

    public ModuleDetailClickListener(CupModuleDetailActivity cupModuleDetailActivity, int i) {
        action = i;
        activity = cupModuleDetailActivity;
    }

    @Override
    public final void onClick(View v) {
        CupModuleDetailActivity obj = activity;
        switch (this.action) {
            case 0: {
                obj.finish();
                break;
            }
            // Any action other than 0 opens the search screen, not only 1.
            default: {
                obj.openActivity(CupSearchActivity.class);
                break;
            }
        }
    }
}
