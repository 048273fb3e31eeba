package io.uacf.studio.kalman

/**
 * A one-state Kalman filter for GPS positions: the position is smoothed with a variance that grows with time
 * (process noise Q meters per second) and shrinks with each fix according to the fix's accuracy.
 */
class UacfKalmanFilter(private val processNoiseMetersPerSecond: Float = 3f) {

    var latitude = 0.0
        private set
    var longitude = 0.0
        private set
    var timestampMillis = 0L
        private set

    /**
     * Negative until the first fix.
     */
    private var variance = -1.0

    val accuracy: Float
        get() = if (variance < 0) Float.MAX_VALUE else Math.sqrt(variance).toFloat()

    fun isInitialized(): Boolean = variance >= 0

    fun process(latitude: Double, longitude: Double, accuracy: Float, timestampMillis: Long) {
        val measuredAccuracy = accuracy.coerceAtLeast(MIN_ACCURACY).toDouble()
        if (variance < 0) {
            this.latitude = latitude
            this.longitude = longitude
            this.timestampMillis = timestampMillis
            variance = measuredAccuracy * measuredAccuracy
            return
        }
        val elapsed = timestampMillis - this.timestampMillis
        if (elapsed > 0) {
            variance += elapsed * processNoiseMetersPerSecond * processNoiseMetersPerSecond / 1000.0
            this.timestampMillis = timestampMillis
        }
        val gain = variance / (variance + measuredAccuracy * measuredAccuracy)
        this.latitude += gain * (latitude - this.latitude)
        this.longitude += gain * (longitude - this.longitude)
        variance *= (1 - gain)
    }

    fun reset() {
        variance = -1.0
        latitude = 0.0
        longitude = 0.0
        timestampMillis = 0L
    }

    private companion object {
        const val MIN_ACCURACY = 1f
    }
}
