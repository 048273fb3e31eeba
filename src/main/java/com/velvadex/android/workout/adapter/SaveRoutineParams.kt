/*
 * Holds the two ids that the routine view holder sends with a save command.
 */
package com.velvadex.android.workout.adapter

class SaveRoutineParams constructor(
    val fitnessSessionId: String,
    val currentUserId: String
)
