// Stand-in for the Didomi consent SDK's io.didomi.sdk.models.CurrentUserStatus (io.didomi.sdk:android).
package io.didomi.sdk.models

data class CurrentUserStatus(
    val purposes: Map<String, PurposeStatus> = emptyMap(),
    val vendors: Map<String, VendorStatus> = emptyMap(),
) {
    data class PurposeStatus(val id: String, val enabled: Boolean)

    data class VendorStatus(val id: String, val enabled: Boolean)
}
