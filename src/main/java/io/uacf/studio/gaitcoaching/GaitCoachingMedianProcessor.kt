/*
 * Keeps two buffers of speed and cadence readings taken during eligible coaching time, and adds
 * their medians to the form coaching point of each shoe event. Each median is also written to
 * storage after the event is passed on. onStart can seed the buffers from the stored medians, so a
 * restarted recording starts from the last medians. onReset empties the buffers and the storage.
 */
package io.uacf.studio.gaitcoaching

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.studio.DataPointMap
import io.uacf.studio.datapoint.base.FormCoaching
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.fillMissingFrom
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface
import io.uacf.studio.util.MedianProcessor
import java.util.LinkedList

/**
 * Median speed and cadence over the last eligible shoe readings; the medians are kept in storage so a restarted
 * recording continues from them.
 */
class GaitCoachingMedianProcessor(
    private val formCoachingStateStorage: FormCoachingStateStorage,
    studioId: String
) : MedianProcessor() {

    /**
     * The base class's addItem and getMedian work on these lists; the two lists are filled
     * together.
     */
    private val speedValues = LinkedList<Double>()
    private val cadenceValues = LinkedList<Double>()

    init {
        this.studioId = studioId
    }

    /**
     * The window length; the cadence buffer counts as full when it holds this many values.
     */
    override fun getListSize(): Int = 15

    override fun onStart() {
        super.onStart()
        val medianCadence = formCoachingStateStorage.medianCadence
        val medianSpeed = formCoachingStateStorage.medianSpeed
        // Seeding happens only when both stored medians are nonzero and the buffer is empty. A
        // buffer of identical values has the stored value as its median.
        if (medianCadence != 0.0 && medianSpeed != 0.0 && cadenceValues.isEmpty()) {
            repeat(getListSize()) {
                cadenceValues.add(medianCadence)
                speedValues.add(medianSpeed)
            }
        }
    }

    override suspend fun onInput(input: EventInterface) {
        val event = input as? DataEvent ?: return
        val cadence = event.getDataValue(Field.CADENCE, DataType.STRIDE_CADENCE)?.numberValue ?: return
        val speed = event.getDataValue(Field.SPEED, DataType.SPEED)?.numberValue ?: return
        val eligible = event.getDataValue(
            io.uacf.studio.datapoint.base.StudioField.COACHING_TIME_ELIGIBLE,
            StudioDataType.FORM_COACHING
        )?.booleanValue ?: return
        // Ineligible readings stay out of the buffers, but the event is still passed on with the
        // current medians and the eligible flag set to false.
        if (eligible) {
            addItem(speedValues, speed)
            addItem(cadenceValues, cadence)
        }
        val medianSpeed = getMedian(speedValues)
        val medianCadence = getMedian(cadenceValues)
        val coaching = FormCoaching(
            coachingTimeEligible = eligible,
            cadenceBufferFull = cadenceValues.size == getListSize(),
            medianSpeed = medianSpeed,
            medianCadence = medianCadence
        ).fillMissingFrom(event.getDataPoint(StudioDataType.FORM_COACHING))
        val data = DataPointMap(event.data)
        data[StudioDataType.FORM_COACHING] = coaching
        processCallback(DataEvent(event.getSources(), event.timestamp(), data))
        // Saved after every event, so storage follows the latest medians for the next onStart.
        formCoachingStateStorage.medianCadence = medianCadence
        formCoachingStateStorage.medianSpeed = medianSpeed
    }

    override suspend fun onReset() {
        speedValues.clear()
        cadenceValues.clear()
        // Storage is cleared too, so a later onStart finds zero medians and leaves the buffers
        // empty.
        formCoachingStateStorage.reset()
    }
}
