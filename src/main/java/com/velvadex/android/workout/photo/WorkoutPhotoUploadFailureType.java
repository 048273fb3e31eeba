/*
 * Lists the kinds of photo upload failure as plain constants with no fields or behaviour.
 * getEntries returns a list of all seven, built once from values() in declaration order.
 */
package com.velvadex.android.workout.photo;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum WorkoutPhotoUploadFailureType {
    LIMIT_REACHED,
    MISSING_IMAGE,
    MULTIPLE_IMAGES_PROVIDED,
    MISSING_MULTIPART_DATA,
    INVALID_MEDIA,
    TRANSIENT_NETWORK,
    UNKNOWN;

    private static final EnumEntries<WorkoutPhotoUploadFailureType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    WorkoutPhotoUploadFailureType() {
    }
    
    @NotNull
    public static EnumEntries<WorkoutPhotoUploadFailureType> getEntries() {
        return $ENTRIES;
    }
}
