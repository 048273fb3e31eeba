/*
 * Serializable record of one user action: category, action and label strings plus a nested
 * ValueDto.
 */
package zendesk.analyticskit.android.internal.model

import kotlinx.serialization.Serializable

@Serializable
data class UserActionDto(val category: String,
                         val action: String,
                         val label: String,
                         val value: ValueDto)
