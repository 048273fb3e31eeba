/*
 * Holds average and maximum heart rate and a zone label, defaulting to zero and "-".
 */
package com.velvadex.android.model.stats

data class HeartRate(var avgHeartRate: Float = 0.0f,
                     var maxHeartRate: Float = 0.0f,
                     var heartRateZone: String = "-")
