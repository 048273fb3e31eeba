/*
 * Turns median speed and cadence readings into a cadence coaching datapoint. onInput reads four
 * FORM_COACHING values from a DataEvent and asks FormCoachingHelper for a stride-cadence target
 * range based on median speed. It then emits a new DataEvent whose FormCoaching carries the min,
 * max and target cadence, plus a summary from getCoachingResult. When coaching time is not
 * eligible it emits zeroed targets instead, and when the target value is 0.0 it emits nothing. No
 * state is kept between inputs beyond the helper and the studio id.
 */
package com.velvadex.android.studio.gaitcoaching

import com.velvadex.android.workout.coaching.FormCoachingHelper

import io.uacf.studio.DataPointMap
import io.uacf.studio.Processor
import io.uacf.studio.datapoint.base.FormCoaching
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface

class CadenceTargetRangeProcessor(
    private val formCoachingHelper: FormCoachingHelper,
    studioId: String
) : Processor() {

    init {
        this.studioId = studioId
    }

    @Suppress("ReturnCount")
    override suspend fun onInput(input: EventInterface) {
        // Any other event type is ignored, and each read below returns early if its value is
        // missing, so an event lacking any one of the four fields produces no output.
        if (input is DataEvent) {
            val medianSpeed: Double =
                input.getDataValue(StudioField.MEDIAN_SPEED, StudioDataType.FORM_COACHING)?.float64Value ?: return
            val medianCadence: Double =
                input.getDataValue(StudioField.MEDIAN_CADENCE, StudioDataType.FORM_COACHING)?.float64Value ?: return
            val coachingTimeIsEligible: Boolean =
                input.getDataValue(StudioField.COACHING_TIME_ELIGIBLE, StudioDataType.FORM_COACHING)?.booleanValue
                    ?: return
            val cadenceBufferIsFull: Boolean =
                input.getDataValue(StudioField.CADENCE_BUFFER_FULL, StudioDataType.FORM_COACHING)?.booleanValue
                    ?: return

            // Returning after this emission means the target range is never computed for
            // ineligible events, so each input yields at most one event.
            if (!coachingTimeIsEligible) {
                // emit datapoint with eligibility flags and zeroed targets
                processCallback(
                    DataEvent(
                        input.sources,
                        input.timestamp(),
                        DataPointMap().apply {
                            put(
                                StudioDataType.FORM_COACHING,
                                FormCoaching(
                                    minCadence = 0.0,
                                    maxCadence = 0.0,
                                    targetCadence = 0.0,
                                    cadenceSummary = null,
                                    coachingTimeEligible = coachingTimeIsEligible,
                                    cadenceBufferFull = cadenceBufferIsFull
                                )
                            )
                        }
                    )
                )
                return
            }
            // The range comes from speed alone; median cadence is only compared against it
            // afterwards in getCoachingResult.
            val cadenceTarget = formCoachingHelper.calculateTargetRange(
                medianSpeed,
                FormCoachingHelper.DataType.STRIDE_CADENCE
            )
            if (cadenceTarget.value == 0.0) {
                // If cadence target value = 0, we do not proceed with any emission
                return
            }
            processCallback(
                DataEvent(
                    input.sources,
                    input.timestamp(),
                    DataPointMap().apply {
                        put(
                            StudioDataType.FORM_COACHING,
                            FormCoaching(
                                minCadence = cadenceTarget.min,
                                maxCadence = cadenceTarget.max,
                                targetCadence = cadenceTarget.value,
                                cadenceSummary = getCoachingResult(medianCadence, cadenceTarget),
                                coachingTimeEligible = coachingTimeIsEligible,
                                cadenceBufferFull = cadenceBufferIsFull
                            )
                        )
                    }
                )
            )
        }
    }

    /**
     * Classifies median cadence against the range with inclusive bounds. For min 160 and max 170,
     * 170 gives IN_RANGE, 170.5 gives ABOVE_RANGE and 159 gives BELOW_RANGE. The enum constant's
     * name is returned as the String stored in cadenceSummary.
     */
    private fun getCoachingResult(
        medianCadence: Double,
        cadenceTarget: FormCoachingHelper.TargetRange
    ): String {
        return when {
            medianCadence > cadenceTarget.max -> FormCoachingHelper.Result.ABOVE_RANGE.name
            medianCadence < cadenceTarget.min -> FormCoachingHelper.Result.BELOW_RANGE.name
            else -> FormCoachingHelper.Result.IN_RANGE.name
        }
    }
}
