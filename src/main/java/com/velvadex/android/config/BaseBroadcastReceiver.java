package com.velvadex.android.config;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Base of the app's broadcast receivers. Subclasses put their work in {@link #onReceiveSafe}, which
 * runs after the Hilt base has set their injected fields.
 */
public abstract class BaseBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        onReceiveSafe(context, intent);
    }

    public abstract void onReceiveSafe(Context context, Intent intent);
}
