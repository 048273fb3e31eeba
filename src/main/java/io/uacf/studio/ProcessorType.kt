package io.uacf.studio

/**
 * Data type ids of the points that the studio's own processors make, e.g. the median processors.
 */
enum class ProcessorType(val id: String) {
    MEDIAN_SPEED("median_speed"),
    MEDIAN_CADENCE("median_cadence"),
    MEDIAN_STRIDE_LENGTH("median_stride_length")
}
