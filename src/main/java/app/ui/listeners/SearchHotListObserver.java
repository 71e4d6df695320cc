/*
 * Feeds the two suggestion lists on the search screen. Kind 0 receives hot search entries for
 * hotAdapter, and any other kind receives topic entries for topicAdapter. When
 * CommonUtils.isFilterEnabled() is on, entries whose id (or type id, for topics) equals "6" are
 * first removed in place from the received list. A null list is ignored and the adapter keeps its
 * old content.
 */
package app.ui.listeners;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.prinolix.dyttcc.bean.HotSearchBean;
import com.prinolix.dyttcc.bean.HotSearchTopicBean;
import com.prinolix.dyttcc.ui.activity.CupSearchActivity;

import app.util.CommonUtils;

import java.util.List;

public final class SearchHotListObserver implements Observer {

    public final int kind;
    public final CupSearchActivity activity;

    public SearchHotListObserver(CupSearchActivity cupSearchActivity, int i) {
        this.kind = i;
        this.activity = cupSearchActivity;
    }


    @Override
    public final void onChanged(Object obj) {
        CupSearchActivity cupSearchActivity;
        int i;
        switch (kind) {
            case 0:
                List<HotSearchBean> list = (List) obj;
                if (list != null) {
                    if (CommonUtils.isFilterEnabled()) {
                        // Walks from the last index down, so removing the current entry only
                        // shifts positions already checked. Null entries are kept.
                        i = list.size() - 1;
                        while (i >= 0) {
                            HotSearchBean bean = (HotSearchBean) list.get(i);
                            if (bean != null && TextUtils.equals("6", bean.getId())) {
                                list.remove(bean);
                            }
                            i--;

                        }
                    }
                    cupSearchActivity = activity;
                    cupSearchActivity.hotAdapter.setNewData(list);

                }
                return;
            default:
                List<HotSearchTopicBean> list2 = (List) obj;
                if (list2 != null) {

                    // Same filter as kind 0, but keyed on getTypeId instead of getId.
                    if (CommonUtils.isFilterEnabled()) {
                        i = list2.size() - 1;
                        while (i >= 0) {
                            HotSearchTopicBean bean = (HotSearchTopicBean) list2.get(i);
                            if (bean != null && TextUtils.equals("6", bean.getTypeId())) {
                                list2.remove(bean);
                            }
                            i--;

                        }
                    }
                    cupSearchActivity = activity;
                    // setNewData replaces what the adapter showed before rather than appending.
                    cupSearchActivity.topicAdapter.setNewData(list2);

                }
                return;
        }

    }
}
