/*
 * Holds one analytics event for kotlinx.serialization, with a nested user action object.
 */
package zendesk.analyticskit.android.internal.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is required; only acceptLanguage is renamed, to accept_language.
 */
@Serializable
internal data class AnalyticsEventDto(
    val buid: String,
    val uuid: String,
    val version: String,
    val channel: String,
    val timestamp: String,
    @SerialName("accept_language")
    val acceptLanguage: String,
    val userAction: UserActionDto
)
