/*
 * Draws a translucent overlay that shows a scrollable list of debug log lines and, when enabled at
 * construction, a panel of cadence statistics. Callers chain builder-style calls that return the
 * view. logs(list) only stores lines in items, and overlay() must follow to rebuild the on-screen
 * text views from them and page toward the newest entry. show and hide switch visibility, stats
 * writes formatted values into the panel, and snackbar hides the overlay before posting a message.
 * The overlay starts GONE and intercepts every touch.
 */
package com.velvadex.android.debug

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.velvadex.android.R
import com.velvadex.android.common.Utils
import java.text.DecimalFormat

class DebugOverlayView @JvmOverloads constructor(
    context: Context,
    showRtfcStats: Boolean = false,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    private var snackbar: Snackbar? = null
    /**
     * Holds lines between logs() and overlay(). It is never drawn directly.
     */
    private val items = arrayListOf<String>()
    private val scrollView : ScrollView
    private val logs: LinearLayout
    private val rtfcStatsView: ConstraintLayout
    private val medianCadenceText: com.velvadex.android.ui.widget.TextView
    private val targetRangeMinText: com.velvadex.android.ui.widget.TextView
    private val targetRangeMaxText: com.velvadex.android.ui.widget.TextView
    private val targetRangeSummaryText: com.velvadex.android.ui.widget.TextView
    private val currentStateText: com.velvadex.android.ui.widget.TextView
    private val timeInStateText: com.velvadex.android.ui.widget.TextView
    private val percentInRangeText: com.velvadex.android.ui.widget.TextView
    /**
     * The pattern keeps a leading digit and two decimals, so 3.14159 becomes "3.14" and 0.5
     * becomes "0.50".
     */
    private val decimalFormatter = DecimalFormat("#0.00")

    init {
        val hPadding = context.resources.getDimensionPixelOffset(R.dimen.fragment_margin)
        val topPadding = context.resources.getDimensionPixelOffset(R.dimen.fragment_margin)
        val bottomPadding = context.resources.getDimensionPixelOffset(R.dimen.big_margin)
        setBackgroundColor(ContextCompat.getColor(context, R.color.transparentBlack))
        setPadding(hPadding, topPadding, hPadding, bottomPadding)
        visibility = View.GONE
        // The layout must be inflated into this view before any findViewById below. Every val must
        // be assigned before stats() reads them.
        inflate(context, R.layout.layout_debug_overlay, this)
        scrollView = findViewById(R.id.overlay_scroll_view)
        logs = findViewById(R.id.logs)
        rtfcStatsView = findViewById(R.id.rtfc_stats_container)
        // The stats panel's visibility is fixed here, and no later method changes it.
        rtfcStatsView.visibility = if (showRtfcStats) View.VISIBLE else View.GONE
        medianCadenceText = findViewById(R.id.median_cadence_value)
        targetRangeMinText = findViewById(R.id.target_range_min_value)
        targetRangeMaxText = findViewById(R.id.target_range_max_value)
        targetRangeSummaryText = findViewById(R.id.target_range_summary_value)
        currentStateText = findViewById(R.id.current_state_value)
        timeInStateText = findViewById(R.id.time_in_state_value)
        percentInRangeText = findViewById(R.id.percent_in_range_value)
        // With only default arguments, the panel starts with placeholders: "0.00" values,
        // "NO_SUMMARY", "warm_up", and a time built from 0 ms and 240000 ms.
        stats()
    }

    fun hide() : DebugOverlayView {
        visibility = View.INVISIBLE
        return this
    }

    fun logs(list: List<String>) : DebugOverlayView {
        items.clear()
        // Replaces rather than appends, so each call gives the complete set of lines.
        items.addAll(list.filterNotNull())
        return this
    }

    // Consumes all touches so the overlay's children never receive them
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return true
    }

    fun overlay() : DebugOverlayView {
        // One params object, with a fragment_margin bottom gap, is applied to every line's text
        // view.
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.bottomMargin = resources.getDimensionPixelOffset(R.dimen.fragment_margin)

        // Clearing first keeps repeated overlay() calls from stacking duplicate lines.
        logs.removeAllViews()
        items.forEach { line ->
            logs.addView(com.velvadex.android.ui.widget.TextView(context).apply {
                this.layoutParams = layoutParams
                text = line
                setTextColor(ContextCompat.getColor(context, R.color.white))
            })
        }
        scrollOverlayDown()
        return this
    }

    private fun pageUp(view: DebugOverlayView) {
        view.scrollView.pageScroll(ScrollView.FOCUS_UP)
    }

    private fun pageDown(view: DebugOverlayView) {
        view.scrollView.pageScroll(ScrollView.FOCUS_DOWN)
    }
    fun scrollOverlayDown() {
        // Posting defers the scroll until after the new children are laid out. pageScroll moves
        // down by one page, not necessarily to the end.
        scrollView.post { pageDown(this) }
    }

    fun scrollOverlayUp() {
        scrollView.post { pageUp(this) }
    }

    fun show() : DebugOverlayView {
        visibility = View.VISIBLE
        return this
    }

    fun snackbar(message: String, listener: OnClickListener?) : DebugOverlayView {
        hide()
        // Dismissing any snackbar already showing means only the newest message is visible.
        if (snackbar?.isShown == true) {
            snackbar?.dismiss()
        }
        // The message uses LENGTH_LONG, and a "View" action appears only when a listener is
        // supplied.
        snackbar = Snackbar.make(this, message, Snackbar.LENGTH_LONG)
            .also {
                if (listener != null) {
                    it.setAction("View", listener)
                }
            }
        snackbar?.show()
        return this
    }

    fun stats(
        medianCadence: Double = 0.0,
        targetRangeMin: Double = 0.0,
        targetRangeMax: Double = 0.0,
        targetRangeSummary: String = "NO_SUMMARY",
        currentState: String = "warm_up",
        timeInState: Long = 0L,
        totalTime: Long = 240000L,
        percentInRange: Double = 0.0
    ) : DebugOverlayView {
        medianCadenceText.text = decimalFormatter.format(medianCadence)
        targetRangeMinText.text = decimalFormatter.format(targetRangeMin)
        targetRangeMaxText.text = decimalFormatter.format(targetRangeMax)
        targetRangeSummaryText.text = targetRangeSummary
        currentStateText.text = currentState
        // Millisecond inputs become whole seconds by integer division before formatting. For
        // example, 95500 and 240000 become 95 and 240 seconds, joined with " / ".
        val time = "${Utils.secs2mmss(timeInState / 1000)} / ${Utils.secs2mmss(totalTime / 1000)}"
        timeInStateText.text = time
        // Formatted like the other numbers, with no scaling, so 0.5 displays as "0.50", not 50.
        percentInRangeText.text = decimalFormatter.format(percentInRange)
        return this
    }
}
