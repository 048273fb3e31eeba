package io.uacf.studio.gaitcoaching

/**
 * The measurements form coaching can coach on.
 */
enum class FormCoachingDataType {
    STRIDE_LENGTH,
    STRIDE_CADENCE
}
