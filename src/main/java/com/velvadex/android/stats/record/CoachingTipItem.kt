/*
 * Turns the stored coaching insight into the strings a CoachingTipCell shows and pushes them to
 * the attached cell. setupView does all the work and runs once through init, then again on each
 * coachingInsightUpdate emission collected in registerStatFlows. It chooses between insight text
 * with the last run's date, pace and percent in range, and a fixed empty-state set.
 */
package com.velvadex.android.stats.record

import androidx.compose.runtime.internal.StabilityInferred
import com.velvadex.android.R
import com.velvadex.android.activity.format.DateTimeFormat
import com.velvadex.android.activity.format.PaceSpeedFormat
import com.velvadex.android.activity.format.PercentFormat
import com.velvadex.android.dataconsumer.consumers.RecordEmitter
import com.velvadex.android.record.prefs.CoachingInsightStorage
import com.velvadex.core.ext.launchAndConsume
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class CoachingTipItem @Inject constructor() : RecordStatItem() {

    @Inject
    internal lateinit var coachingInsightStorage: CoachingInsightStorage

    @Inject
    internal lateinit var paceSpeedFormat: PaceSpeedFormat

    @Inject
    internal lateinit var percentFormat: PercentFormat

    @Inject
    internal lateinit var dateFormat: DateTimeFormat

    @Inject
    internal lateinit var recordEmitter: RecordEmitter

    override val label = ""

    var lastRunDateString = ""
    var lastRanStatsString = ""
    var titleString = ""
    var coachingTipString = ""
    var ctaString = ""
    var hasInsight = false
    var loadingInsight = false
    var shouldAnimateTransition = false
    /**
     * Holds the workout id seen by the previous setupView call. It is compared with storage to
     * decide whether to fade.
     */
    var lastInsightWorkoutId = ""

    override fun clearStats() {}

    fun init() {
        setupView()
    }

    override fun registerStatFlows() {
        super.registerStatFlows()

        scope.launch {
            recordEmitter.coachingInsightUpdate.launchAndConsume(this) {
                setupView()
            }
        }
    }

    private fun setupView() {
        hasInsight = coachingInsightStorage.hasInsight()
        loadingInsight = coachingInsightStorage.loadingInsight
        // Example: remembered id A and stored id B give true, and A becomes B. A later emission
        // with B still stored gives false, so the cell sets text without fading.
        shouldAnimateTransition = lastInsightWorkoutId != coachingInsightStorage.lastInsightWorkoutId
        lastInsightWorkoutId = coachingInsightStorage.lastInsightWorkoutId

        if (hasInsight) {
            val date = coachingInsightStorage.lastInsightDate
            val pace = coachingInsightStorage.lastInsightPace
            val percentInRange = coachingInsightStorage.lastInsightPercentInRange
            with(res) {
                titleString = getString(R.string.pre_workout_coaching_tip_title)
                ctaString = getString(R.string.coaching_tip_action)
                lastRunDateString = getString(
                    R.string.last_run_date_label,
                    dateFormat.formatDateByMonthDayYear(Date(date))
                )
                lastRanStatsString = getString(
                    R.string.last_run_stats_label,
                    paceSpeedFormat.formatPace(pace, true, true),
                    percentFormat.formatPercentNoDecimal(percentInRange.toFloat())
                )
                coachingTipString = coachingInsightStorage.lastInsightText
            }
        } else {
            with(res) {
                titleString = getString(R.string.pre_workout_coaching_tip_empty_state_title)
                coachingTipString = getString(R.string.coaching_tip_empty_state_text)
                ctaString = getString(R.string.coaching_tip_empty_state_action)
                // The empty state has no last run, so both lines are blanked instead of keeping an
                // earlier insight's text.
                lastRunDateString = ""
                lastRanStatsString = ""
            }
        }
        (statView as? CoachingTipCell)?.updateView(this)
        // Reset after the push, so only the update that saw the new id fades. If no
        // CoachingTipCell is attached, that fade is skipped.
        shouldAnimateTransition = false
    }
}
