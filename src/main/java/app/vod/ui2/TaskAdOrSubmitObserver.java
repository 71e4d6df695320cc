/*
 * Serves two make-money data streams, chosen by kind. Kind 0 casts each value to the video-ad list
 * and stores it on the fragment; any other kind casts it to a task submit result. A submit result
 * that carries a coin balance updates the gold text and shows a toast, and every non-null submit
 * result triggers a fresh task fetch.
 */
package app.vod.ui2;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.prinolix.dyttcc.bean.GoldVodAdListBean;
import com.prinolix.dyttcc.bean.TaskSubmitResultBean;

import java.util.List;

import app.util.ToastUtil;

// kind为0时监听广告列表，否则监听任务提交结果
public final class TaskAdOrSubmitObserver
  implements Observer<Object>
{
  public final int kind;
  public final MakeMoneyFragment fragment;

  public TaskAdOrSubmitObserver(MakeMoneyFragment fragment,int kind)
  {
	this.kind = kind;
    this.fragment = fragment;
  }

  @Override
public void onChanged(Object t) {
	  // Each cast depends on kind matching the LiveData this instance observes; a mismatch throws
	  // ClassCastException.
	  switch (kind) {
	case 0:
		onChangedAd((GoldVodAdListBean)t);
		break;
    default:
    	onChangedSubmit((TaskSubmitResultBean)t);
    	break;
	}
  }
  
  public void onChangedAd(GoldVodAdListBean goldvod)
  {

    if (goldvod == null)
      return;
    List<GoldVodAdListBean.VodAd> list = goldvod.getList();
    // TaskItemClickListener picks its ad from this stored list for the video-ad task.
    this.fragment.list = list;
  }
  
  public void onChangedSubmit(TaskSubmitResultBean entity){
	    if (entity == null)
	      return;
	    String coin = entity.getUserCoin(); // 当前帐户的金币
	    if (!TextUtils.isEmpty(coin))
	    {
	      TextView textView = fragment.goldText;
	      textView.setText(coin);
	      ToastUtil.showToast("任务金币已发放~");
	    }
	    // Fetching the tasks again lets TaskDataObserver redraw their finish states after the
	    // submit.
	    fragment.appViewModel.fetchTasks();
  }
}
