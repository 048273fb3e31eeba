/*
 * Identifies one voice feedback message by id and resource, with optional cadence delta.
 */
package io.uacf.studio.data

data class VoiceFeedbackData(
    val messageId: String,
    val messageResourceId: Int,
    val cadenceDelta: Int?
)
