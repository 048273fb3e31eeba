/*
 * Keeps a group of MPAndroidChart bar and line charts scrolling together horizontally. Each chart
 * passed to setOnChartGestureListener gets its own inner listener and joins the shared charts
 * list. When any chart is dragged, its listener copies that chart's horizontal offset into every
 * other registered chart and redraws them. The same drag hides the right arrow hint, and also the
 * sticky arrow when the header is sticky.
 */
package com.velvadex.android.graphs.splits

import android.graphics.Matrix
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import kotlin.math.abs

class SplitsGraphHelper {

    /**
     * Every listener created here reads this same list; a chart added twice appears twice and is
     * simply synced twice.
     */
    private val charts = mutableListOf<BarLineChartBase<*>>()

    var rightArrow: ImageView? = null
    private var stickyRightArrow: ImageView? = null
    private var isHeaderSticky = false
    var firstTimeHeaderLoad = true

    /**
     * Add this chart and attach a gesture listener, allowing scroll syncing among all charts
     *
     * @param chart A specific chart instance
     */
    fun setOnChartGestureListener(chart: BarLineChartBase<*>) {
        chart.onChartGestureListener = CustomGestureListener(chart)
        charts.add(chart)
    }

    /**
     * Remove all stored charts
     */
    fun clearCharts() {
        // Listeners already attached to charts are not removed, so they keep syncing to whatever
        // the list holds later.
        charts.clear()
    }

    /**
     * Reset the first-time header load flag
     */
    fun onPause() {
        firstTimeHeaderLoad = true
    }

    /**
     * Handles scrolling events by determining the difference in delta X offset
     */
    inner class CustomGestureListener(private val chartBase: BarLineChartBase<*>) :
        OnChartGestureListener {

        override fun onChartTranslate(me: MotionEvent, dX: Float, dY: Float) {
            // Scrolling is allowed only when horizontal movement is strictly larger, e.g. dX=5,
            // dY=3 gives true, while dX=dY=4 gives false.
            if (chartBase.rendererXAxis is SplitsGraphXAxisRenderer) {
                (chartBase.rendererXAxis as SplitsGraphXAxisRenderer).canScroll =
                    abs(dX) > abs(dY)
            }

            if (isHeaderSticky) {
                hideArrow(stickyRightArrow)
            }

            hideArrow(rightArrow)

            syncChartMatrices()
        }

        private fun syncChartMatrices(){
            val touch = chartBase.viewPortHandler.matrixTouch
            val currentMatrix = FloatArray(9)
            touch.getValues(currentMatrix)

            // One buffer serves every chart because getValues overwrites all nine entries before
            // the X value is replaced.
            val otherMatrix = FloatArray(9)
            charts.forEach { chart ->
                if (chart != chartBase) {
                    val otherTouch = chart.viewPortHandler.matrixTouch
                    otherTouch.getValues(otherMatrix)
                    // Only the X translation is copied, so each chart keeps its own scale and
                    // vertical offset.
                    otherMatrix[Matrix.MTRANS_X] = currentMatrix[Matrix.MTRANS_X]
                    otherTouch.setValues(otherMatrix)
                    // Passing true makes the refresh invalidate the chart so the new offset is
                    // drawn.
                    chart.viewPortHandler.refresh(otherTouch, chart, true)
                }
            }
        }

        private fun hideArrow(arrowView: ImageView?) {
            arrowView?.visibility = View.GONE
        }

        override fun onChartGestureStart(
            me: MotionEvent,
            lastPerformedGesture: ChartTouchListener.ChartGesture
        ) {
        }

        override fun onChartGestureEnd(
            me: MotionEvent,
            lastPerformedGesture: ChartTouchListener.ChartGesture
        ) {
        }

        override fun onChartLongPressed(me: MotionEvent) {
        }

        override fun onChartDoubleTapped(me: MotionEvent) {
        }

        override fun onChartSingleTapped(me: MotionEvent) {
        }

        override fun onChartFling(
            me1: MotionEvent,
            me2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ) {
        }

        /**
         * Zoom changes are not copied to the other charts; only the translation is synced.
         */
        override fun onChartScale(me: MotionEvent, scaleX: Float, scaleY: Float) {
        }
    }
}
