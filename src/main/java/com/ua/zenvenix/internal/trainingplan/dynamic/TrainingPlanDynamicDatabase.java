/*
 * Keeps dynamic plans on disk through AbstractDiskCache. The cache is given the training plan
 * Gson, TrainingPlanDynamicImpl as the stored plan class and TrainingPlanDynamicList as the list
 * class. One instance, made by getInstance, serves the whole process.
 */
package com.ua.zenvenix.internal.trainingplan.dynamic;

import android.content.Context;

import com.ua.zenvenix.internal.AbstractDiskCache;
import com.ua.zenvenix.internal.net.GsonFactory;

/**
 * Disk cache of the user's dynamic training plans.
 */
public class TrainingPlanDynamicDatabase extends AbstractDiskCache<TrainingPlanDynamic> {

    private static final String DATABASE_NAME = "TrainingPlanDynamic";
    private static final int DATABASE_VERSION = 1;

    private static TrainingPlanDynamicDatabase instance;

    private TrainingPlanDynamicDatabase(Context context) {
        super(context, DATABASE_NAME, DATABASE_VERSION, GsonFactory.newTrainingPlanInstance(),
                TrainingPlanDynamicImpl.class, TrainingPlanDynamicList.class);
    }

    /**
     * @return the single instance, bound to the application context.
     */
    public static synchronized TrainingPlanDynamicDatabase getInstance(Context context) {
        // Because getInstance is synchronized, concurrent first calls create only one instance.
        // The static field holds the application context, so it never keeps an Activity alive.
        if (instance == null) {
            instance = new TrainingPlanDynamicDatabase(context.getApplicationContext());
        }
        return instance;
    }
}
