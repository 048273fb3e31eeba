/*
 * Receives the retry alarm broadcast and hands it to SyncRetryIntentService with
 * startWakefulService, which holds a wake lock until the service calls completeWakefulIntent for
 * that intent.
 */
package com.velvadex.android.sync;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

import com.velvadex.android.common.MmfLogger;

public class SyncRetryBroadcastReceiver extends WakefulBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        MmfLogger.debug("SyncRetryBroadcastReceiver intent received");
        Intent service = new Intent(context, SyncRetryIntentService.class);
        startWakefulService(context, service);
    }

}
