/*
 * Exposes the inbox as LiveData and loads it once when the view model is created, then again on
 * each syncNotifications call. Reads and deletes are applied to the held list first and then sent
 * to the SDK on the IO dispatcher. When an SDK call fails, the error is logged and the local
 * change is kept.
 */
package com.velvadex.android.activity.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.MmfLogger
import com.velvadex.core.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import io.uacf.inbox.sdk.UacfNotificationSdk
import io.uacf.inbox.sdk.model.UacfNotification
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the notification inbox: loads the user's notifications and sends reads and deletes to the
 * inbox service.
 */
@HiltViewModel
class NotificationsViewModel @Inject constructor(
    private val notificationSdk: UacfNotificationSdk,
    private val dispatcherProvider: DispatcherProvider
) : BaseViewModel() {

    /**
     * Writes use .value, so they must happen on the main thread. The coroutines resume on
     * viewModelScope's main dispatcher before they set it.
     */
    val notificationsLiveData = MutableLiveData<List<UacfNotification>>()
    val notifications: LiveData<List<UacfNotification>> = notificationsLiveData

    init {
        // Starting the load here means observers get a list as soon as it arrives, without the
        // screen having to ask.
        syncNotifications()
    }

    /** Loads the inbox again; a failure leaves the shown list as it was. */
    fun syncNotifications() {
        viewModelScope.launch {
            try {
                val list = withContext(dispatcherProvider.io()) { notificationSdk.getNotifications() }
                notificationsLiveData.value = list
            } catch (e: Exception) {
                MmfLogger.error(NotificationsViewModel::class.java, "Failed to load notifications", e)
                // An earlier list is kept on failure. When there is none, an empty list is posted
                // so observers still receive a value.
                notificationsLiveData.value = notificationsLiveData.value ?: emptyList()
            }
        }
    }

    /**
     * Marks the tapped notification read. The list is updated at once when the adapter still shows
     * the same rows as the view model holds.
     */
    fun readNotification(notification: UacfNotification, position: Int, itemCount: Int) {
        // A row that is already read needs neither a list update nor a server call.
        if (notification.isRead) return
        val current = notificationsLiveData.value
        // The size check guards against the adapter and the view model holding different lists.
        // With 5 rows held and an itemCount of 4, position 2 may point to a different
        // notification, so the list is left alone and only the server call is made.
        if (current != null && current.size == itemCount && position in current.indices) {
            notificationsLiveData.value = current.mapIndexed { index, item ->
                if (index == position) item.asRead() else item
            }
        }
        viewModelScope.launch {
            try {
                withContext(dispatcherProvider.io()) { notificationSdk.markAsRead(notification.engagementId) }
            } catch (e: Exception) {
                MmfLogger.error(NotificationsViewModel::class.java, "Failed to mark notification read", e)
            }
        }
    }

    fun deleteNotification(engagementId: String) {
        // Filtering by engagementId removes every row with that id. If no list has loaded yet,
        // nothing changes locally.
        notificationsLiveData.value?.let { list ->
            notificationsLiveData.value = list.filter { it.engagementId != engagementId }
        }
        viewModelScope.launch {
            try {
                withContext(dispatcherProvider.io()) { notificationSdk.deleteNotification(engagementId) }
            } catch (e: Exception) {
                MmfLogger.error(NotificationsViewModel::class.java, "Failed to delete notification", e)
            }
        }
    }

    /**
     * Copies every field but sets the read flag to true. The arguments are positional, so their
     * order must match UacfNotification's constructor.
     */
    private fun UacfNotification.asRead() =
        UacfNotification(engagementId, bodyText, bodyDeepLink, true, createdAt, analytic)
}
