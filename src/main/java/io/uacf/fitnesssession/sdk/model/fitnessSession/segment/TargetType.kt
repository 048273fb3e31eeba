package io.uacf.fitnesssession.sdk.model.fitnessSession.segment

/**
 * How a stat target is given; "value" is a single target value.
 */
enum class TargetType(val type: String) {
    VALUE("value"),
    UNKNOWN("unknown");

    override fun toString(): String = type
}
