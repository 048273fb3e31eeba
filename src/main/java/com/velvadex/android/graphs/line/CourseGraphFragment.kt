/*
 * Shows a route's elevation profile as a filled gray line, with x the distance along the route and
 * y the elevation. populateFromRoute turns the route into entries, keeps them, and draws them at
 * once when the chart view exists. Otherwise onViewCreated draws the kept entries once the view is
 * built. onDestroyView drops the chart, so draws in between are skipped while the entries stay for
 * the next view.
 */
package com.velvadex.android.graphs.line

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.ua.zenvenix.route.Route
import com.velvadex.android.R

/**
 * The elevation profile of a route: elevation over the distance along it. The route may be given
 * before the view exists; it is drawn once the view is there.
 */
class CourseGraphFragment : Fragment() {

    private var chart: LineChart? = null
    private var entries: List<Entry>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val lineChart = LineChart(requireContext())
        lineChart.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        lineChart.description = null
        lineChart.legend.isEnabled = false
        lineChart.axisRight.isEnabled = false
        lineChart.xAxis.setDrawLabels(false)
        lineChart.xAxis.setDrawGridLines(false)
        lineChart.setTouchEnabled(false)
        chart = lineChart
        return lineChart
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Draws a route given before the view existed, and redraws the kept entries when the view
        // is built again.
        entries?.let { draw(it) }
    }

    override fun onDestroyView() {
        // Without the chart, draw returns early; the entries stay for the next onViewCreated.
        chart = null
        super.onDestroyView()
    }

    /**
     * Draws the route's elevation.
     *
     * @return false when the route has too few points with an elevation to draw a profile
     */
    fun populateFromRoute(route: Route?): Boolean {
        if (route == null) {
            return false
        }
        val points = ArrayList<Entry>()
        for (i in 0 until route.totalPoints) {
            // A point missing its elevation or its distance is skipped, not filled with zero. For
            // example, three points of which two lack an elevation give one entry, so the method
            // returns false.
            val elevation = route.getElevationAt(i) ?: continue
            val distance = route.getDistanceAt(i) ?: continue
            points.add(Entry(distance.toFloat(), elevation.toFloat()))
        }
        if (points.size < MIN_POINTS) {
            return false
        }
        entries = points
        draw(points)
        return true
    }

    private fun draw(points: List<Entry>) {
        // With no view, populateFromRoute still returns true; onViewCreated draws the entries
        // later.
        val lineChart = chart ?: return
        val color = ContextCompat.getColor(lineChart.context, R.color.mmfMediumGray)
        val dataSet = LineDataSet(points, getString(R.string.elevationGraphTitle))
        dataSet.setDrawCircles(false)
        dataSet.setDrawValues(false)
        dataSet.setDrawFilled(true)
        dataSet.color = color
        dataSet.fillColor = color
        lineChart.data = LineData(dataSet)
        lineChart.invalidate()
    }

    companion object {
        private const val MIN_POINTS = 2
    }
}
