/*
 * Displays the GPS details screen from a static layout. It titles the host toolbar, sets a cancel
 * icon as the up indicator, and reports analytics events when the screen starts and stops.
 */
package com.velvadex.android.record

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvadex.android.R
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.rollout.RolloutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GpsOverviewFragment : Hilt_GpsOverviewFragment() {
    override fun getAnalyticsKey(): String =
        "gps_details_screen"
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var rolloutManager: RolloutManager

    public override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_gps_overview, container, false)
        // The toolbar is set while the view is created. With no host activity, nothing changes.
        updateToolBar()
        return view
    }

    public override fun onStartSafe() {
        super.onStartSafe()
        // Each start and stop sends a matching opened or closed event, so one visit yields a pair.
        analyticsManager.trackGenericEvent("gps_details_opened")
    }

    public override fun onStopSafe() {
        super.onStopSafe()
        analyticsManager.trackGenericEvent("gps_details_closed")
    }

    private fun updateToolBar() {
        hostActivity?.setContentTitle(getString(R.string.gps_overview_strength_help))

        val actionBar = hostActivity?.supportActionBar
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.cancel_icon_dark)
        }
    }
}
