/*
 * Turns a tap into a ShowConnectedShoeGuideClickEvent posted on the helper's event bus. The event
 * carries the shoe guide section picked from the optional graph data and the rollout manager's
 * isFsaGctVariant flag. With null graph data the section is always DEFAULT.
 */
package com.velvadex.android.workout.adapter

import android.view.View
import com.velvadex.android.ContentAnchorType
import com.velvadex.android.graphs.splits.SplitsGraphData
import com.velvadex.android.workout.event.ShowConnectedShoeGuideClickEvent

class ShoeGuideOnClickListener(private val splitsGraphData: SplitsGraphData?, val moduleHelper: WorkoutDetailModuleHelper) : View.OnClickListener {

    // Maps the graph's data type to the shoe guide section to open
    private fun getContentAnchorType(): ContentAnchorType {
        return if (splitsGraphData == null) {
            ContentAnchorType.DEFAULT
        } else {
            // Only data types 3, 4, 7 and 8 map to a specific section; any other value, such as 5,
            // falls back to DEFAULT.
            when (splitsGraphData.dataType) {
                3 -> ContentAnchorType.STRIDE
                4 -> ContentAnchorType.CADENCE
                7 -> ContentAnchorType.FOOT_STRIKE_ANGLE
                8 -> ContentAnchorType.GROUND_CONTACT_TIME
                else -> ContentAnchorType.DEFAULT
            }
        }
    }

    override fun onClick(v: View) {
        // The section and the variant flag are both read when the tap happens, not when the
        // listener is built.
        moduleHelper.eventBus.post(ShowConnectedShoeGuideClickEvent(getContentAnchorType(), moduleHelper.rolloutManager.isFsaGctVariant))
    }
}
