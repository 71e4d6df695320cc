/*
 * Renders the make-money page from task data in two parts. The sign part stores the sign info on
 * the fragment for SignClickListener and sets the tips text. When the sign config has an ext list,
 * it also fills the sign adapter and styles the button by taskFinish. The task part copies every
 * task except ID "9" into a new list for the task adapter.
 */
package app.vod.ui2;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import cc.vod.mov.R;

import com.prinolix.dyttcc.bean.TaskMakeMoneyBean;

import java.util.ArrayList;
import java.util.List;

// 赚金币页面签到与任务数据监听
public final class TaskDataObserver
  implements Observer<TaskMakeMoneyBean>
{
  public final MakeMoneyFragment fragment;

  public TaskDataObserver(MakeMoneyFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(TaskMakeMoneyBean taskMakeMoneyBean)
  {
    if (taskMakeMoneyBean == null)
      return;
    TaskMakeMoneyBean.Sign sign = taskMakeMoneyBean.getSign();
    // The value is stored even when null, so a later result without sign data makes the sign
    // button do nothing.
    this.fragment.signInfo = sign;
    if (this.fragment.signInfo != null)
    {
      String signStatus = this.fragment.signInfo.getTaskFinish(); // 签到状态，1为已签到
      String signTips = this.fragment.signInfo.getTaskContent(); // 签到提示
      this.fragment.signTipsView.setText(signTips);
      TaskMakeMoneyBean.Sign.TaskConf signConf = this.fragment.signInfo.getTaskConf();
      if (signConf != null)
      {
        List<TaskMakeMoneyBean.Sign.TaskConf.Ext> signList = signConf.getExt();
        if (signList != null)
        {
          this.fragment.signAdapter.setList(signList);
          // The button text and background change only when the ext list is present; otherwise
          // they keep their previous look.
          int btnTextColorId = R.drawable.shape_bg_make_money_sign_btn;
          String btnText = "签到";
          if (TextUtils.equals("1", signStatus))
          {
            btnTextColorId = R.drawable.shape_bg_make_money_sign_btn_finish;
            btnText = "已签到";
          }
          this.fragment.signView.setText(btnText);
          this.fragment.signView.setBackgroundResource(btnTextColorId);
        }
      }
    }
    List<TaskMakeMoneyBean.Tasks> taskList = taskMakeMoneyBean.getTasks();
    List<TaskMakeMoneyBean.Tasks> taskList2 = new ArrayList<>();
    if (taskList != null)
    {
      for (int i = 0; i < taskList.size(); i++)
      {
        TaskMakeMoneyBean.Tasks tasks = (TaskMakeMoneyBean.Tasks)taskList.get(i);
        // Tasks with ID "9" are left out, and the rest keep their order.
        if (TextUtils.equals(tasks.getTaskId(), "9"))
        	continue;
        
        taskList2.add(tasks);
      }
    }
    // This observer only makes the zone visible and does not hide it again when the filtered list
    // is empty.
    if (!taskList2.isEmpty())
      this.fragment.taskZone.setVisibility(0);
    // setList runs even with an empty list, which clears the old rows.
    this.fragment.taskAdapter.setList(taskList2);
  }
}
