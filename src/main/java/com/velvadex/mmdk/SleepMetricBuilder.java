package com.velvadex.mmdk;

import android.os.Parcelable;

/**
 * Creates new instances of {@link SleepMetric}.
 *
 * @see SleepManager
 */
public interface SleepMetricBuilder extends Parcelable {
}
