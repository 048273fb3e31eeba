package io.uacf.studio.time

/**
 * The time source of a studio.
 */
interface Clock {
    fun currentTimeInMillis(): Long
}
