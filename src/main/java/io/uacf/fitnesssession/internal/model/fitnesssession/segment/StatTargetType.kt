package io.uacf.fitnesssession.internal.model.fitnesssession.segment

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field

/**
 * The kinds of stat target a segment can have, with the data type and field their value is kept in; the
 * server names them by toString().
 */
enum class StatTargetType(val id: String, val dataType: DataType, val field: Field) {
    ACTIVE_TIME("active_time", DataType.ACTIVE_TIME, Field.ACTIVE_TIME),
    DISTANCE("distance", DataType.DISTANCE, Field.DISTANCE),
    SPEED("speed", DataType.SPEED, Field.SPEED),
    LOAD("load", DataType.TRAINING, Field.LOAD),
    REPETITIONS("repetitions", DataType.TRAINING, Field.REPETITIONS);

    override fun toString(): String = id
}
