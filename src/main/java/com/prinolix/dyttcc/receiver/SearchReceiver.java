/*
 * Broadcast receiver that compares the incoming action with "android.content.movie.search.Action"
 * and reads the extras only on a match.
 */
package com.prinolix.dyttcc.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SearchReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("android.content.movie.search.Action".equals(action)) {
            intent.getExtras();
        }
    }
}
