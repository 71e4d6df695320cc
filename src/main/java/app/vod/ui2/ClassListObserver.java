/*
 * Fills the six filter lists of a CupChannelCategoryFragment from a VodClassBean delivered by
 * LiveData, and closes the shared loading dialog.
 */
package app.vod.ui2;

import androidx.lifecycle.Observer;

import com.prinolix.dyttcc.bean.VodClassBean;
import app.network.LoadingDialog;

/**
 * 片库筛选条件（类型、分类、地区、年份、语言、排序）加载结果：填充各筛选列表
 */
public final class ClassListObserver implements Observer {
    public final CupChannelCategoryFragment fragment;

    public ClassListObserver(CupChannelCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        VodClassBean bean = (VodClassBean) t;
        // The dialog is dismissed before the null check, so a failed load (null) still closes it
        // and leaves the filter lists unchanged.
        LoadingDialog.getInstance().dismiss();
        if (bean == null) {
            return;
        }
        CupChannelCategoryFragment fragment = this.fragment;
        fragment.typeAdapter.setNewData(bean.getType());
        fragment.classAdapter.setNewData(bean.getClassX());
        fragment.areaAdapter.setNewData(bean.getArea());
        fragment.yearAdapter.setNewData(bean.getYear());
        fragment.langAdapter.setNewData(bean.getLang());
        fragment.sortAdapter.setNewData(bean.getSort());
    }
}
