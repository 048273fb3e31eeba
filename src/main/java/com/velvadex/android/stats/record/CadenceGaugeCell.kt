/*
 * Shows a cadence gauge cell while recording. init inflates the gauge layout, looks up its views
 * and builds a CadenceGauge on the cell's constraint layout, and updateView then pushes each
 * CadenceGaugeItem into those views. The current* fields cache the last value written, so most
 * view writes and gauge updates run only when the item's value changes. The find-your-range button
 * opens a form-coaching education modal through the companion helper.
 */
package com.velvadex.android.stats.record

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.formcoaching.FormCoachingEducationModalFragment
import com.velvadex.android.stats.StatItem
import com.velvadex.android.ui.widget.TextView

class CadenceGaugeCell : RecordStatView {

    /**
     * The caches start as null, false or 0, so the first updateView writes any non-null value.
     * Because 0 equals View.VISIBLE, the first call only touches label visibility when the label
     * must be hidden.
     */
    private var currentMinRange: String? = null
    private var currentMaxRange: String? = null
    private var currentGaugePosition: Double? = null
    private var currentLabelText: String? = null
    private var currentGaugeState: CadenceGauge.State? = null
    private var currentLabelVisibility: Int = 0
    private var currentIsRecording: Boolean = false

    private lateinit var gaugeCellLayout: ConstraintLayout
    private lateinit var rangeMin: TextView
    private lateinit var rangeMax: TextView
    private lateinit var label: TextView
    private lateinit var findYourRangeButton: TextView
    private lateinit var cadenceGauge: CadenceGauge

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Shows the label in place of the button and also stores VISIBLE in currentLabelVisibility. If
     * the warm-up condition no longer holds, the next updateView call sees the difference and
     * hides the label again.
     */
    private fun hideFindYourRangeButton() {
        findYourRangeButton.visibility = View.GONE
        label.visibility = View.VISIBLE
        currentLabelVisibility = View.VISIBLE
    }

    /**
     * Must run before updateView, because every lateinit view reference is assigned here; the
     * gauge is given gaugeCellLayout to work within.
     */
    override fun init(context: Context, attrs: AttributeSet?) {

        View.inflate(context, R.layout.gauge_layout, this)

        gaugeCellLayout = findViewById(R.id.gauge_cell_layout)
        label = findViewById(R.id.label)
        rangeMin = findViewById(R.id.range_min)
        rangeMax = findViewById(R.id.range_max)
        findYourRangeButton = findViewById(R.id.find_your_range_button)
        findYourRangeButton.setOnClickListener { showFormCoachingEducation(context, it) }

        cadenceGauge = CadenceGauge()
        cadenceGauge.init(gaugeCellLayout)

    }

    override fun updateView(item: StatItem) {
        // Items of any other StatItem type leave the cell unchanged.
        if (item is CadenceGaugeItem) {
            if (currentMinRange != item.targetRangeMinString) {
                currentMinRange = item.targetRangeMinString
                rangeMin.text = currentMinRange
            }

            if (currentMaxRange != item.targetRangeMaxString) {
                currentMaxRange = item.targetRangeMaxString
                rangeMax.text = currentMaxRange
            }

            if (currentLabelText != item.label) {
                currentLabelText = item.label
                label.text = currentLabelText
            }

            // The label is only shown while recording during the warm-up phase
            val labelVisibility = if (item.recordTimer.recordFormStatsManager.currentState == "warm_up" && item.isRecording) View.VISIBLE else View.GONE
            // This check runs before the recording block, so in a call where isRecording flips,
            // hideFindYourRangeButton makes the label visible whatever was decided here.
            if (currentLabelVisibility != labelVisibility) {
                currentLabelVisibility = labelVisibility
                label.visibility = currentLabelVisibility
            }

            // Runs only when isRecording changes, for example from true to false on a stop, not on
            // every update.
            if (currentIsRecording != item.isRecording) {
                currentIsRecording = item.isRecording
                hideFindYourRangeButton()
                if (!currentIsRecording && item.deviceConnected) {
                    label.text = context.getString(R.string.target_range)
                } else if (!currentIsRecording) {
                    label.text = context.getString(R.string.reconnecting_shoes)
                }
            }

            // Runs on every call, so after each update the label reads target_range while the
            // device is connected and reconnecting_shoes otherwise.
            if (item.deviceConnected) {
                label.text = context.getString(R.string.target_range)
            } else {
                label.text = context.getString(R.string.reconnecting_shoes)
            }

            if (currentGaugePosition != item.gaugePosition) {
                currentGaugePosition = item.gaugePosition
                // The form coaching manager turns the raw position into a triple for the gauge;
                // this only happens when the position value changes.
                val triple = item.formCoachingManager.createGaugeTransformation(item.gaugePosition)
                cadenceGauge.setGaugePosition(triple)
            }

            if (currentGaugeState != item.gaugeState) {
                currentGaugeState = item.gaugeState
                // Preferences are passed only on a state change, so a change in preferences alone
                // does not reapply the state.
                cadenceGauge.setState(item.gaugeState, item.formCoachingPreferences)
            }
        }
    }

    companion object {
        @JvmStatic
        fun showFormCoachingEducation(context: Context, view: View) {
            val fragment = FormCoachingEducationModalFragment()
            // A HostActivity supplies its fragment manager directly, a theme wrapper only if its
            // base context is a HostActivity; any other context gives null and no modal is shown.
            val fragmentManager = when (context) {
                is HostActivity -> context.supportFragmentManager
                is ContextThemeWrapper -> (context.baseContext as? HostActivity)?.supportFragmentManager
                else -> null
            }

            fragmentManager?.let {
                fragment.show(it, "FormCoachingEducationModalFragment")
            }
        }
    }

}
