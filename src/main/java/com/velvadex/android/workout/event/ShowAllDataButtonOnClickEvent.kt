/*
 * Event for a show-all-data click, carrying a starting chart type that defaults to 6.
 */
package com.velvadex.android.workout.event

import com.velvadex.android.event.type.AbstractEvent

data class ShowAllDataButtonOnClickEvent(val startingChartType: Int = 6) : AbstractEvent() {

	override fun getEventName() = "ShowAllDataButtonOnClickEvent"
}
