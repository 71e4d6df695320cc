// Replaces Umeng push (com.umeng.message.UmengNotifyClickActivity): a plain stand-in, the service can't be had here.
// The activity opened from a notification: it hands its launching intent on to onMessage.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * 通知点击页面
 */
public class UmengNotifyClickActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onMessage(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        onMessage(intent);
    }

    public void onMessage(Intent intent) {
    }
}
