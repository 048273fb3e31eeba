/*
 * Holds form-coaching values as a StudioDataPoint of type FORM_COACHING, keeping each one in the
 * base class's per-field storage instead of in Kotlin fields. Each property is a getter and setter
 * pair that looks up its StudioField with getValue and reads or writes the typed slot matching the
 * property's Kotlin type: longValue, float64Value, stringValue, intValue or booleanValue. The
 * constructor passes each optional argument through its setter, so construction and later updates
 * take the same path.
 */
package io.uacf.studio.datapoint.base

class FormCoaching (
        timeDelta: Long? = null,
        minCadence: Double? = null,
        maxCadence: Double? = null,
        targetCadence: Double? = null,
        cadenceSummary: String? = null,
        currentState: String? = null,
        totalTimeForState: Long? = null,
        previousState: String? = null,
        messageId: String? = null,
        messageResourceId: Int? = null,
        coachingTimeEligible: Boolean? = null,
        cadenceBufferFull: Boolean? = null,
        medianSpeed: Double? = null,
        medianCadence: Double? = null,
        cadenceDelta: Double? = null,
        currentOutOfRangeCount: Int? = null,
        percentInRange: Double? = null

) : StudioDataPoint(studioDataType = StudioDataType.FORM_COACHING) {

    /**
     * Runs after the StudioDataPoint constructor, which received studioDataType, has finished;
     * each argument left null is skipped by its setter, so that field keeps whatever the base
     * class holds for it.
     */
    init {
        setTimeDelta(timeDelta)
        setMinCadence(minCadence)
        setMaxCadence(maxCadence)
        setTargetCadence(targetCadence)
        setCadenceSummary(cadenceSummary)
        setCurrentState(currentState)
        setTotalTimeForState(totalTimeForState)
        setPreviousState(previousState)
        setMessageId(messageId)
        setMessageResourceId(messageResourceId)
        setCoachingTimeEligible(coachingTimeEligible)
        setCadenceBufferFull(cadenceBufferFull)
        setMedianSpeed(medianSpeed)
        setMedianCadence(medianCadence)
        setCadenceDelta(cadenceDelta)
        setCurrentOutOfRangeCount(currentOutOfRangeCount)
        setPercentInRange(percentInRange)
    }


    /**
     * Yields null when getValue returns no value object for TIME_DELTA; otherwise it reads that
     * object's long slot.
     */
    fun getTimeDelta(): Long? {
        return getValue(StudioField.TIME_DELTA)?.longValue
    }

    /**
     * Null leaves the stored value unchanged, so a setter cannot clear a field; a non-null value
     * is written only when getValue returns a value object for the field, and otherwise it is
     * dropped without error. Every setter below follows this rule.
     */
    fun setTimeDelta(value: Long?) {
        if (value != null) {
            getValue(StudioField.TIME_DELTA)?.longValue = value
        }
    }

    /**
     * Min, max and target cadence sit in separate float64 slots; nothing here relates them to each
     * other, so setting one never changes or checks the others.
     */
    fun getMinCadence(): Double? {
        return getValue(StudioField.MIN_CADENCE)?.float64Value
    }

    fun setMinCadence(value: Double?) {
        if (value != null) {
            getValue(StudioField.MIN_CADENCE)?.float64Value = value
        }
    }

    fun getMaxCadence(): Double? {
        return getValue(StudioField.MAX_CADENCE)?.float64Value
    }

    fun setMaxCadence(value: Double?) {
        if (value != null) {
            getValue(StudioField.MAX_CADENCE)?.float64Value = value
        }
    }

    fun getTargetCadence(): Double? {
        return getValue(StudioField.TARGET_CADENCE)?.float64Value
    }

    fun setTargetCadence(value: Double?) {
        if (value != null) {
            getValue(StudioField.TARGET_CADENCE)?.float64Value = value
        }
    }

    /**
     * Summary and state values are free text in the string slot; this class gives them no fixed
     * set of allowed values.
     */
    fun getCadenceSummary(): String? {
        return getValue(StudioField.CADENCE_SUMMARY)?.stringValue
    }

    fun setCadenceSummary(value: String?) {
        if (value != null) {
            getValue(StudioField.CADENCE_SUMMARY)?.stringValue = value
        }
    }

    fun getCurrentState(): String? {
        return getValue(StudioField.CURRENT_STATE)?.stringValue
    }

    fun setCurrentState(value: String?) {
        if (value != null) {
            getValue(StudioField.CURRENT_STATE)?.stringValue = value
        }
    }

    fun getTotalTimeForState(): Long? {
        return getValue(StudioField.TOTAL_TIME_FOR_STATE)?.longValue
    }

    fun setTotalTimeForState(value: Long?) {
        if (value != null) {
            getValue(StudioField.TOTAL_TIME_FOR_STATE)?.longValue = value
        }
    }

    fun getPreviousState(): String? {
        return getValue(StudioField.PREVIOUS_STATE)?.stringValue
    }

    fun setPreviousState(value: String?) {
        if (value != null) {
            getValue(StudioField.PREVIOUS_STATE)?.stringValue = value
        }
    }

    /**
     * The message id is stored in the GAIT_COACHING_MESSAGE_ID field, so code reading the raw
     * field must use that name rather than one matching this accessor.
     */
    fun getMessageId(): String? {
        return getValue(StudioField.GAIT_COACHING_MESSAGE_ID)?.stringValue
    }

    fun setMessageId(value: String?) {
        if (value != null) {
            getValue(StudioField.GAIT_COACHING_MESSAGE_ID)?.stringValue = value
        }
    }

    /**
     * The resource id lives in the int slot of its own field, apart from the string message id
     * above, so either can be set without the other.
     */
    fun getMessageResourceId(): Int? {
        return getValue(StudioField.GAIT_COACHING_MESSAGE_RESOURCE_ID)?.intValue
    }

    fun setMessageResourceId(value: Int?) {
        if (value != null) {
            getValue(StudioField.GAIT_COACHING_MESSAGE_RESOURCE_ID)?.intValue = value
        }
    }

    /**
     * A null result means getValue found no value object, not false.
     */
    fun getCoachingTimeEligible(): Boolean? {
        return getValue(StudioField.COACHING_TIME_ELIGIBLE)?.booleanValue
    }

    fun setCoachingTimeEligible(value: Boolean?) {
        if (value != null) {
            getValue(StudioField.COACHING_TIME_ELIGIBLE)?.booleanValue = value
        }
    }

    fun getCadenceBufferFull(): Boolean? {
        return getValue(StudioField.CADENCE_BUFFER_FULL)?.booleanValue
    }

    fun setCadenceBufferFull(value: Boolean?) {
        if (value != null) {
            getValue(StudioField.CADENCE_BUFFER_FULL)?.booleanValue = value
        }
    }

    fun getMedianSpeed(): Double? {
        return getValue(StudioField.MEDIAN_SPEED)?.float64Value
    }

    fun setMedianSpeed(value: Double?) {
        if (value != null) {
            getValue(StudioField.MEDIAN_SPEED)?.float64Value = value
        }
    }

    fun getMedianCadence(): Double? {
        return getValue(StudioField.MEDIAN_CADENCE)?.float64Value
    }

    fun setMedianCadence(value: Double?) {
        if (value != null) {
            getValue(StudioField.MEDIAN_CADENCE)?.float64Value = value
        }
    }

    fun getCadenceDelta(): Double? {
        return getValue(StudioField.CADENCE_DELTA)?.float64Value
    }

    fun setCadenceDelta(value: Double?) {
        if (value != null) {
            getValue(StudioField.CADENCE_DELTA)?.float64Value = value
        }
    }

    /**
     * Kept in the int slot; this class neither increments nor resets it, so the writer supplies
     * the full count each time.
     */
    fun getCurrentOutOfRangeCount(): Int? {
        return getValue(StudioField.CURRENT_OUT_OF_RANGE_COUNT)?.intValue
    }

    fun setCurrentOutOfRangeCount(value: Int?) {
        if (value != null) {
            getValue(StudioField.CURRENT_OUT_OF_RANGE_COUNT)?.intValue = value
        }
    }

    /**
     * Stored as a double with no range check here, so the scale of the percentage is whatever the
     * writer uses.
     */
    fun getPercentInRange(): Double? {
        return getValue(StudioField.PERCENT_IN_RANGE)?.float64Value
    }

    fun setPercentInRange(value: Double?) {
        if (value != null) {
            getValue(StudioField.PERCENT_IN_RANGE)?.float64Value = value
        }
    }
}
