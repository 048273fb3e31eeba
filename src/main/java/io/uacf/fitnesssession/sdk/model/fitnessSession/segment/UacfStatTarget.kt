/*
 * Base for typed stat targets: it holds a raw target-type string and a FitnessSessionDataValue
 * built from the target type's field, and converts back to the internal StatTarget. A subclass
 * such as UacfSpeedStatTarget writes its value into targetValue and sets targetTypeRawValue in
 * init. toStatTarget then resolves targetType from that string and chooses the StatType name by
 * the concrete subclass.
 */
package io.uacf.fitnesssession.sdk.model.fitnessSession.segment

import android.os.Parcelable
import io.uacf.datapoint.base.generated.DataType
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.FitnessSessionDataValue
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.getFieldValue
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.StatTarget
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.StatTargetData
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.StatTargetType
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.StatType

abstract class UacfStatTarget(statTargetType: StatTargetType): Parcelable {

    /**
     * Must be set before toStatTarget runs, because targetType reads it and an unset lateinit
     * throws.
     */
    internal lateinit var targetTypeRawValue: String

    private var dataType: DataType = statTargetType.dataType

    /**
     * Recomputed on each read by comparing the raw string to each enum constant's toString(). It
     * falls back to UNKNOWN when nothing matches, for example with an unrecognised string.
     */
    private val targetType get(): TargetType = TargetType.values().firstOrNull {
        it.toString() == targetTypeRawValue
    } ?: TargetType.UNKNOWN

    /**
     * Built with the given target type's field; subclasses read and write its typed slots, such as
     * floatValue.
     */
    var targetValue: FitnessSessionDataValue = FitnessSessionDataValue(field = statTargetType.field)

    /**
     * Each recognised subclass maps to its own StatType name, with the same payload built from
     * targetType.type and targetValue's field value. Any other subclass yields null.
     */
    internal fun toStatTarget(): StatTarget? {
        return when (this) {
            is UacfDistanceStatTarget -> {
                StatTarget(
                    field = StatType.DISTANCE.toString(),
                    target = StatTargetData(
                        type = targetType.type,
                        value = targetValue.getFieldValue()
                    )
                )
            }
            is UacfActiveTimeStatTarget -> {
                StatTarget(
                    field = StatType.ACTIVE_TIME.toString(),
                    target = StatTargetData(
                        type = targetType.type,
                        value = targetValue.getFieldValue()
                    )
                )
            }
            is UacfSpeedStatTarget -> {
                StatTarget(
                    field = StatType.SPEED.toString(),
                    target = StatTargetData(
                        type = targetType.type,
                        value = targetValue.getFieldValue()
                    )
                )
            }
            is UacfLoadStatTarget -> {
                StatTarget(
                    field = StatType.LOAD.toString(),
                    target = StatTargetData(
                        type = targetType.type,
                        value = targetValue.getFieldValue()
                    )
                )
            }
            is UacfRepetitionsStatTarget -> {
                StatTarget(
                    field = StatType.REPETITIONS.toString(),
                    target = StatTargetData(
                        type = targetType.type,
                        value = targetValue.getFieldValue()
                    )
                )
            }
            else -> null
        }
    }

}
