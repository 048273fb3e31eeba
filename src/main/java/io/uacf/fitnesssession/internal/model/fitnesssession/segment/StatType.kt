package io.uacf.fitnesssession.internal.model.fitnesssession.segment

/**
 * The kinds of stat a logged segment records; the server names them by toString().
 */
enum class StatType(val id: String) {
    DISTANCE("distance"),
    SPEED("speed"),
    REPETITIONS("repetitions"),
    LOAD("load"),
    ACTIVE_TIME("active_time");

    override fun toString(): String = id
}
