/*
 * Runs a cadence coaching state machine over a stream of form-coaching data events. Each event
 * adds its time delta to the current state's elapsed time. When that state's time limit passes, or
 * the cadence classification flips between in range and out of range, switchToNextState picks the
 * next state with help from outOfRangeState and getInRangeReevaluatedState. A change is sent
 * downstream as a FormCoaching event with the old and new state ids, the new limit, the
 * out-of-range count and the cadence delta. The state id, elapsed time and count are kept both in
 * fields and in FormCoachingStateStorage: they are saved after each accepted event and loaded on
 * start and reset, so the machine carries over between separate runs.
 */
package io.uacf.studio.gaitcoaching

import io.uacf.studio.DataPointMap
import io.uacf.studio.Processor
import io.uacf.studio.datapoint.base.FormCoaching
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface

/**
 * Wait times, the maximum out-of-range count and the persisted machine all come from the storage;
 * the studio id is copied into the inherited studioId field.
 */
class CadenceStateProcessor(private val formCoachingStateStorage: FormCoachingStateStorage, studioId: String) :
    Processor() {

    /**
     * Starts in a 240000 ms warm-up; loadCurrentState replaces it when the storage holds a state.
     */
    internal var currentCoachingState: GaitCoachingState =
        GaitCoachingState.WarmUp(240000L)
    /**
     * Milliseconds accumulated in the current state; it is compared with strict greater-than
     * against the state's limit, so a state with a limit of 0 changes on the next event whose
     * delta is positive.
     */
    internal var timeElapsedInState = 0L
    /**
     * Counts consecutive out-of-range periods; once it reaches getMaxOutOfRangeCount(), the next
     * out-of-range transition becomes TimeLimitExceeded and the count is cleared.
     */
    internal var currentOutOfRangeCount = 0

    init {
        this.studioId = studioId
    }

    override suspend fun onInput(input: EventInterface) {
        // Non-data events are dropped without saving state.
        val dataEvent = input as? DataEvent ?: return

        // An event missing the time delta or the cadence summary is also dropped before anything
        // changes; the cadence delta is optional and passes through as null.
        val timeDelta = dataEvent.getDataValue(StudioField.TIME_DELTA, StudioDataType.FORM_COACHING)?.longValue ?: return
        val classificationResultName = dataEvent.getDataValue(StudioField.CADENCE_SUMMARY, StudioDataType.FORM_COACHING)?.stringValue
            ?: return
        val cadenceDelta = dataEvent.getDataValue(StudioField.CADENCE_DELTA, StudioDataType.FORM_COACHING)?.float64Value
        // Any summary other than the in-range name, above or below, counts as out of range.
        val isInRange = classificationResultName == GaitCoachingResult.IN_RANGE.name

        // The delta is added before any transition, so a reevaluation period created on this event
        // records a previous time that already includes it.
        timeElapsedInState += timeDelta

        // Transform the state either on state end timer or on a change between in-range and out-of-range
        if (timeElapsedInState > currentCoachingState.stateTimeLimitInMilliseconds() ||
            ((currentCoachingState is GaitCoachingState.InRangeWaiting ||
              currentCoachingState is GaitCoachingState.BackInRangeWaiting) && !isInRange) ||
            (isInRange && isCurrentStateOutOfRange(currentCoachingState))) {
            // Kept so the emitted event can report the state being left.
            val previousState = currentCoachingState
            // Warm-up, reevaluation and time-limit states react only to the timer, so their next
            // state is decided by the classification of the event that crosses the limit.
            currentCoachingState = switchToNextState(currentCoachingState, isInRange, classificationResultName)
            // Reset here; the reevaluation check below may overwrite it with carried-over time.
            timeElapsedInState = 0
            var sendState = true

            // Only transition to the same reevaluation state for one period
            if (previousState is GaitCoachingState.ReevaluationPeriod) {
                // Example: an above-range wait runs 10000 ms, then cadence comes back in range,
                // giving a reevaluation of R ms that holds that state and 10000. If cadence is
                // above range again when R ends, the new above-range wait resumes at 10000 + R.
                // Only if that already exceeds its limit does the machine advance again and emit;
                // otherwise the return is silent.
                if (previousState.previousState != null && previousState.previousState!!::class == currentCoachingState::class) {
                    // Accumulate time if applicable for same state in reevaluation period
                    timeElapsedInState = previousState.previousTime + formCoachingStateStorage.getReevaluationPeriodWaitingTime()
                    if (timeElapsedInState > currentCoachingState.stateTimeLimitInMilliseconds()) {
                        currentCoachingState = switchToNextState(currentCoachingState, isInRange, classificationResultName)
                        sendState = true
                        timeElapsedInState = 0
                    } else {
                        // The resumed state is stored and saved, but no event is sent for it.
                        sendState = false
                    }
                }
            }

            // totalTimeForState is the limit of the new state, not the time spent in the old one.
            if (sendState) {
                // Build and propagate the event using the selected state
                val formCoachingData = FormCoaching(
                    currentOutOfRangeCount = currentOutOfRangeCount,
                    previousState = previousState.dataTableId(),
                    currentState = currentCoachingState.dataTableId(),
                    totalTimeForState = currentCoachingState.stateTimeLimitInMilliseconds(),
                    cadenceDelta = cadenceDelta
                )
                // The output reuses the input's sources and timestamp.
                processCallback(
                    DataEvent(
                        sources = dataEvent.sources,
                        timestamp = input.timestamp(),
                        data = DataPointMap().apply { put(StudioDataType.FORM_COACHING, formCoachingData) }
                    )
                )
            }
        }

        // This algorithm is completely event driven, so we must persist state to carry it across different runs
        saveCurrentState()
    }

    /**
     * The storage is cleared before reloading; loadCurrentState changes the fields only if the
     * storage still reports a current state.
     */
    override suspend fun onReset() {
        super.onReset()
        formCoachingStateStorage.reset()
        loadCurrentState()
    }

    /**
     * Restores whatever machine state the storage holds.
     */
    override fun onStart() {
        super.onStart()
        loadCurrentState()
    }

    /**
     * Rebuilds the state object from its stored id, taking wait times from the storage's current
     * settings. Elapsed time and count are restored even when the id matches no branch, in which
     * case the state object stays as it was.
     */
    private fun loadCurrentState() {
        if (formCoachingStateStorage.getCurrentGaitCoachingState() != null) {
            this.timeElapsedInState = formCoachingStateStorage.getTimeElapsedInState()
            this.currentOutOfRangeCount = formCoachingStateStorage.getCurrentOutOfRangeCount()
            when (formCoachingStateStorage.getCurrentGaitCoachingState()) {
                ABOVE_INITIAL -> {
                    // Restored with the same zero limit that outOfRangeState gives initial states.
                    currentCoachingState = GaitCoachingState.AboveRangeInitial(0)
                }
                BELOW_INITIAL -> {
                    currentCoachingState = GaitCoachingState.BelowRangeInitial(0)
                }
                IN_RANGE_WAITING -> {
                    currentCoachingState =
                        GaitCoachingState.InRangeWaiting(formCoachingStateStorage.getInRangeWaitingTime())
                }
                OUT_OF_RANGE_ABOVE_WAITING -> {
                    currentCoachingState =
                        GaitCoachingState.OutOfRangeAboveWaiting(formCoachingStateStorage.getOutOfRangeWaitingTime())
                }
                OUT_OF_RANGE_BELOW_WAITING -> {
                    currentCoachingState =
                        GaitCoachingState.OutOfRangeBelowWaiting(formCoachingStateStorage.getOutOfRangeWaitingTime())
                }
                // A restored reevaluation period remembers no state and no previous time. When it
                // ends in range it therefore resolves to InRangeWaiting, and onInput skips the
                // same-state time carry-over.
                REEVALUATION_PERIOD -> {
                    currentCoachingState =
                        GaitCoachingState.ReevaluationPeriod(formCoachingStateStorage.getReevaluationPeriodWaitingTime())
                }
                WARM_UP -> {
                    currentCoachingState =
                        GaitCoachingState.WarmUp(formCoachingStateStorage.getWarmUpWaitingTime())
                }
                BACK_IN_RANGE_WAITING -> {
                    currentCoachingState =
                        GaitCoachingState.BackInRangeWaiting(formCoachingStateStorage.getBackInRangeWaitingTime())
                }
                TIME_LIMIT_EXCEEDED -> {
                    currentCoachingState =
                        GaitCoachingState.TimeLimitExceeded(formCoachingStateStorage.getTimeLimitExceededWaitingTime())
                }
                WARM_UP_COMPLETE -> {
                    currentCoachingState =
                        GaitCoachingState.WarmUpComplete(0)
                }
            }
        }
    }

    /**
     * Called after every accepted event, whether or not the state changed, so elapsed time within
     * a state survives between runs.
     */
    private fun saveCurrentState() {
        formCoachingStateStorage.setTimeElapsedInState(this.timeElapsedInState)
        formCoachingStateStorage.setCurrentOutOfRangeCount(this.currentOutOfRangeCount)
        formCoachingStateStorage.setCurrentGaitCoachingState(currentCoachingState.dataTableId())
    }

    /**
     * Each variant carries its own limit in milliseconds, which stateTimeLimitInMilliseconds reads
     * back.
     */
    sealed class GaitCoachingState {

        class WarmUp(val milliseconds: Long) : GaitCoachingState()

        class WarmUpComplete(val milliseconds: Long) : GaitCoachingState()

        class InRangeWaiting(val milliseconds: Long) : GaitCoachingState()

        class BelowRangeInitial(val milliseconds: Long) : GaitCoachingState()

        class AboveRangeInitial(val milliseconds: Long) : GaitCoachingState()

        class OutOfRangeBelowWaiting(val milliseconds: Long) : GaitCoachingState()

        class OutOfRangeAboveWaiting(val milliseconds: Long) : GaitCoachingState()

        class BackInRangeWaiting(val milliseconds: Long) : GaitCoachingState()

        class TimeLimitExceeded(val milliseconds: Long) : GaitCoachingState()

        // Remembers the state and its elapsed time from before the reevaluation
        class ReevaluationPeriod(
            val milliseconds: Long,
            val previousState: GaitCoachingState? = null,
            val previousTime: Long = 0
        ) : GaitCoachingState()

        /**
         * Maps each variant to the companion constant used in storage and in the emitted event;
         * loadCurrentState performs the reverse mapping.
         */
        fun dataTableId(): String = when (this) {
            is WarmUp -> WARM_UP
            is WarmUpComplete -> WARM_UP_COMPLETE
            is InRangeWaiting -> IN_RANGE_WAITING
            is BelowRangeInitial -> BELOW_INITIAL
            is AboveRangeInitial -> ABOVE_INITIAL
            is OutOfRangeBelowWaiting -> OUT_OF_RANGE_BELOW_WAITING
            is OutOfRangeAboveWaiting -> OUT_OF_RANGE_ABOVE_WAITING
            is BackInRangeWaiting -> BACK_IN_RANGE_WAITING
            is TimeLimitExceeded -> TIME_LIMIT_EXCEEDED
            is ReevaluationPeriod -> REEVALUATION_PERIOD
        }

        /**
         * The when is exhaustive over the sealed class, so a new variant will not compile until it
         * is handled here and in dataTableId.
         */
        fun stateTimeLimitInMilliseconds(): Long = when (this) {
            is WarmUp -> this.milliseconds
            is WarmUpComplete -> this.milliseconds
            is InRangeWaiting -> this.milliseconds
            is BelowRangeInitial -> this.milliseconds
            is AboveRangeInitial -> this.milliseconds
            is OutOfRangeBelowWaiting -> this.milliseconds
            is OutOfRangeAboveWaiting -> this.milliseconds
            is BackInRangeWaiting -> this.milliseconds
            is TimeLimitExceeded -> this.milliseconds
            is ReevaluationPeriod -> this.milliseconds
        }
    }

    /**
     * Lists the four states that end at once when cadence returns to range.
     */
    private fun isCurrentStateOutOfRange(currentGaitCoachingState: GaitCoachingState): Boolean {
        return (currentGaitCoachingState is GaitCoachingState.BelowRangeInitial ||
            currentGaitCoachingState is GaitCoachingState.AboveRangeInitial ||
            currentGaitCoachingState is GaitCoachingState.OutOfRangeAboveWaiting ||
            currentGaitCoachingState is GaitCoachingState.OutOfRangeBelowWaiting)
    }

    /**
     * Warm-up always ends in WarmUpComplete, whatever the classification. Out-of-range input is
     * otherwise delegated to outOfRangeState. In-range input clears the out-of-range count unless
     * the state being left is one of the out-of-range states.
     */
    private fun switchToNextState(
        previousCoachingState: GaitCoachingState,
        isInRange: Boolean,
        classificationResultName: String
    ): GaitCoachingState {
        if (previousCoachingState is GaitCoachingState.WarmUp) {
            return GaitCoachingState.WarmUpComplete(0)
        }
        if (!isInRange) {
            return outOfRangeState(previousCoachingState, classificationResultName)
        }

        // Saved so the out-of-range branch below can restore it.
        val previousOutOfRangeCount = currentOutOfRangeCount
        currentOutOfRangeCount = 0
        return when (previousCoachingState) {
            is GaitCoachingState.WarmUp,
            is GaitCoachingState.WarmUpComplete,
            is GaitCoachingState.InRangeWaiting -> {
                GaitCoachingState.InRangeWaiting(formCoachingStateStorage.getInRangeWaitingTime())
            }
            is GaitCoachingState.BelowRangeInitial,
            is GaitCoachingState.AboveRangeInitial,
            is GaitCoachingState.OutOfRangeBelowWaiting,
            is GaitCoachingState.OutOfRangeAboveWaiting -> {
                // Coming back in range is reevaluated first, keeping the out-of-range count
                currentOutOfRangeCount = previousOutOfRangeCount
                // At both call sites currentCoachingState is the state being left and
                // timeElapsedInState has not yet been reset, so the period remembers how long that
                // state ran.
                GaitCoachingState.ReevaluationPeriod(
                    formCoachingStateStorage.getReevaluationPeriodWaitingTime(),
                    currentCoachingState, timeElapsedInState
                )
            }
            is GaitCoachingState.ReevaluationPeriod -> {
                getInRangeReevaluatedState(previousCoachingState)
            }
            is GaitCoachingState.BackInRangeWaiting -> {
                GaitCoachingState.InRangeWaiting(formCoachingStateStorage.getInRangeWaitingTime())
            }
            is GaitCoachingState.TimeLimitExceeded -> {
                GaitCoachingState.InRangeWaiting(formCoachingStateStorage.getInRangeWaitingTime())
            }
        }
    }

    /**
     * Resolves a reevaluation that ends in range. An interrupted out-of-range wait becomes
     * BackInRangeWaiting. An interrupted BackInRangeWaiting is returned as the same object, so
     * onInput can carry its earlier time over. Anything else, including a null remembered state,
     * becomes InRangeWaiting.
     */
    private fun getInRangeReevaluatedState(reevaluatedState: GaitCoachingState.ReevaluationPeriod): GaitCoachingState {
        return when (val previousState = reevaluatedState.previousState) {
            is GaitCoachingState.OutOfRangeAboveWaiting,
            is GaitCoachingState.OutOfRangeBelowWaiting -> {
                GaitCoachingState.BackInRangeWaiting(formCoachingStateStorage.getBackInRangeWaitingTime())
            }
            is GaitCoachingState.BackInRangeWaiting -> {
                previousState
            }
            else -> {
                GaitCoachingState.InRangeWaiting(formCoachingStateStorage.getInRangeWaitingTime())
            }
        }
    }

    /**
     * Chooses the state for out-of-range input and updates currentOutOfRangeCount. Only the
     * above-range name counts as above, so every other out-of-range summary is treated as below.
     */
    private fun outOfRangeState(
        previousCoachingState: GaitCoachingState,
        classificationResultName: String
    ): GaitCoachingState {
        when (previousCoachingState) {
            is GaitCoachingState.AboveRangeInitial,
            is GaitCoachingState.BelowRangeInitial -> {
                // An initial state with a count of 1 moves into the waiting state of its own
                // direction, taken from the initial state rather than from the current
                // classification, and skips the max-count check.
                if (currentOutOfRangeCount == 1) {
                    // This is a bit of an edge case
                    return if (previousCoachingState is GaitCoachingState.AboveRangeInitial) {
                        GaitCoachingState.OutOfRangeAboveWaiting(formCoachingStateStorage.getOutOfRangeWaitingTime())
                    } else {
                        GaitCoachingState.OutOfRangeBelowWaiting(formCoachingStateStorage.getOutOfRangeWaitingTime())
                    }
                }
            }
            else -> {
                // no-op
            }
        }

        // Example: with a maximum of 3, a count of 3 or more gives TimeLimitExceeded and the count
        // restarts at 0.
        if (currentOutOfRangeCount > (formCoachingStateStorage.getMaxOutOfRangeCount() - 1)) {
            currentOutOfRangeCount = 0
            return GaitCoachingState.TimeLimitExceeded(formCoachingStateStorage.getTimeLimitExceededWaitingTime())
        }

        val isAboveRange = classificationResultName == GaitCoachingResult.ABOVE_RANGE.name
        var shouldReset = false
        var shouldReevaluate = false
        // A reset to an initial state counts as the first out-of-range event
        var newOutOfRangeCount = 1

        // Staying in the same direction while waiting adds one to the count and restarts the wait;
        // a flip in direction resets to an initial state with a count of 1.
        when (previousCoachingState) {
            is GaitCoachingState.OutOfRangeAboveWaiting -> {
                if (!isAboveRange) {
                    shouldReset = true
                } else {
                    newOutOfRangeCount = currentOutOfRangeCount + 1
                }
            }
            is GaitCoachingState.OutOfRangeBelowWaiting -> {
                if (isAboveRange) {
                    shouldReset = true
                } else {
                    newOutOfRangeCount = currentOutOfRangeCount + 1
                }
            }
            is GaitCoachingState.ReevaluationPeriod -> {
                // If the reevaluation interrupted an out-of-range wait and the direction matches,
                // that wait resumes without counting again.
                when (previousCoachingState.previousState) {
                    is GaitCoachingState.OutOfRangeBelowWaiting -> {
                        if (isAboveRange) {
                            shouldReset = true
                        } else {
                            newOutOfRangeCount = currentOutOfRangeCount
                        }
                    }
                    is GaitCoachingState.OutOfRangeAboveWaiting -> {
                        if (isAboveRange) {
                            newOutOfRangeCount = currentOutOfRangeCount
                        } else {
                            shouldReset = true
                        }
                    }
                    else -> {
                        // Goes to an initial state only when no out-of-range period has been
                        // counted; otherwise the count grows and a waiting state follows.
                        shouldReset = currentOutOfRangeCount == 0
                        newOutOfRangeCount = currentOutOfRangeCount + 1
                    }
                }
            }
            is GaitCoachingState.WarmUpComplete -> {
                shouldReset = currentOutOfRangeCount == 0
                newOutOfRangeCount = currentOutOfRangeCount + 1
            }
            else -> {
                // Leaving an in-range or time-limit state, or an initial state whose count is not
                // 1, passes through reevaluation first.
                shouldReevaluate = true
                shouldReset = currentOutOfRangeCount == 0
                newOutOfRangeCount = currentOutOfRangeCount + 1
            }
        }

        currentOutOfRangeCount = newOutOfRangeCount

        if (shouldReevaluate) {
            // The count computed above is dropped; the reevaluation remembers only the interrupted
            // state and its elapsed time.
            currentOutOfRangeCount = 0
            return GaitCoachingState.ReevaluationPeriod(
                formCoachingStateStorage.getReevaluationPeriodWaitingTime(),
                previousCoachingState, timeElapsedInState
            )
        }
        if (shouldReset) {
            // Initial states get a zero limit, so they last only until the next event with a
            // positive time delta.
            return if (isAboveRange) {
                GaitCoachingState.AboveRangeInitial(0)
            } else {
                GaitCoachingState.BelowRangeInitial(0)
            }
        }
        if (isAboveRange) {
            return GaitCoachingState.OutOfRangeAboveWaiting(formCoachingStateStorage.getOutOfRangeWaitingTime())
        }
        return GaitCoachingState.OutOfRangeBelowWaiting(formCoachingStateStorage.getOutOfRangeWaitingTime())
    }

    /**
     * Ids written to storage and into emitted events; changing a value leaves previously stored
     * states unmatched by loadCurrentState.
     */
    companion object {
        const val WARM_UP = "warm_up"
        const val WARM_UP_COMPLETE = "warm_up_complete"
        const val IN_RANGE_WAITING = "in_range_waiting"
        const val BELOW_INITIAL = "below_initial"
        const val ABOVE_INITIAL = "above_initial"
        const val OUT_OF_RANGE_BELOW_WAITING = "out_of_range_below_waiting"
        const val OUT_OF_RANGE_ABOVE_WAITING = "out_of_range_above_waiting"
        const val BACK_IN_RANGE_WAITING = "back_in_range_waiting"
        const val TIME_LIMIT_EXCEEDED = "time_limit_exceeded"
        const val REEVALUATION_PERIOD = "reevaluation_period"
    }
}
