/*
 * Receives Umeng push messages in onMessage and reads the "body" string extra from each delivered
 * intent.
 */
package com.prinolix.dyttcc.push;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.UmengMessageService;

public class UmengNotificationService extends UmengMessageService {

    @Override
    public final void onMessage(Context context, Intent intent) {
        final String body = intent.getStringExtra("body");
    }
}
