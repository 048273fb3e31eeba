package io.uacf.identity.internal.model.v2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A user of the v2 identity API, which adds the size preferences.
 */
class V2User(
    @Expose @SerializedName("userId") var userId: Long? = null,
    @Expose @SerializedName("sizePreferences") var sizePreferences: List<V2UserSizePreference>? = null,
)
