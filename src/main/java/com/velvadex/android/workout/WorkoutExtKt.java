/*
 * Tells whether a workout's source name contains a fixed marker, ignoring case; a null workout or
 * source name yields false.
 */
package com.velvadex.android.workout;

import com.ua.zenvenix.workout.Workout;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WorkoutExtKt {
	@NotNull
	private static final String GARMIN_WORKOUT = "Garmin";

	public static final boolean isGarmin(@Nullable Workout workout) {
		if (workout != null) {
			String sourceName = workout.getSourceName();
			if (sourceName != null) {
				// Case-insensitive substring match, so the marker anywhere in the name counts.
				return StringsKt.contains(sourceName, GARMIN_WORKOUT, true);
			}
		}
		return false;
	}
}
