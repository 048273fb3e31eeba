package com.velvadex.mmdk;

import android.os.Parcelable;

/**
 * The totals of a user's workouts of one activity type over one period.
 */
public interface Stats extends Parcelable {
}
