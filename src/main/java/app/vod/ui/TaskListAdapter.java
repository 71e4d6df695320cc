/*
 * Binds one task row: the name, the remaining count with progress, the coin reward, and a button
 * whose text and background show whether the task is finished. The button is registered for child
 * clicks, so taps on it reach the adapter's child-click listener.
 */
package app.vod.ui;

import android.text.TextUtils;

import app.adapter.ItemViewHolder;
import app.adapter.ListAdapter;

import cc.vod.mov.R;

import com.prinolix.dyttcc.bean.TaskMakeMoneyBean;

import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public final class TaskListAdapter extends ListAdapter {
    public TaskListAdapter(ArrayList arrayList, int i) {
        super(arrayList, i);
    }

    @Override // app.adapter.ListAdapter
    public final void convert(ItemViewHolder itemViewHolder, Object obj) {
        TaskMakeMoneyBean.Tasks tasks = (TaskMakeMoneyBean.Tasks) obj;
        if (itemViewHolder == null || tasks == null) {
            return;
        }
        String taskFinishNum = tasks.getTaskFinishNum();
        String taskNum = tasks.getTaskNum();
        // The remaining count is total minus finished, followed by finished/total. For example,
        // taskNum "5" and taskFinishNum "2" give "3次(2/5)". The raw strings fill the brackets, so
        // a null there shows as "null".
        String str = (CommonUtils.parseNumber(taskNum) - CommonUtils.parseNumber(taskFinishNum)) + "次(" + taskFinishNum + "/" + taskNum + ")";
        boolean equals = TextUtils.equals("1", tasks.getTaskFinish());
        itemViewHolder.setText(R.id.tv_task_name, tasks.getTaskName());
        itemViewHolder.setText(R.id.tv_task_des_process, str);
        String taskCoin = tasks.getTaskCoin();
        TaskMakeMoneyBean.Tasks.TaskConf taskConf = tasks.getTaskConf();
        // The coin of the first Ext entry replaces the task's own coin. A null config, a null or
        // empty list, or a null first entry keeps taskCoin.
        if (taskConf != null) {
            List<TaskMakeMoneyBean.Tasks.TaskConf.Ext> ext = taskConf.getExt();
            if (ext != null && !ext.isEmpty()) {
                TaskMakeMoneyBean.Tasks.TaskConf.Ext ext2 = ext.get(0);
                if (ext2 != null) {
                    taskCoin = ext2.getCoin();
                }
            }
        }
        itemViewHolder.setText(R.id.tv_task_reward, taskCoin);
        itemViewHolder.setVisible(R.id.view_divider, itemViewHolder.getLayoutPosition() != 0);
        // A task counts as finished only when taskFinish is "1"; any other value, null included,
        // shows 去完成 with the normal background.
        itemViewHolder.setText(R.id.tv_task_btn, equals ? "已完成" : "去完成");
        itemViewHolder.setBackgroundRes(R.id.tv_task_btn, equals ? R.drawable.shape_bg_task_btn_finished : R.drawable.shape_bg_task_btn);
        itemViewHolder.addOnClickListener(R.id.tv_task_btn);
    }
}
