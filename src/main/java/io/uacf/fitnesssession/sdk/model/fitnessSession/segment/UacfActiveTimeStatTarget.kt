package io.uacf.fitnesssession.sdk.model.fitnessSession.segment

import android.os.Parcelable
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.StatTarget
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.StatTargetType
import kotlinx.android.parcel.Parcelize

/**
 * The target active time [UacfStatTarget] a user is attempting to reach.
 * @constructor The target active time value
 */
@Parcelize
data class UacfActiveTimeStatTarget(private val statTarget: Float?) : UacfStatTarget(StatTargetType.ACTIVE_TIME), Parcelable {

	/**
	 * Runs before the secondary constructor body, so every instance is marked as a VALUE target
	 * holding statTarget.
	 */

    /**
     * toFloatOrNull turns an unparsable target string, such as "abc", into a null active time
     * instead of throwing.
     */
    constructor(target: StatTarget): this(target.target.value?.toFloatOrNull())

	/**
	 * Get and set the target active time value
	 */
	var activeTime: Float?
		get() = super.targetValue.floatValue
		set(value) {
			super.targetValue.floatValue = value
		}

	init {
		activeTime = statTarget
		targetTypeRawValue = TargetType.VALUE.type
	}
}
