/*
 * Enumerates the kinds of stat a stats view can show, each carrying a numeric id, a string
 * resource for its label and a drawable resource for its icon, plus a lookup from id back to the
 * entry.
 */
package com.velvadex.android.stats

import com.velvadex.android.R

enum class StatType constructor(val id: Int) {
    /**
     * Ids are unique across entries but not in declaration order and leave gaps, so 12 to 14 match
     * nothing.
     */
    CADENCE_AVG(11, com.velvadex.android.R.string.avgCadence, R.drawable.ic_cadence_gry),
    CADENCE_CUR(10, com.velvadex.android.R.string.curCadence, R.drawable.ic_cadence_gry),
    CALORIES(9, com.velvadex.android.R.string.calories, R.drawable.ic_cal_gry),
    DISTANCE(2, com.velvadex.android.R.string.distance, R.drawable.ic_distance_gry),
    DURATION(1, com.velvadex.android.R.string.duration, R.drawable.ic_duration_gry),
    HEARTRATE_AVG(6, com.velvadex.android.R.string.avgHeartRate, R.drawable.ic_hr_gry),
    HEARTRATE_CUR(7, com.velvadex.android.R.string.curHeartRate, R.drawable.ic_hr_gry),
    HEARTRATE_MAX(8, com.velvadex.android.R.string.maxHeartRate, R.drawable.ic_hr_gry),
    INTENSITY(15, com.velvadex.android.R.string.intensity, R.drawable.ic_intensity_gry),
    VELOCITY_AVG(3, com.velvadex.android.R.string.avgPaceSpeed, R.drawable.ic_pace_speed_gry),
    VELOCITY_CUR(5, com.velvadex.android.R.string.curPaceSpeed, R.drawable.ic_pace_speed_gry),
    VELOCITY_MAX(4, com.velvadex.android.R.string.maxPaceSpeed, R.drawable.ic_pace_speed_gry),
    TOTAL_STEPS(16, com.velvadex.android.R.string.totalSteps, R.drawable.ic_steps_gry),
    STRIDE_LENGTH_AVG(17, com.velvadex.android.R.string.stride_length_average, R.drawable.ic_stride_length_red),
    STRIDE_LENGTH_CUR(18, com.velvadex.android.R.string.stride_length_current, R.drawable.ic_stride_length_red);

    /**
     * Starts at 0, but every entry uses the three-argument constructor, so each ends up holding a
     * real resource.
     */
    var nameResourceId: Int = 0
        private set
    var iconResId: Int = 0
        private set

    /**
     * Delegates to the primary constructor for id, then assigns both resource ids, which is why
     * they are private-set vars rather than constructor vals.
     */
    constructor(id: Int, nameResourceId: Int, iconResId: Int) : this(id) {
        this.nameResourceId = nameResourceId
        this.iconResId = iconResId
    }

    companion object {
        @JvmStatic
        fun getStatTypeById(statId: Int): StatType? {
            for (i in values()) {
                if (i!!.id == statId) {
                    return i
                }
            }
            return null
        }
    }
}
