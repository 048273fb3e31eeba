package io.uacf.studio

/**
 * Field ids inside the points of ProcessorType.
 */
enum class ProcessorField(val id: String) {
    SPEED("speed"),
    CADENCE("cadence"),
    LENGTH("length")
}
