/*
 * Fragment base that inflates getLayoutId() into rootView and runs the init hooks once the view
 * exists. Visibility has two sources: the host's resume and pause, and show and hide transactions.
 * Both funnel into dispatchShow and dispatchHide, so subclasses get one set of show and hide
 * callbacks. The first dispatchShow also runs the one-time hooks.
 */
package app.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * 页面 Fragment 基类：按 getLayoutId() 填充布局，建好视图后调 initView()/initViews()；
 * 页面显示、隐藏时（onResume/onPause 与 show/hide 切换）回调对应的钩子，第一次显示时回调 onFirstVisible()/onLazyLoad()。
 */
public abstract class BaseFragment extends Fragment {
    /** 所在的 Activity */
    public Context context;
    /** 根视图 */
    public View rootView;
    /** 还没显示过 */
    public boolean firstVisible = true;

    public abstract int getLayoutId();

    /** 初始化界面（子类按需重写其中一个） */
    public void initView() {
    }

    public void initViews() {
    }

    /** 第一次显示 */
    public void onFirstVisible() {
    }

    public void onLazyLoad() {
    }

    /** 每次显示 */
    public void onShow() {
    }

    public void onVisible() {
    }

    public void onPageResume() {
    }

    /** 每次显示时刷新数据 */
    public void refreshData() {
    }

    /** 每次隐藏 */
    public void onHide() {
    }

    public void onInvisible() {
    }

    public void onPagePause() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both hooks run, initView first, after rootView is set, so findView works from here on.
        initView();
        initViews();
    }

    /**
     * rootView is null until onCreateView runs, so calls before that throw NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        return (T) rootView.findViewById(id);
    }

    /** 同 findView */
    public <T extends View> T findViewById(int id) {
        return findView(id);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment hidden with a hide transaction still resumes and pauses with its host, and
        // the isHidden check keeps those events from reporting it as shown or hidden again.
        // Example: a hidden tab whose Activity pauses gets no second onHide.
        if (!isHidden()) {
            dispatchShow();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden()) {
            dispatchHide();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            dispatchHide();
        } else {
            dispatchShow();
        }
    }

    /**
     * firstVisible is cleared before the one-time hooks run, so they fire once per fragment
     * instance. They run before the every-show hooks, and refreshData runs last.
     */
    private void dispatchShow() {
        if (firstVisible) {
            firstVisible = false;
            onFirstVisible();
            onLazyLoad();
        }
        onShow();
        onVisible();
        onPageResume();
        refreshData();
    }

    private void dispatchHide() {
        onHide();
        onInvisible();
        onPagePause();
    }

    // ---------------- 打开页面 ----------------

    public void openActivity(Class<?> clazz) {
        openActivity(clazz, null);
    }

    public void openActivity(Class<?> clazz, Bundle extras) {
        // Uses the context stored in onAttach, so this must be called while the fragment is
        // attached.
        Intent intent = new Intent(context, clazz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    /** 同 openActivity */
    public void startActivity(Class<?> clazz, Bundle extras) {
        openActivity(clazz, extras);
    }

    /** 同 openActivity */
    public void launchActivity(Class<?> clazz) {
        openActivity(clazz, null);
    }

    /** 同 openActivity */
    public void navigateTo(Class<?> clazz) {
        openActivity(clazz, null);
    }

    /** 同 openActivity */
    public void openActivityWithExtras(Class<?> clazz, Bundle extras) {
        openActivity(clazz, extras);
    }

    /** 同 openActivity */
    public void launchActivityWithExtras(Class<?> clazz, Bundle extras) {
        openActivity(clazz, extras);
    }
}
