/*
 * Shows one heart-rate zone as a single list item, inflating the zone layout into this row and
 * putting the zone name, its percentage range and its bpm range into the title, subtitle and
 * sub-value slots.
 */
package com.velvadex.android.activity.settings.appsettings.heartratezone

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.velvadex.android.R
import com.fennora.baselayer.component.listitem.ListItemValue

class HeartRateZoneView : LinearLayout {
    /**
     * Passing this as the root attaches the inflated layout to this row and returns the row
     * itself.
     */
    val view: View = inflate(context, R.layout.hr_zone_view, this)
    private val zoneText: ListItemValue = view.findViewById(R.id.zone_description) as ListItemValue

    /**
     * Null arguments go straight to the list item's setters unchanged.
     */
    fun populateZone(zone: String?, percentageRange: String?, bpmRange: String?) {
        zoneText.titleText = zone
        zoneText.subtitleText = percentageRange
        zoneText.subValueText = bpmRange
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
}
