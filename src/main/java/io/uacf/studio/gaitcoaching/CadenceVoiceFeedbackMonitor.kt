/*
 * Passes each form coaching event that carries a message to the cadence data emitter as voice
 * feedback data. Events without a message id or a resource id produce nothing.
 */
package io.uacf.studio.gaitcoaching

import io.uacf.studio.Monitor
import io.uacf.studio.data.CadenceDataEmitter
import io.uacf.studio.data.VoiceFeedbackData
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface
import kotlin.math.roundToInt

/**
 * Hands each coaching message to the cadence data emitter, which the voice feedback speaks.
 */
class CadenceVoiceFeedbackMonitor(private val cadenceDataEmitter: CadenceDataEmitter) : Monitor() {

    /**
     * A fixed id, the same for every instance.
     */
    override val monitorId: String
        get() = "CadenceVoiceFeedbackMonitor"

    override suspend fun onMonitor(ei: EventInterface) {
        val event = ei as? DataEvent ?: return
        // Both the message id and its resource id are required; when either is missing the event
        // is skipped.
        val messageId = event.getDataValue(StudioField.GAIT_COACHING_MESSAGE_ID, StudioDataType.FORM_COACHING)
            ?.stringValue ?: return
        val resourceId = event.getDataValue(
            StudioField.GAIT_COACHING_MESSAGE_RESOURCE_ID,
            StudioDataType.FORM_COACHING
        )?.intValue ?: return
        // The cadence delta is optional and is rounded to the nearest whole number when present,
        // so 4.6 gives 5 and -10.4 gives -10.
        val delta = event.getDataValue(StudioField.CADENCE_DELTA, StudioDataType.FORM_COACHING)?.float64Value
        cadenceDataEmitter.updateCadenceVoiceFeedback(VoiceFeedbackData(messageId, resourceId, delta?.roundToInt()))
    }
}
