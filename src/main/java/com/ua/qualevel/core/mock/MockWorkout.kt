package com.ua.qualevel.core.mock

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * A workout file served by a mocked shoe: the summary (start time, distance in decimetres,
 * duration and stride count, calibration factor, metadata), a three-byte row count and a time
 * series with one row (strides, distance) per interval. [isV2X] is kept for the configuration that
 * built it; both shoe generations use this layout.
 */
class MockWorkout private constructor(
    val startTime: Int,
    val distance: Int,
    val duration: Short,
    val strides: Short,
    val calibration: Byte,
    val timeSeriesInterval: Byte,
    val isV2X: Boolean,
    val isUntethered: Boolean,
    val isRun: Boolean,
) {

    /**
     * The encoded file; reads move its position, so it is shared by everyone downloading it.
     */
    val dataBuffer: ByteBuffer = ByteBuffer.wrap(encode()).order(ByteOrder.LITTLE_ENDIAN)

    val dataSize: Int
        get() = dataBuffer.capacity()

    private fun encode(): ByteArray {
        val interval = if (timeSeriesInterval > 0) timeSeriesInterval.toInt() else 1
        val rows = (duration.toInt() and 0xFFFF) / interval
        val buffer = ByteBuffer.allocate(SUMMARY_SIZE + ROW_COUNT_EXTRA + rows * ROW_SIZE).order(ByteOrder.LITTLE_ENDIAN)
        buffer.putInt(startTime)
        buffer.putInt(distance)
        buffer.putShort(duration)
        buffer.putShort(strides)
        buffer.put(calibration)
        // Bit 0: auto started (an untethered workout is started by the shoe); bits 4 to 7: the
        // workout type, 1 for a run and 0 for a walk.
        var metadata = 0
        if (isUntethered) metadata = metadata or 0x01
        if (isRun) metadata = metadata or (1 shl 4)
        buffer.put(metadata.toByte())
        // The row count takes three bytes: the two left in the summary and one more.
        buffer.put((rows and 0xFF).toByte())
        buffer.put(((rows shr 8) and 0xFF).toByte())
        buffer.put(((rows shr 16) and 0xFF).toByte())
        val stridesPerRow = if (rows > 0) (strides.toInt() and 0xFFFF) / rows else 0
        val distancePerRow = if (rows > 0) distance / rows else 0
        for (row in 0 until rows) {
            buffer.putShort(stridesPerRow.toShort())
            buffer.putShort(distancePerRow.toShort())
        }
        return buffer.array()
    }

    class Builder {
        private var startTime = 0
        private var distance = 0
        private var duration: Short = 0
        private var strides: Short = 0
        private var calibration: Byte = 100
        private var timeSeriesInterval: Byte = 1
        private var isV2X = true
        private var isUntethered = true
        private var isRun = true

        fun setStartTime(value: Int) = apply { startTime = value }
        fun setDistance(value: Int) = apply { distance = value }
        fun setDuration(value: Short) = apply { duration = value }
        fun setStrides(value: Short) = apply { strides = value }
        fun setCalibration(value: Byte) = apply { calibration = value }
        fun setTimeSeriesInterval(value: Byte) = apply { timeSeriesInterval = value }
        fun setIsV2X(value: Boolean) = apply { isV2X = value }
        fun setUntethered(value: Boolean) = apply { isUntethered = value }
        fun setIsRun(value: Boolean) = apply { isRun = value }

        fun build() = MockWorkout(startTime, distance, duration, strides, calibration, timeSeriesInterval,
            isV2X, isUntethered, isRun)
    }

    companion object {
        private const val SUMMARY_SIZE = 14
        private const val ROW_COUNT_EXTRA = 3
        private const val ROW_SIZE = 4
    }
}
