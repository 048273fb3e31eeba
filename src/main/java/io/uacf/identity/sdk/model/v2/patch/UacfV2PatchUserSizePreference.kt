package io.uacf.identity.sdk.model.v2.patch

/**
 * A clothing or shoe size the user prefers, for a v2 user update.
 */
class UacfV2PatchUserSizePreference(
    var gender: String? = null,
    var productType: String? = null,
    var sizeType: String? = null,
    var size: String? = null,
    var extendedSize: String? = null,
)
