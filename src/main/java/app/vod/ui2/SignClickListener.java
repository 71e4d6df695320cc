/*
 * Handles the sign-in button on the make-money page. A logged-out user is sent to the phone login
 * screen, and a finished sign task only shows a toast. Otherwise the sign task's ID is logged
 * through the app view model.
 */
package app.vod.ui2;

import android.text.TextUtils;
import android.view.View;

import com.prinolix.dyttcc.bean.TaskMakeMoneyBean;
import com.prinolix.dyttcc.ui.activity.CupPhoneLoginActivity;

import app.util.CommonUtils;
import app.util.ToastUtil;

// 签到按钮点击：未登录跳转登录，否则提交签到任务
public final class SignClickListener
  implements View.OnClickListener
{
  public final MakeMoneyFragment fragment;

  public SignClickListener(MakeMoneyFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view)
  {
    if (!CommonUtils.isLoggedIn())
    {
      this.fragment.openActivity(CupPhoneLoginActivity.class);
      return;
    }
    TaskMakeMoneyBean.Sign sign = this.fragment.signInfo;
    // signInfo is filled by the task data observer; until that arrives, the click does nothing.
    if (sign == null)
      return;
    if (TextUtils.equals(sign.getTaskFinish(), "1"))
    {
      ToastUtil.showToast("今日签到任务已完成~");
      return;
    }
    this.fragment.appViewModel.logTask(this.fragment.signInfo.getTaskId(), "", "");
  }
}
