/*
 * Turns Google Play activity-recognition results into produced events. onStart registers an
 * anonymous Otto subscriber on the app EventBus. It then asks for activity updates every ten
 * seconds through a PendingIntent aimed at ActivityRecognitionService. Each result that reaches
 * the bus yields one event per probable activity, and onStop undoes both steps. A non-null intent
 * field marks the started state, so a repeated start or stop does nothing.
 */
package com.velvadex.android.studio.sensor;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.velvadex.android.config.qualifier.ForApplication;
import com.velvadex.android.event.EventBus;
import com.squareup.otto.Subscribe;

import com.velvadex.android.studio.Producer;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ActivityRecognitionProducer extends Producer {

    @ForApplication
    @Inject
    Context context;
    @Inject
    EventBus eventBus;

    /**
     * Non-null only between onStart and onStop. The same PendingIntent must be handed back to
     * removeActivityUpdates.
     */
    private PendingIntent intent;
    // Registered on start so the same instance can be unregistered on stop
    private Object activityRecognitionSubscriber;

    @Inject
    public ActivityRecognitionProducer() {
    }

    @Override
    protected String getStudioId() {
        return "ActivityRecognitionProducer";
    }

    @Override
    protected void onStart() {
        if (intent == null) {
            activityRecognitionSubscriber = new Object() {
                @Subscribe
                public void onActivityRecognitionResult(ActivityRecognitionResult result) {
                    // Start and end both take the result's timestamp, so each event covers a
                    // single instant.
                    for (DetectedActivity activity : result.getProbableActivities()) {
                        // Every value is passed as a string. The type appears twice: as its raw
                        // number and as a readable key.
                        onProduce(
                                "interval.start", String.valueOf(result.getTime()),
                                "interval.end", String.valueOf(result.getTime()),
                                "motion-activity.activity-type", String.valueOf(activity.getType()),
                                "motion-activity.activity-type-key", getDetectedActivityName(activity.getType()),
                                "motion-activity.activity-confidence", String.valueOf(activity.getConfidence()));
                    }
                }
            };
            eventBus.register(activityRecognitionSubscriber);
            // FLAG_UPDATE_CURRENT reuses a matching existing PendingIntent and updates its extras
            // instead of creating a new one.
            intent = PendingIntent.getService(context, 0, new Intent(context, ActivityRecognitionService.class), PendingIntent.FLAG_UPDATE_CURRENT);
            // The interval is in milliseconds, so 10_000 asks for detection every ten seconds.
            ActivityRecognition.getClient(context).requestActivityUpdates(10_000, intent);
        }
    }

    @Override
    protected void onStop() {
        if (intent != null) {
            if (activityRecognitionSubscriber != null) {
                eventBus.unregister(activityRecognitionSubscriber);
                activityRecognitionSubscriber = null;
            }
            // Removal needs the very PendingIntent that was registered, which is why the field is
            // cleared only afterwards.
            ActivityRecognition.getClient(context).removeActivityUpdates(intent);
            intent = null;
        }
    }

    /**
     * Maps five DetectedActivity types to lower-case keys. Any other type, such as tilting or on
     * foot, yields "others".
     */
    private String getDetectedActivityName(int activityType) {
        String name;
        switch (activityType) {
            case DetectedActivity.ON_BICYCLE:
                name = "on_bicycle";
                break;
            case DetectedActivity.IN_VEHICLE:
                name = "in_vehicle";
                break;
            case DetectedActivity.RUNNING:
                name = "running";
                break;
            case DetectedActivity.STILL:
                name = "still";
                break;
            case DetectedActivity.WALKING:
                name = "walking";
                break;
            default:
                name = "others";
                break;
        }
        return name;
    }
}
