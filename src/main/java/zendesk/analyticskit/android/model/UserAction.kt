package zendesk.analyticskit.android.model

import kotlinx.serialization.Serializable

/***
 * Data model for holding an UserAction
 */
@Serializable
data class UserAction(val category: String, val action: String, val label: String, val value: Value)
