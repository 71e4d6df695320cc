/*
 * Base for activities that inflate the layout from getLayoutId and then call init. Each live
 * instance is kept on the shared ScreenUtils.activityStack from onCreate until onDestroy. The
 * class also offers several aliases that start another activity by class, fixes screen adaptation
 * to a 1280 dp design width, and reports pause and resume to the analytics agent.
 */
package com.prinolix.dyttcc.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.umeng.analytics.MobclickAgent;

import java.util.Stack;

import app.display.ScreenUtils;

import me.jessyan.autosize.internal.CustomAdapt;

public abstract class BaseActivity extends AppCompatActivity implements CustomAdapt {
    public BaseActivity self;
    /** 都是本页面自己（与 self 同时设置） */
    public BaseActivity context;
    public BaseActivity activity;
    public BaseActivity mActivity;

    // add internal jump function
    public final void launch(Class<?> clazz) {
        // self is null until onCreate has run, so calling this earlier builds the Intent with a
        // null context.
        startActivity(new Intent(self, clazz));
    }

    // add internal jump function
    public final void launchWithExtras(Class<?> clazz, Bundle extras) {
        final Intent intent = new Intent(self, clazz);
        intent.putExtras(extras);
        startActivity(intent);
    }

    /** 同 launch */
    public final void openActivity(Class<?> clazz) {
        launch(clazz);
    }

    /** 同 launchWithExtras */
    public final void openActivity(Class<?> clazz, Bundle extras) {
        launchWithExtras(clazz, extras);
    }

    /** 同 launchWithExtras */
    public final void openActivityWithBundle(Class<?> clazz, Bundle extras) {
        launchWithExtras(clazz, extras);
    }

    /** 同 launch */
    public final void navigateTo(Class<?> clazz) {
        launch(clazz);
    }

    /** 同 launch */
    public final void launchActivity(Class<?> clazz) {
        launch(clazz);
    }

    /** 同 launch */
    public final void startActivity(Class<?> clazz) {
        launch(clazz);
    }

    public abstract int getLayoutId();

    public abstract void init();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the aliases and init(), so init can look up views.
        setContentView(getLayoutId());
        self = this;
        context = this;
        activity = this;
        mActivity = this;
        // The first activity creates the stack; every later one only adds to it.
        if (ScreenUtils.activityStack == null) {
            ScreenUtils.activityStack = new Stack<>();
        }
        ScreenUtils.activityStack.add(this);
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes just this instance, so after a rotation the old and new instances are separate
        // entries and only the destroyed one leaves.
        ScreenUtils.activityStack.remove(this);
    }

    @Override
    public final boolean isBaseOnWidth() {
        // Width-based adaptation with a 1280 dp design width: a 1920 px wide screen gets density
        // 1920 / 1280 = 1.5.
        return true;
    }

    @Override
    public final float getSizeInDp() {
        return 1280.0f;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each pause is paired with the onResume report below so the agent can time the page.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
