// Stand-in for zendesk.conversationkit.android.model.WaitTimeData (conversation model of the support SDK, served by no registry here).
package zendesk.conversationkit.android.model

import kotlinx.serialization.Serializable

/** A conversation's wait time, as sent under "data"; no caller reads its fields. */
@Serializable
class WaitTimeData
