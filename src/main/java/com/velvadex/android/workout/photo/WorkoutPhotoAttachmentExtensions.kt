@file:JvmName("WorkoutPhotoAttachmentExtensions")

package com.velvadex.android.workout.photo

import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.PhotoAttachment

/**
 * Kotlin call form of [WorkoutPhotoAttachmentReadinessKt.getReadyPhotoAttachments].
 */
fun ActivityStory.getReadyPhotoAttachments(): List<PhotoAttachment> =
    WorkoutPhotoAttachmentReadinessKt.getReadyPhotoAttachments(this)

/**
 * Kotlin call form of [WorkoutPhotoAttachmentReadinessKt.getBestDisplayUrl].
 */
fun PhotoAttachment.getBestDisplayUrl(width: Int, height: Int): String? =
    WorkoutPhotoAttachmentReadinessKt.getBestDisplayUrl(this, width, height)
