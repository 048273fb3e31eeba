package io.uacf.fitnesssession.internal.model.sessiontemplate.segment

/**
 * How an iteration group repeats its child: a number of rounds, or once for each side of the body.
 */
enum class IterationType {
    ROUND,
    BOTH_SIDES
}
