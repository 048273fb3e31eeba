package com.ua.zenvenix.internal.trainingplan.session;

import android.content.Context;

import com.ua.zenvenix.internal.AbstractDiskCache;
import com.ua.zenvenix.internal.net.GsonFactory;

/**
 * Disk cache of training plan sessions and pages of them. Callers clear it with
 * {@link #deleteAll()} whenever a plan changes, since the server then regenerates its sessions.
 */
public class TrainingPlanSessionDatabase extends AbstractDiskCache<TrainingPlanSession> {

    private static final String DATABASE_NAME = "TrainingPlanSession";
    private static final int DATABASE_VERSION = 1;

    private static TrainingPlanSessionDatabase instance;

    private TrainingPlanSessionDatabase(Context context) {
        super(context, DATABASE_NAME, DATABASE_VERSION, GsonFactory.newTrainingPlanInstance(),
                TrainingPlanSessionImpl.class, TrainingPlanSessionList.class);
    }

    /**
     * @return the single instance, bound to the application context.
     */
    public static synchronized TrainingPlanSessionDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new TrainingPlanSessionDatabase(context.getApplicationContext());
        }
        return instance;
    }
}
