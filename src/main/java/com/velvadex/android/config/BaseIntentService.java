package com.velvadex.android.config;

import android.app.IntentService;

/**
 * Base of the app's intent services; the name names the worker thread.
 */
public abstract class BaseIntentService extends IntentService {

    public BaseIntentService(String name) {
        super(name);
    }
}
