/*
 * Keeps rolling buffers of speed and cadence samples and emits their medians as a FormCoaching
 * datapoint. onInput appends samples only while coaching time is eligible, computes medians with
 * the inherited MedianProcessor helpers, and emits them with the eligibility flag and a
 * buffer-full flag. It then saves the medians to the shared state storage. onStart reloads that
 * storage so a restarted processor begins from the last medians, and onReset clears both buffers
 * and the storage.
 */
package com.velvadex.android.studio.gaitcoaching

import androidx.annotation.VisibleForTesting

import io.uacf.studio.gaitcoaching.FormCoachingStateStorage as StudioFormCoachingStateStorage
import com.velvadex.android.studio.util.MedianProcessor

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.studio.DataPointMap
import io.uacf.studio.datapoint.base.FormCoaching
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface

import java.util.LinkedList

class GaitCoachingMedianProcessor(
    private val studioFormCoachingStateStorage: StudioFormCoachingStateStorage,
    studioId: String
) : MedianProcessor() {

    init {
        this.studioId = studioId
    }

    @VisibleForTesting
    internal var speedValues: LinkedList<Double> = LinkedList()

    @VisibleForTesting
    internal var cadenceValues: LinkedList<Double> = LinkedList()

    /**
     * The buffer length given to the MedianProcessor base; loadCurrentState seeds the lists with
     * the same count of 15.
     */
    override fun getListSize(): Int = 15

    override fun onStart() {
        super.onStart()
        loadCurrentState()
    }

    override suspend fun onReset() {
        super.onReset()
        speedValues.clear()
        cadenceValues.clear()
        studioFormCoachingStateStorage.reset()
    }

    @Suppress("ReturnCount")
    override suspend fun onInput(input: EventInterface) {
        if (input is DataEvent) {
            val cadence: Float = input.getDataValue(Field.CADENCE, DataType.STRIDE_CADENCE)?.floatValue ?: return
            val speed: Float = input.getDataValue(Field.SPEED, DataType.SPEED)?.floatValue ?: return
            val coachingTimeIsEligible: Boolean =
                input.getDataValue(StudioField.COACHING_TIME_ELIGIBLE, StudioDataType.FORM_COACHING)?.booleanValue
                    ?: return

            // Ineligible samples are not buffered, but medians are still computed and emitted from
            // the existing buffers, so output continues to carry the last eligible values.
            if (coachingTimeIsEligible) {
                addItem(speedValues, speed)
                addItem(cadenceValues, cadence)
            }

            val medianSpeed = getMedian(speedValues)
            val medianCadence = getMedian(cadenceValues)

            processCallback(
                DataEvent(
                    input.sources,
                    input.timestamp(),
                    DataPointMap().apply {
                        put(
                            StudioDataType.FORM_COACHING,
                            FormCoaching(
                                coachingTimeEligible = coachingTimeIsEligible,
                                cadenceBufferFull = cadenceValues.size == listSize,
                                medianSpeed = medianSpeed,
                                medianCadence = medianCadence
                            )
                        )
                    }
                )
            )
            // Saving after every emission lets a later onStart restore the medians. A null median
            // is stored as 0.0, which loadCurrentState treats as nothing to restore.
            saveCurrentState(medianCadence, medianSpeed)
        }
    }

    private fun loadCurrentState() {
        // Restores only when both stored medians are nonzero. Filling each list with 15 identical
        // copies makes its median equal the stored value; for example, a stored cadence of 168.0
        // gives a median of 168.0 until enough new samples change it.
        if (studioFormCoachingStateStorage.medianCadence != 0.0 && studioFormCoachingStateStorage.medianSpeed != 0.0) {
            cadenceValues.clear()
            speedValues.clear()
            for (i in 1..15) {
                cadenceValues.add(studioFormCoachingStateStorage.medianCadence)
                speedValues.add(studioFormCoachingStateStorage.medianSpeed)
            }
        }
    }

    private fun saveCurrentState(medianCadence: Double?, medianSpeed: Double?) {
        studioFormCoachingStateStorage.medianCadence = medianCadence ?: 0.0
        studioFormCoachingStateStorage.medianSpeed = medianSpeed ?: 0.0
    }
}
