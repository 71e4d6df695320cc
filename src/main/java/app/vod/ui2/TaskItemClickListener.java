/*
 * Routes a tap on a make-money task to the screen for that task. Finished tasks only show a toast,
 * and logged-out users go to login first. After that the task ID selects the destination, and IDs
 * not listed do nothing. For the video-ad task it picks an ad from the list TaskAdOrSubmitObserver
 * stored on the fragment, and hands the ad's fields and the watch time from the task config to the
 * ad player.
 */
package app.vod.ui2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.prinolix.dyttcc.bean.GoldVodAdListBean;
import com.prinolix.dyttcc.bean.TaskMakeMoneyBean;
import com.prinolix.dyttcc.ui.activity.CupAccountAndSecurityActivity;
import com.prinolix.dyttcc.ui.activity.CupFeedbackActivity;
import com.prinolix.dyttcc.ui.activity.CupHomeActivity;
import com.prinolix.dyttcc.ui.activity.CupPhoneLoginActivity;
import com.prinolix.dyttcc.ui.activity.CupPlayVideoAdActivity;
import com.prinolix.dyttcc.ui.activity.CupShareActivity;

import java.util.List;

import app.adapter.ListAdapter;
import app.adapter.OnItemClickListener;
import app.util.CommonUtils;
import app.util.ToastUtil;

// 赚金币任务列表点击，按任务id跳转
public final class TaskItemClickListener
  implements OnItemClickListener
{
  public final MakeMoneyFragment fragment;

  public TaskItemClickListener(MakeMoneyFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onItemClick(ListAdapter adapter, View view, int position)
  {
    TaskMakeMoneyBean.Tasks tasks = (TaskMakeMoneyBean.Tasks) adapter.getItem(position);
    if (tasks == null)
      return;
    // The finished check comes before the login check, so a finished task shows its toast even
    // when the user is logged out.
    if (TextUtils.equals(tasks.getTaskFinish(), "1"))
    {
      ToastUtil.showToast("该任务已完成~");
      return;
    }
    if (!CommonUtils.isLoggedIn())
    {
      this.fragment.openActivity(CupPhoneLoginActivity.class);
      return;
    }
    String taskId = tasks.getTaskId();
    switch (taskId) {
      // IDs "10" and "4" both open the share screen.
      case "10":
    case "4"://分享任务
    	this.fragment.openActivity(CupShareActivity.class);
      break;
      case "5":
    	this.fragment.openActivity(CupAccountAndSecurityActivity.class);
      break;
    case "8":
    	// ID "8" opens the phone login screen even for a user who is already logged in.
    	this.fragment.openActivity(CupPhoneLoginActivity.class);
      break;
      case "6"://反馈任务
    	this.fragment.openActivity(CupFeedbackActivity.class);
      break;
      case "3"://短视频任务
      // Opens the home activity with an extra that asks it to select the short-video tab.
      Context context = this.fragment.context;
      Intent intent = new Intent(context, CupHomeActivity.class);
      intent.putExtra("tab_to_select", "tab_id_short_vod");// 跳转到短视频栏目
      context.startActivity(intent);
      break;
      case "2":
    	// ID "2" hands off to ToastUtil.openTaskPage with the fragment's context.
    	ToastUtil.openTaskPage(this.fragment.context);
      break;
      case "7"://看视频广告任务
    	  String taskFinishNum = tasks.getTaskFinishNum(); // 已完成次数，用于选取要展示的广告
    	  List<GoldVodAdListBean.VodAd> adList = this.fragment.list;//广告列表
    	 if(adList == null || adList.isEmpty()) {
    		 ToastUtil.showToast("暂时没有可观看的广告~");
    		 return;
    	 }
    	 // The finish count chooses which ad to show, so repeated runs rotate through the list.
    	 // With 3 ads, counts 0, 1 and 2 pick ads 0, 1 and 2, and count 5 wraps to 5 % 3 = 2.
    	 int taskFinishNumInt = CommonUtils.parseInt(taskFinishNum);
         int adsize = adList.size();
         GoldVodAdListBean.VodAd ad = null;
         // For a count below the list size the modulo would give the same index, so both branches
         // agree there.
         if (taskFinishNumInt < adsize) {
           ad = (GoldVodAdListBean.VodAd)adList.get(taskFinishNumInt);
         } else {
           ad = (GoldVodAdListBean.VodAd)adList.get(taskFinishNumInt % adsize);
         }
         // A null entry in the ad list is treated like an empty list.
         if (ad == null) {
           ToastUtil.showToast("暂时没有可观看的广告~");
           return;
         }
    	
    	  
    	  // The watch time comes from the first ext entry of the task config. A missing config or
    	  // an empty ext list shows the no-ads toast and does not open the player.
    	  TaskMakeMoneyBean.Tasks.TaskConf tasksc = tasks.getTaskConf();
          if (tasksc == null) {
            ToastUtil.showToast("暂时没有可观看的广告~");
            return;
          }
          List<TaskMakeMoneyBean.Tasks.TaskConf.Ext> v = tasksc.getExt();
          if (v == null || v.isEmpty()) {
            ToastUtil.showToast("暂时没有可观看的广告~");
            return;
          }
          TaskMakeMoneyBean.Tasks.TaskConf.Ext tc = (TaskMakeMoneyBean.Tasks.TaskConf.Ext)v.get(0);
          Bundle bundle = new Bundle();
          bundle.putString("advUrl", ad.getAdvPlay());
          bundle.putString("advLink", ad.getAdvLink());
          bundle.putString("advId", ad.getAdvId());
          // advTime is passed on as the raw val string, without parsing.
          bundle.putString("advTime", tc.getVal());
          bundle.putString("taskId", taskId);
          this.fragment.openActivityWithExtras(CupPlayVideoAdActivity.class, bundle);

      break;
    	  
		// Any task ID not listed above falls here and does nothing.
		default:
			break;

    }
  }
}
