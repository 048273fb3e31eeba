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
 * Picks the coaching message for a state change of the cadence state processor; the coordinator chooses the
 * message for the range result the new state stands for.
 */
class CadenceMessageProcessor(
    private val formCoachingCoordinator: StudioFormCoachingCoordinator,
    studioId: String
) : Processor() {

    init {
        this.studioId = studioId
    }

    override suspend fun onInput(input: EventInterface) {
        val event = input as? DataEvent ?: return
        val currentState = event.getDataValue(StudioField.CURRENT_STATE, StudioDataType.FORM_COACHING)?.stringValue
            ?: return
        val previousState = event.getDataValue(StudioField.PREVIOUS_STATE, StudioDataType.FORM_COACHING)?.stringValue
        val result = resultOf(currentState) ?: return
        val (messageId, resourceId) = formCoachingCoordinator.coachingMessage(result, previousState?.let { resultOf(it) })
            ?: return
        val coaching = FormCoaching(messageId = messageId, messageResourceId = resourceId)
            .fillMissingFrom(event.getDataPoint(StudioDataType.FORM_COACHING))
        val data = DataPointMap(event.data)
        data[StudioDataType.FORM_COACHING] = coaching
        processCallback(DataEvent(event.getSources(), event.timestamp(), data))
    }

    /**
     * The result a state speaks for; only entering an out-of-range state or getting back in range is coached.
     */
    private fun resultOf(state: String): GaitCoachingResult? = when (state) {
        CadenceStateProcessor.ABOVE_INITIAL -> GaitCoachingResult.ABOVE_RANGE
        CadenceStateProcessor.BELOW_INITIAL -> GaitCoachingResult.BELOW_RANGE
        CadenceStateProcessor.BACK_IN_RANGE_WAITING -> GaitCoachingResult.IN_RANGE
        else -> null
    }
}
