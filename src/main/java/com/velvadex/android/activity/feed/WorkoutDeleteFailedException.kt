package com.velvadex.android.activity.feed

/**
 * Thrown when a workout cannot be copied to recently deleted, so the workout is left in place.
 */
class WorkoutDeleteFailedException : Exception("The workout could not be saved to recently deleted")
