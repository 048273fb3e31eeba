package com.ua.qualevel.core.mock.configurations.stats

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Lifetime stats served by a mocked shoe, encoded as the lifetime stats characteristic: five
 * unsigned 32-bit little-endian counters (lifetime steps, active time, workout time, workout steps,
 * workout distance).
 */
class MockLifetimeStats private constructor(
    val lifetimeSteps: Int,
    val activeTime: Int,
    val workoutTime: Int,
    val workoutSteps: Int,
    val workoutDistance: Int,
) {

    fun getStatsData(): ByteArray =
        ByteBuffer.allocate(20).order(ByteOrder.LITTLE_ENDIAN)
            .putInt(lifetimeSteps)
            .putInt(activeTime)
            .putInt(workoutTime)
            .putInt(workoutSteps)
            .putInt(workoutDistance)
            .array()

    class Builder {
        private var lifetimeSteps = 0
        private var activeTime = 0
        private var workoutTime = 0
        private var workoutSteps = 0
        private var workoutDistance = 0

        fun lifetimeSteps(value: Int) = apply { lifetimeSteps = value }
        fun activeTime(value: Int) = apply { activeTime = value }
        fun workoutTime(value: Int) = apply { workoutTime = value }
        fun workoutSteps(value: Int) = apply { workoutSteps = value }
        fun workoutDistance(value: Int) = apply { workoutDistance = value }

        fun build() = MockLifetimeStats(lifetimeSteps, activeTime, workoutTime, workoutSteps, workoutDistance)
    }
}
