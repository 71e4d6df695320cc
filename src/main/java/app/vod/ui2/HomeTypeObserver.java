/*
 * Builds the home screen from a HomeBean. The video types become pager pages with matching tab
 * titles, and a notice, if one is present, is shown in a dialog. A null bean changes nothing.
 */
package app.vod.ui2;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import app.util.CommonUtils;
import app.dialog.DialogBuilder;
import app.notice.NoticeDialogBinder;
import app.vod.ui.PagerFragmentAdapter;

import cc.vod.mov.R;

import com.prinolix.dyttcc.bean.HomeBean;

import java.util.ArrayList;
import java.util.List;

public final class HomeTypeObserver implements Observer {
    public final HomeFragment owner;

    public HomeTypeObserver(HomeFragment homeFragment) {
        this.owner = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        List<HomeBean.Type> arrayList;
        HomeBean favouritesDataBean = (HomeBean) obj;
        if (favouritesDataBean != null) {
            arrayList = favouritesDataBean.getType();
            HomeFragment homeFragment = this.owner;
            // Pages and tabs are rebuilt only for a non-empty type list. The notice is handled
            // either way.
            if (!(arrayList == null || arrayList.isEmpty())) {
                // In restricted mode the type with id "6" is removed. Iterating backwards keeps
                // the remaining indexes valid while removing, and remove(Object) drops the first
                // equal element.
                if (CommonUtils.isRestrictedMode()) {
                    for (int index = arrayList.size() - 1; index >= 0; index--) {
                        HomeBean.Type typeBean = arrayList.get(index);
                        if (typeBean != null && TextUtils.equals("6", typeBean.getId())) {
                            arrayList.remove(typeBean);
                        }
                    }
                }
                // Titles are read after filtering, so mTitles[i] matches page i.
                String[] mTitles = new String[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    mTitles[i] = ((HomeBean.Type) arrayList.get(i)).getName();
                }
                ArrayList arrayList2 = new ArrayList<>();
                for (HomeBean.Type type : arrayList) {
                    // A type whose name equals this one fixed string gets a CommentDigCallback
                    // page. Every other type gets a ModelListFragment that carries that type.
                    if (TextUtils.equals(type.getName(), "Netflix")) {
                        arrayList2.add(new CommentDigCallback());
                    } else {
                        ModelListFragment channelFragment = new ModelListFragment();
                        channelFragment.vodType = type;
                        arrayList2.add(channelFragment);
                    }
                }
                // Pages are created with the child fragment manager because they live inside this
                // fragment.
                PagerFragmentAdapter pagerAdapter = new PagerFragmentAdapter(homeFragment.getChildFragmentManager(), arrayList2);
                if (homeFragment.viewPager != null) {
                    homeFragment.viewPager.setAdapter(pagerAdapter);
                    homeFragment.viewPager.addOnPageChangeListener(new PageChangeLogger(0));
                }
                if (homeFragment.tabLayout != null) {
                    // Binds the tabs to viewPager with the titles and selects the first tab.
                    homeFragment.tabLayout.setViewPager(homeFragment.viewPager, mTitles);
                    homeFragment.tabLayout.setCurrentTab(0);
                }
            }
            HomeBean.Notice noticeBean = favouritesDataBean.getNotice();
            if (noticeBean != null) {
                String linkName = noticeBean.getNoticeLinkName();
                String title = noticeBean.getNoticeTitle();
                String content = noticeBean.getNoticeContent();
                String linkUrl = noticeBean.getNoticeLink();
                // The fragment's context must be an AppCompatActivity for this cast to succeed.
                // With a null context, no dialog is shown.
                AppCompatActivity activity = (AppCompatActivity) homeFragment.context;
                if (activity != null) {
                    // The dialog_notice layout is filled by NoticeDialogBinder with the title,
                    // content, link name and link.
                    DialogBuilder.create(activity, R.layout.dialog_notice, new NoticeDialogBinder(title, content, linkName, linkUrl, activity)).show(true);
                }
            }
        }
    }
}
