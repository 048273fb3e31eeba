/*
 * Serializable context carried by each UserActionDto, made of six required string fields.
 */
package zendesk.analyticskit.android.internal.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the OS version property is renamed when serialized, to OSVersion; the other keys keep their
 * property names.
 */
@Serializable
data class ValueDto(@SerialName("OSVersion") val operatingSystemVersion: String,
                    val channelName: String,
                    val conversationType: String,
                    val device: String,
                    val userType: String,
                    val source: String)
