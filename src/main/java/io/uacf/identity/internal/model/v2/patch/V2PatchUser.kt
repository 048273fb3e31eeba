package io.uacf.identity.internal.model.v2.patch

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of a v2 user update.
 */
class V2PatchUser : BasePatch() {
    @Expose
    @SerializedName("sizePreferences")
    var sizePreferences: List<V2PatchUserSizePreference>? = null
}
