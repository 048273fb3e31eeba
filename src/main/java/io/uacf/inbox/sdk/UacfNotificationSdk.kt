package io.uacf.inbox.sdk

import io.uacf.core.api.UacfApiException
import io.uacf.inbox.sdk.model.UacfNotification

/**
 * The user's notification inbox. Calls are synchronous and must run off the main thread.
 */
interface UacfNotificationSdk {
    @Throws(UacfApiException::class)
    fun getNotifications(): List<UacfNotification>

    @Throws(UacfApiException::class)
    fun markAsRead(engagementId: String)

    @Throws(UacfApiException::class)
    fun deleteNotification(engagementId: String)
}
