/*
 * Receives activity recognition intents and posts each recognition result found in them on the
 * injected event bus.
 */
package com.velvadex.android.studio.sensor;

import android.content.Intent;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.velvadex.android.config.BaseIntentService;
import com.velvadex.android.event.EventBus;

import javax.inject.Inject;

/**
 * Receives activity recognition updates and posts each result on the event bus for
 * ActivityRecognitionProducer.
 */
public class ActivityRecognitionService extends BaseIntentService {

    @Inject
    EventBus eventBus;

    public ActivityRecognitionService() {
        super("ActivityRecognitionService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // hasResult guards extractResult, which returns null for an intent without a result.
        if (ActivityRecognitionResult.hasResult(intent)) {
            eventBus.post(ActivityRecognitionResult.extractResult(intent));
        }
    }
}
