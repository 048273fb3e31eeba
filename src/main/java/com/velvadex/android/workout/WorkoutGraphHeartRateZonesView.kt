/*
 * Inflates one of two heart-rate zone layouts into this LinearLayout, chosen by the flag passed at
 * construction, and writes formatted zone ranges into TextViews supplied by the caller.
 * populateZone suits the layout used when the flag is false, and populateZoneNew the one used when
 * it is true.
 */
package com.velvadex.android.workout

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.velvadex.android.R
import com.velvadex.android.ui.widget.TextView

class WorkoutGraphHeartRateZonesView : LinearLayout {
    var isNewScreen = false

    /**
     * Inflates no layout, so the view has no children and isNewScreen stays false.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, isNewScreen: Boolean) : super(context) {
        this.isNewScreen = isNewScreen
        if (isNewScreen) {
            LayoutInflater.from(context).inflate(R.layout.workout_graph_hr_zones, this, true)
        } else {
            LayoutInflater.from(context).inflate(R.layout.workout_graph_hr_zones_old, this, true)
        }
    }

    fun populateZone(
        view: TextView,
        zoneNumber: Int,
        start: Int,
        end: String?,
    ) {
        val zoneText = context.getString(R.string.hrZoneTextFormat)
        // The format string receives zoneNumber, start and end in that order.
        view.text = String.format(zoneText, zoneNumber, start, end)
    }

    fun populateZoneNew(
        view: TextView,
        start: Int,
        end: Int,
    ) {
        val zoneText = context.getString(R.string.workout_analysis_hrZoneTextFormat)
        view.text = String.format(zoneText, start, end)
    }
}
