/*
 * Child-click listener for list adapters in which every type value takes the same branch, treating
 * the clicked item as a task-centre task.
 */
package handler;

import android.text.TextUtils;
import android.view.View;

import cc.vod.mov.R;

import com.prinolix.dyttcc.bean.TaskListBean;
import com.prinolix.dyttcc.ui.activity.CupTaskCenterActivity;

import app.adapter.ListAdapter;
import app.adapter.OnItemChildClickListener;
import app.util.CommonUtils;
import app.util.ToastUtil;

/**
 * 列表子控件点击，按 type 区分：11 = 任务中心的“去完成”按钮
 */
public final class SwitchItemChildListener implements OnItemChildClickListener {
    public final int type;
    public final Object owner;

    public SwitchItemChildListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onItemChildClick(ListAdapter adapter, View view, int position) {
        switch (type) {
            default: {
                // The cast assumes the adapter holds TaskListBean items; clicks on any child other
                // than the task button are ignored.
                TaskListBean bean = (TaskListBean) adapter.getItem(position);
                if (bean == null || view.getId() != R.id.tv_task_btn) {
                    return;
                }
                // taskFinish is converted with CommonUtils.toInt, so "1" counts as finished and
                // any other value goes on to open the task.
                if (CommonUtils.toInt(bean.getTaskFinish()) == 1) {
                    ToastUtil.show("任务已完成~!");
                    return;
                }
                // owner must be the CupTaskCenterActivity; any other object fails this cast.
                CupTaskCenterActivity activity = (CupTaskCenterActivity) owner;
                // TextUtils.equals accepts null, so a missing task type simply takes the
                // other-task flow.
                if (TextUtils.equals(bean.getTaskType(), "1")) {
                    ToastUtil.openTypeOneTask(activity.context);
                } else {
                    ToastUtil.openOtherTask(activity.context);
                }
                break;
            }
        }
    }
}
