package zendesk.analyticskit.android.model

import kotlinx.serialization.Serializable

/***
 * Data model for holding an Analytics Event
 */
@Serializable
data class AnalyticsEvent(
    val buid: String,
    val uuid: String,
    val version: String,
    val channel: String,
    val timestamp: String,
    val language: String,
    val userAction: UserAction
)
