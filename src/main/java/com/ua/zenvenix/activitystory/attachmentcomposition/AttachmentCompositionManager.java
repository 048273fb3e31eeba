/*
 * Declares three operations: reading a workout's stored composition, posting a stored composition
 * to the server, and storing a composition locally under an entity reference.
 */
package com.ua.zenvenix.activitystory.attachmentcomposition;

import android.content.Context;

import com.ua.zenvenix.UaException;
import com.ua.zenvenix.workout.Workout;

public interface AttachmentCompositionManager {


    public AttachmentComposition getComposition(Context context, Workout workout);

    public void saveComposition(Context context, String photoId, String workoutId) throws UaException;

    public void storeCompositionInDatabase(Context context, AttachmentComposition attachmentComposition, String workoutId);
}
