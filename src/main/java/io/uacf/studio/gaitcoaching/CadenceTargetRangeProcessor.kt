/*
 * Compares the median cadence with the target range that the coordinator gives for the median
 * speed. It writes the range, an ABOVE_RANGE, BELOW_RANGE or IN_RANGE summary and the signed miss
 * into the form coaching point. An event that lacks the median speed, the median cadence or the
 * eligibility flag is dropped. An eligible event whose target comes back as 0 is dropped as well.
 */
package io.uacf.studio.gaitcoaching

import io.uacf.studio.DataPointMap
import io.uacf.studio.Processor
import io.uacf.studio.coordinator.StudioFormCoachingCoordinator
import io.uacf.studio.datapoint.base.FormCoaching
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField
import io.uacf.studio.datapoint.base.fillMissingFrom
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface

/**
 * The target cadence range for the median speed, and how the median cadence compares with it (CADENCE_SUMMARY)
 * and by how much it misses it (CADENCE_DELTA). Ineligible time gets an empty range and no summary.
 */
class CadenceTargetRangeProcessor(
    private val formCoachingStateStorage: FormCoachingStateStorage,
    private val formCoachingCoordinator: StudioFormCoachingCoordinator,
    studioId: String
) : Processor() {

    init {
        this.studioId = studioId
    }

    override suspend fun onInput(input: EventInterface) {
        val event = input as? DataEvent ?: return
        val medianSpeed = event.getDataValue(StudioField.MEDIAN_SPEED, StudioDataType.FORM_COACHING)?.float64Value ?: return
        val medianCadence =
            event.getDataValue(StudioField.MEDIAN_CADENCE, StudioDataType.FORM_COACHING)?.float64Value ?: return
        val eligible =
            event.getDataValue(StudioField.COACHING_TIME_ELIGIBLE, StudioDataType.FORM_COACHING)?.booleanValue ?: return
        val existing = event.getDataPoint(StudioDataType.FORM_COACHING)

        // Ineligible time gets an all-zero range and no summary, so CadencePercentInRangeProcessor
        // skips it.
        val coaching = if (!eligible) {
            FormCoaching(minCadence = 0.0, maxCadence = 0.0, targetCadence = 0.0)
        } else {
            val (min, target, max) = formCoachingCoordinator.cadenceTargetRange(medianSpeed)
            // A zero target means the coordinator had no range for this speed, and nothing is
            // emitted.
            if (target == 0.0) return
            // The above check comes first, so the result is always ABOVE_RANGE when the cadence is
            // greater than max, whatever min holds.
            val result = when {
                medianCadence > max -> GaitCoachingResult.ABOVE_RANGE
                medianCadence < min -> GaitCoachingResult.BELOW_RANGE
                else -> GaitCoachingResult.IN_RANGE
            }
            // The delta is measured from the nearer bound: with a range of 160 to 175, a median of
            // 180 gives +5 and a median of 150 gives -10.
            val delta = when (result) {
                GaitCoachingResult.ABOVE_RANGE -> medianCadence - max
                GaitCoachingResult.BELOW_RANGE -> medianCadence - min
                else -> 0.0
            }
            FormCoaching(
                minCadence = min,
                maxCadence = max,
                targetCadence = target,
                cadenceSummary = result.name,
                cadenceDelta = delta
            )
        }
        coaching.fillMissingFrom(existing)
        // The new event keeps the input's sources, timestamp and other data, and only the form
        // coaching point is replaced.
        val data = DataPointMap(event.data)
        data[StudioDataType.FORM_COACHING] = coaching
        processCallback(DataEvent(event.getSources(), event.timestamp(), data))
    }
}
