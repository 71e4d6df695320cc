package app.vod.ui2;

import android.text.TextUtils;
import android.view.View;

import com.prinolix.dyttcc.bean.VodClassBean;

import app.adapter.ListAdapter;
import app.adapter.OnItemChildClickListener;
import app.vod.callback.AppViewModel;

public final class VodClassClickListener implements OnItemChildClickListener {
    public final CupChannelCategoryFragment fragment;

    public VodClassClickListener(CupChannelCategoryFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 视频语言点击监听器
     */
    @Override
    public final void onItemChildClick(ListAdapter adapter, View view, int position) {
        Object langItem = adapter.getItem(position);
        VodClassBean.Lang lang = (VodClassBean.Lang) langItem;
        if (lang == null) {
            return;
        }
        if (TextUtils.equals(fragment.sortKey, lang.getId())) {
            return;
        }
        fragment.sortKey = lang.getId();
        fragment.page = 1;
        CupChannelCategoryFragment fragment = this.fragment;
        AppViewModel viewModel = fragment.viewModel;
        String typeKey = fragment.typeKey;
        String classKey = fragment.classKey;
        String areaKey = fragment.areaKey;
        String yearKey = fragment.yearKey;
        String langKey = fragment.langKey;
        String sortKey = this.fragment.sortKey;
        String text = this.fragment.keyword;
        viewModel.fetchVodList(typeKey, classKey, areaKey, yearKey, langKey, sortKey, text, 1);

        //设置当前选中
        fragment.langAdapter.selectedPosition = position;
        fragment.langAdapter.notifyDataSetChanged();
    }
}
