/*
 * Turns distance sums and interval events into energy-expended data events. onInput chooses the
 * case: a summed aggregate passes total distance to the coordinator's calorie calculation, while
 * an interval event triggers a calculation without distance only when the activity type is not
 * location aware. Results are emitted through processCallback.
 */
package io.uacf.studio.energy

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.datapoint.generated.EnergyExpended
import io.uacf.studio.DataPointMap
import io.uacf.studio.Processor
import io.uacf.studio.coordinator.StudioSystemCoordinator
import io.uacf.studio.datapoint.base.StudioDataValue
import io.uacf.studio.events.AggregateEvent
import io.uacf.studio.events.AggregationFunction
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface
import io.uacf.studio.events.IntervalEvent

class EnergyProcessor internal constructor(
    studioId: String, private val studioSystemCoordinator: StudioSystemCoordinator) : Processor() {
    init {
        setStudioId(studioId)
    }

    private suspend fun calculateCalories(
        input: EventInterface,
        totalDistance: Double? = null
    ) {
        // The coordinator's result is truncated to an Int and then turned back into a float, so
        // 152.8 is emitted as 152.0, and a null result emits nothing.
        studioSystemCoordinator.calculateCalories(totalDistance)?.toInt()?.let { calories ->
            processCallback(
                DataEvent(
                    sources = input.sources,
                    timestamp = input.timestamp(),
                    DataPointMap().also {
                        it[DataType.ENERGY_EXPENDED] = EnergyExpended().apply {
                            energyExpended = calories.toFloat()
                        }
                    }))
        }
    }

    override suspend fun onInput(input: EventInterface) {
        if (input is AggregateEvent && input.function == AggregationFunction.SUM) {
            // A sum without a distance value is dropped rather than calculated without distance.
            val dataValue =
                input.getDataValue<StudioDataValue>(Field.DISTANCE, DataType.DISTANCE) ?: return
            val totalDistance: Double? = dataValue.floatValue?.toDouble()
            calculateCalories(input, totalDistance)

        } else if (
            input is IntervalEvent
            && !studioSystemCoordinator.isActivityTypeLocationAware()
        ) {
            calculateCalories(input)
        }
    }
}
