/*
 * Collects the detail screen's arguments into one Bundle. Each setter writes a single key from the
 * companion and returns the builder, so calls chain. Calling a setter twice keeps the last value,
 * and a setter that is never called leaves its key absent, so the reader's own default applies.
 * build hands out a copy, so the builder can go on changing or be reused without touching a bundle
 * it already gave out.
 */
package com.velvadex.android.workout

import android.os.Bundle
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.workout.WorkoutRef

/**
 * Builds the arguments of [WorkoutDetailsFragment]: which workout to show (a server workout ref,
 * or the reference key of a workout not yet uploaded) and where the user came from.
 */
class WorkoutDetailsBundleBuilder {
    /**
     * Holds every value set so far; it is never handed out itself, only copied by build.
     */
    private val args = Bundle()

    /**
     * Both this and setReferenceKey may be called on one builder; nothing here checks that only
     * one of them is given.
     */
    fun setWorkoutRef(workoutRef: WorkoutRef?): WorkoutDetailsBundleBuilder {
        args.putParcelable(ARG_WORKOUT_REF, workoutRef)
        return this
    }

    /**
     * Passing null still writes the key with a null value, which differs from never calling the
     * setter for code that checks containsKey.
     */
    fun setReferenceKey(referenceKey: String?): WorkoutDetailsBundleBuilder {
        args.putString(ARG_REFERENCE_KEY, referenceKey)
        return this
    }

    /**
     * The feed story of the workout, so the details can show its likes and comments.
     */
    fun setActivityStoryKey(activityStory: ActivityStory?): WorkoutDetailsBundleBuilder {
        args.putParcelable(ARG_ACTIVITY_STORY, activityStory)
        return this
    }

    fun setFeedPosition(feedPosition: Int): WorkoutDetailsBundleBuilder {
        args.putInt(ARG_FEED_POSITION, feedPosition)
        return this
    }

    fun setShowCreateComment(showCreateComment: Boolean): WorkoutDetailsBundleBuilder {
        args.putBoolean(ARG_SHOW_CREATE_COMMENT, showCreateComment)
        return this
    }

    fun setFocusOnComments(focusOnComments: Boolean): WorkoutDetailsBundleBuilder {
        args.putBoolean(ARG_FOCUS_ON_COMMENTS, focusOnComments)
        return this
    }

    fun setHasPhotoAttachment(hasPhotoAttachment: Boolean): WorkoutDetailsBundleBuilder {
        args.putBoolean(ARG_HAS_PHOTO_ATTACHMENT, hasPhotoAttachment)
        return this
    }

    fun setIsCurrentUser(isCurrentUser: Boolean): WorkoutDetailsBundleBuilder {
        args.putBoolean(ARG_IS_CURRENT_USER, isCurrentUser)
        return this
    }

    fun setShouldUseUaProductColor(shouldUseUaProductColor: Boolean): WorkoutDetailsBundleBuilder {
        args.putBoolean(ARG_USE_UA_PRODUCT_COLOR, shouldUseUaProductColor)
        return this
    }

    fun setFitnessSessionId(fitnessSessionId: String?): WorkoutDetailsBundleBuilder {
        args.putString(ARG_FITNESS_SESSION_ID, fitnessSessionId)
        return this
    }

    fun setFitnessTemplateId(fitnessTemplateId: String?): WorkoutDetailsBundleBuilder {
        args.putString(ARG_FITNESS_TEMPLATE_ID, fitnessTemplateId)
        return this
    }

    fun setEnteredFromShoeHome(enteredFromShoeHome: Boolean): WorkoutDetailsBundleBuilder {
        args.putBoolean(ARG_ENTERED_FROM_SHOE_HOME, enteredFromShoeHome)
        return this
    }

    fun setEnteredFromWorkoutSave(enteredFromWorkoutSave: Boolean): WorkoutDetailsBundleBuilder {
        args.putBoolean(ARG_ENTERED_FROM_WORKOUT_SAVE, enteredFromWorkoutSave)
        return this
    }

    /**
     * The screen that led to the workout's coaching insight, for analytics.
     */
    fun setInsightEntryPoint(insightEntryPoint: String?): WorkoutDetailsBundleBuilder {
        args.putString(ARG_INSIGHT_ENTRY_POINT, insightEntryPoint)
        return this
    }

    fun setRemoveFromBackStack(removeFromBackStack: Boolean): WorkoutDetailsBundleBuilder {
        args.putBoolean(ARG_REMOVE_FROM_BACK_STACK, removeFromBackStack)
        return this
    }

    /**
     * Bundle(args) copies the mappings, not the objects in them, so the workout ref and the story
     * are shared by the builder and every bundle it built.
     */
    fun build(): Bundle = Bundle(args)

    /**
     * The readers look these arguments up by the same strings, so changing a value changes which
     * key a reader finds.
     */
    companion object {
        const val ARG_WORKOUT_REF = "workout_ref"
        const val ARG_REFERENCE_KEY = "reference_key"
        const val ARG_ACTIVITY_STORY = "activityStory"
        const val ARG_FEED_POSITION = "feedPosition"
        const val ARG_SHOW_CREATE_COMMENT = "showCreateComment"
        const val ARG_FOCUS_ON_COMMENTS = "focusOnComments"
        const val ARG_HAS_PHOTO_ATTACHMENT = "hasPhotoAttachment"
        const val ARG_IS_CURRENT_USER = "isCurrentUser"
        const val ARG_USE_UA_PRODUCT_COLOR = "shouldUseUaProductColor"
        const val ARG_FITNESS_SESSION_ID = "fitnessSessionId"
        const val ARG_FITNESS_TEMPLATE_ID = "fitnessTemplateId"
        const val ARG_ENTERED_FROM_SHOE_HOME = "enteredFromShoeHome"
        const val ARG_ENTERED_FROM_WORKOUT_SAVE = "enteredFromWorkoutSave"
        const val ARG_INSIGHT_ENTRY_POINT = "insightEntryPoint"
        const val ARG_REMOVE_FROM_BACK_STACK = "removeFromBackStack"
    }
}
