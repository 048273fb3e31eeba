package io.uacf.inbox.sdk.model

import com.google.gson.annotations.SerializedName

/**
 * One message of the user's notification inbox.
 */
class UacfNotification(
    @SerializedName("engagement_id") val engagementId: String,
    @SerializedName("body_text") val bodyText: String?,
    @SerializedName("body_deep_link") val bodyDeepLink: String?,
    @SerializedName("read") val isRead: Boolean = false,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("analytic") val analytic: Analytic? = null,
) {
    /**
     * Analytics attributes sent along with the notification (such as its category).
     */
    class Analytic(
        @SerializedName("data") val data: Map<String, String>?,
    )
}
