// Stand-in for zendesk.analyticskit.android.model.Value (analytics model of the support SDK, served by no registry here).
package zendesk.analyticskit.android.model

import kotlinx.serialization.Serializable

/** The value of a UserAction: the same fields as its wire form, ValueDto. */
@Serializable
data class Value(
    val operatingSystemVersion: String,
    val channelName: String,
    val conversationType: String,
    val device: String,
    val userType: String,
    val source: String
)
