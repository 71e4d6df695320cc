/*
 * Handles a tap on a push notification through the Umeng click activity. onMessage lets the
 * superclass process the intent first, logs the extras, and reads the custom "body" string. A
 * non-empty body is forwarded to CupSplashActivity under "message" with tag 1, and this activity
 * then finishes.
 */
package com.prinolix.dyttcc.push;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.message.UmengNotifyClickActivity;
import com.prinolix.dyttcc.ui.activity.CupSplashActivity;

/**
 * 本类用于用户点击通知栏通知启动应用时，提取其自定义参数"body"
 */
public class UmengClickActivity extends UmengNotifyClickActivity {

    @Override
    public final void onMessage(Intent intent) {
        super.onMessage(intent);
        Bundle bundle = intent.getExtras();
        final String body = intent.getStringExtra("body");
        if (bundle != null) {
            Log.d("UmengClickActivity", "bundle: " + bundle.toString());
        }
        Log.d("UmengClickActivity", "body: " + body);
        // TextUtils.isEmpty treats null and "" alike; either way no splash screen is started and
        // finish is not called here.
        if (TextUtils.isEmpty(body)) {
            return;
        }
        Intent intentMain = new Intent(UmengClickActivity.this, CupSplashActivity.class);
        // The splash screen is started in a new task, and finish right after it removes this click
        // activity from the back stack.
        intentMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intentMain.putExtra("message", body);
        intentMain.putExtra("tag", 1);
        startActivity(intentMain);
        finish();
    }
}
