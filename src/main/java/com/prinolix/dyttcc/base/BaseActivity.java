package com.prinolix.dyttcc.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.umeng.analytics.MobclickAgent;

import java.util.Stack;

import screen.ScreenUtils;

import me.jessyan.autosize.internal.CustomAdapt;

public abstract class BaseActivity extends AppCompatActivity implements CustomAdapt {
    public BaseActivity self;

    // add internal jump function
    public final void launch(Class<?> clazz) {
        startActivity(new Intent(self, clazz));
    }

    // add internal jump function
    public final void launchWithExtras(Class<?> clazz, Bundle extras) {
        final Intent intent = new Intent(self, clazz);
        intent.putExtras(extras);
        startActivity(intent);
    }

    public abstract int getLayoutId();

    public abstract void init();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        self = this;
        if (ScreenUtils.activityStack == null) {
            ScreenUtils.activityStack = new Stack<>();
        }
        ScreenUtils.activityStack.add(this);
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ScreenUtils.activityStack.remove(this);
    }

    @Override
    public final boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public final float getSizeInDp() {
        return 1280.0f;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
