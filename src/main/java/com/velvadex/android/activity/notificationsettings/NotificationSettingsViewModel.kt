/*
 * Tracks whether the device is registered for push messages and which subscriptions the user has,
 * and turns switch flips into calls on the messaging and subscription managers. Each action runs
 * its blocking work on the IO dispatcher inside viewModelScope, then posts a state (loading,
 * success, failure or disabled) on the main thread. Enabling leads into loading the list, and
 * loading needs the registration ID that enabling provides. A copy of the last known list is kept
 * so that a failed single change can show it again.
 */
package com.velvadex.android.activity.notificationsettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.ConnectionResult
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.messaging.CloudMessagingManager
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.di.scope.ForApplication
import com.ua.zenvenix.internal.notifications.subscription.NotificationSubscription
import com.ua.zenvenix.internal.notifications.subscription.NotificationSubscriptionManager
import com.ua.zenvenix.internal.notifications.subscription.NotificationSubscriptionPageRef
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the push notification settings screen: the master switch (the device's registration with
 * the notification service) and the user's subscriptions, fetched and changed on the IO dispatcher.
 */
@HiltViewModel
class NotificationSettingsViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val cloudMessagingManager: CloudMessagingManager,
    @ForApplication private val notificationSubscriptionManager: NotificationSubscriptionManager
) : ViewModel() {

    /**
     * The screen states carried in SubscriptionsState. A failed change to a single subscription
     * has its own value, separate from the one used when enabling or loading fails.
     */
    enum class State {
        LOADING,
        PUSH_NOTIFICATIONS_ENABLED_SUCCESS,
        PUSH_NOTIFICATIONS_ENABLED_FAILURE,
        PUSH_NOTIFICATION_ENABLED_FAILURE,
        DISABLED
    }

    /** One state of the screen, with the subscriptions to show and the error that caused a failure. */
    data class SubscriptionsState(
        val state: State,
        val list: List<NotificationSubscription> = emptyList(),
        val error: Throwable? = null
    )

    /**
     * The position of the master switch. It is set when the view model is built and forced back to
     * true when disabling fails.
     */
    private val _enableSwitchLiveData = MutableLiveData<Boolean>()
    val enableSwitchLiveData: LiveData<Boolean> = _enableSwitchLiveData

    private val _notificationSubscriptionsLiveData = MutableLiveData<SubscriptionsState>()
    val notificationSubscriptionsLiveData: LiveData<SubscriptionsState> = _notificationSubscriptionsLiveData

    /** Carries the Play Services status when enabling needs a newer Play Services first. */
    private val _requestGoogleSubscriptionsSwitchLiveData = MutableLiveData<Int>()
    val requestGoogleSubscriptionsSwitchLiveData: LiveData<Int> = _requestGoogleSubscriptionsSwitchLiveData

    /**
     * The last list known from the server. A fetch or a single change updates it, and disabling
     * empties it. A failed single change posts this list again.
     */
    private var subscriptions: List<NotificationSubscription> = emptyList()

    /**
     * Reads the registration synchronously, so the switch and the first state are set before any
     * observer attaches. Subscriptions are fetched only when the device is already enabled.
     */
    init {
        val enabled = cloudMessagingManager.isCloudMessagingEnabled()
        _enableSwitchLiveData.value = enabled
        if (enabled) {
            loadSubscriptions()
        } else {
            _notificationSubscriptionsLiveData.value = SubscriptionsState(State.DISABLED)
        }
    }

    /**
     * The user flipped the master switch. Enabling needs current Play Services; without them the
     * screen is asked to offer the update instead.
     */
    fun switchedEnabled(enabled: Boolean, googlePlayServicesStatus: Int) {
        // Turning off skips the Play Services check. Any status other than SUCCESS, such as
        // SERVICE_VERSION_UPDATE_REQUIRED, is sent to the screen instead, and no state is posted.
        if (!enabled) {
            disable()
        } else if (googlePlayServicesStatus != ConnectionResult.SUCCESS) {
            _requestGoogleSubscriptionsSwitchLiveData.value = googlePlayServicesStatus
        } else {
            enable()
        }
    }

    /** The user flipped one subscription; on failure the list is shown again as the server has it. */
    fun notificationSubscriptionSwitched(subscription: NotificationSubscription, subscribed: Boolean) {
        viewModelScope.launch {
            try {
                val updated = withContext(dispatcherProvider.io()) {
                    // Sends a fresh object that holds only the name and the new flag, not the
                    // displayed item.
                    val change = NotificationSubscription().apply {
                        name = subscription.name
                        this.subscribed = subscribed
                    }
                    notificationSubscriptionManager.updateNotificationSubscription(subscription.ref, change)
                }
                // Puts the server's reply in place of the item with the same ref id. If the reply
                // is null, the old item stays. Nothing is posted on success, so the screen keeps
                // its current rows.
                subscriptions = subscriptions.map { if (it.ref?.id == subscription.ref?.id) updated ?: it else it }
            } catch (e: Exception) {
                MmfLogger.error(NotificationSettingsViewModel::class.java, "Failed to update notification subscription", e)
                // Posts the cached list again, with the error, so the screen can show each
                // subscription as it was last known.
                _notificationSubscriptionsLiveData.value =
                    SubscriptionsState(State.PUSH_NOTIFICATION_ENABLED_FAILURE, subscriptions, e)
            }
        }
    }

    private fun enable() {
        // LOADING is posted before the coroutine starts, so the screen reacts at once.
        _notificationSubscriptionsLiveData.value = SubscriptionsState(State.LOADING)
        viewModelScope.launch {
            try {
                withContext(dispatcherProvider.io()) {
                    cloudMessagingManager.enableCloudMessagingNotifications()
                }
                // Runs on the main thread after registration. loadSubscriptions posts LOADING
                // again and starts its own coroutine.
                loadSubscriptions()
            } catch (e: Exception) {
                MmfLogger.error(NotificationSettingsViewModel::class.java, "Failed to enable push notifications", e)
                _notificationSubscriptionsLiveData.value =
                    SubscriptionsState(State.PUSH_NOTIFICATIONS_ENABLED_FAILURE, error = e)
            }
        }
    }

    private fun disable() {
        viewModelScope.launch {
            try {
                withContext(dispatcherProvider.io()) {
                    cloudMessagingManager.disableCloudMessagingNotifications()
                }
                subscriptions = emptyList()
                _notificationSubscriptionsLiveData.value = SubscriptionsState(State.DISABLED)
            } catch (e: Exception) {
                MmfLogger.error(NotificationSettingsViewModel::class.java, "Failed to disable push notifications", e)
                // The device is still registered, so the master switch goes back on. The
                // subscription state is left unchanged.
                _enableSwitchLiveData.value = true
            }
        }
    }

    private fun loadSubscriptions() {
        _notificationSubscriptionsLiveData.value = SubscriptionsState(State.LOADING)
        viewModelScope.launch {
            try {
                val list = withContext(dispatcherProvider.io()) {
                    // A null ID aborts with an exception, and the catch below turns it into a
                    // failure state.
                    val registrationId = cloudMessagingManager.getRegistrationId()
                        ?: throw IllegalStateException("No registration ID available")
                    val pageRef = NotificationSubscriptionPageRef.getBuilder()
                        .setRegistrationId(registrationId)
                        .build()
                    notificationSubscriptionManager.fetchSubscriptionList(pageRef).all
                }
                subscriptions = list
                _notificationSubscriptionsLiveData.value =
                    SubscriptionsState(State.PUSH_NOTIFICATIONS_ENABLED_SUCCESS, list)
            } catch (e: Exception) {
                MmfLogger.error(NotificationSettingsViewModel::class.java, "Failed to fetch notification subscriptions", e)
                _notificationSubscriptionsLiveData.value =
                    SubscriptionsState(State.PUSH_NOTIFICATIONS_ENABLED_FAILURE, error = e)
            }
        }
    }

    companion object {
        /**
         * Builds the view model directly from explicit dependencies. It ignores modelClass and
         * returns this type for any request, so the cast is unchecked.
         */
        fun provideFactory(
            dispatcherProvider: DispatcherProvider,
            cloudMessagingManager: CloudMessagingManager,
            notificationSubscriptionManager: NotificationSubscriptionManager
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return NotificationSettingsViewModel(
                        dispatcherProvider,
                        cloudMessagingManager,
                        notificationSubscriptionManager
                    ) as T
                }
            }
    }
}
