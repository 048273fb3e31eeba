package io.uacf.fitnesssession.sdk.model.fitnessSession.segment

import android.os.Parcelable
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.StatTarget
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.StatTargetType
import kotlinx.android.parcel.Parcelize

/**
 * The target distance [UacfStatTarget] a user is attempting to reach.
 * @constructor The target distance value
 */
@Parcelize
data class UacfDistanceStatTarget(private val statTarget: Float?) : UacfStatTarget(StatTargetType.DISTANCE), Parcelable {

	/**
	 * Every instance is set up as a VALUE target holding statTarget, whichever constructor is
	 * used.
	 */

	/**
	 * An unparsable target string gives a null distance through toFloatOrNull rather than an
	 * exception.
	 */
	constructor(target: StatTarget): this(target.target.value?.toFloatOrNull())

	/**
	 * Get and set the target distance
	 */
	var distance: Float?
		get() = super.targetValue.floatValue
		set(value) {
			super.targetValue.floatValue = value
		}

	init {
		distance = statTarget
		targetTypeRawValue = TargetType.VALUE.type
	}
}
