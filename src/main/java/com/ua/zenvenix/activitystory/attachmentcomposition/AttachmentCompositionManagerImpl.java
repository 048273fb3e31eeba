/*
 * Connects the local composition database with the inherited remote service. A composition is
 * first stored locally under a reference, then read back and sent with service.create. Every
 * method reaches the database through the shared AttachmentCompositionDatabase instance.
 */
package com.ua.zenvenix.activitystory.attachmentcomposition;

import android.content.Context;

import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;
import com.ua.zenvenix.workout.Workout;

import java.util.concurrent.ExecutorService;

public class AttachmentCompositionManagerImpl extends AbstractManager<AttachmentComposition> implements AttachmentCompositionManager {

    public AttachmentCompositionManagerImpl(CacheSettings cacheSettings, Cache cache, DiskCache<AttachmentComposition> diskCache, EntityService<AttachmentComposition> roomService, ExecutorService executorService) {
        super(cacheSettings, cache, diskCache, roomService, executorService);
    }

    @Override
    public AttachmentComposition getComposition(Context context, Workout workout) {

        AttachmentCompositionDatabase dbHelper = AttachmentCompositionDatabase.getInstance(context);

        // Returns null when nothing is stored for the workout's reference key.
        AttachmentComposition attachmentComposition = dbHelper.getAttachmentComposition(workout);

        return attachmentComposition;
    }

    @Override
    public void saveComposition(Context context, String photoId, String workoutId) throws UaException {
        AttachmentCompositionDatabase dbHelper = AttachmentCompositionDatabase.getInstance(context);
        AttachmentComposition attachmentComposition = dbHelper.getAttachmentComposition(photoId, workoutId);

        if(attachmentComposition != null) {
            service.create(attachmentComposition);
        }
    }

    @Override
    public void storeCompositionInDatabase(Context context, AttachmentComposition workoutComposition, String compositionEntityRef) {
        // This ref becomes the database lookup key, so later reads must pass the same value.
        workoutComposition.setWorkoutRef(compositionEntityRef);

        AttachmentCompositionDatabase dbHelper = AttachmentCompositionDatabase.getInstance(context);
        dbHelper.addAttachment(workoutComposition);
    }
}
