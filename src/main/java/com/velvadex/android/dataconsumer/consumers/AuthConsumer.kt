/*
 * Fans authentication and user-data events out to every registered AuthDataListener.
 * setupListeners subscribes, on the scope inherited from DataConsumer, to one logout flow and five
 * user flows. Each emission is forwarded by calling the matching listener method on each listener
 * in turn.
 */
package com.velvadex.android.dataconsumer.consumers

import com.velvadex.android.auth.AuthenticationManager
import com.velvadex.android.dataconsumer.DataConsumer
import com.velvadex.android.user.UserDataEmitter
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume
import com.velvadex.core.ext.launchAndConsumeNullable

class AuthConsumer(
    dispatcherProvider: DispatcherProvider,
    private val authenticationManager: AuthenticationManager,
    private val userDataEmitter: UserDataEmitter
): DataConsumer<AuthDataListener>(dispatcherProvider) {
    override fun setupListeners() {

        /**
         * Auth events
         */
        authenticationManager.logoutFlow.launchAndConsume(scope) {
            // The listener collection is read again at each emission, so only listeners registered
            // when an event arrives receive it.
            for (listener in listeners) {
                listener.updateLogout(it)
            }
        }

        /**
         * User data events
         */
        userDataEmitter.updatedUserPhotoFlow.launchAndConsume(scope) { photo ->
            for (listener in listeners) {
                listener.updateUserProfilePhoto(photo)
            }
        }

        userDataEmitter.userLogin.launchAndConsume(scope) { loggedIn ->
            for (listener in listeners) {
                listener.updateUserLoggedIn(loggedIn)
            }
        }

        // This flow is subscribed with the nullable variant, unlike the other flows, and
        // createdData is passed to updateUserCreated as received.
        userDataEmitter.userCreated.launchAndConsumeNullable(scope) { createdData ->
            for (listener in listeners) {
                listener.updateUserCreated(createdData)
            }
        }

        userDataEmitter.premiumStatusChanged.launchAndConsume(scope) {
            for (listener in listeners) {
                // The emitted value is not used, because the arrival of the event is itself the
                // signal.
                listener.userPremiumStatusChanged()
            }
        }

        userDataEmitter.premiumPurchased.launchAndConsume(scope) { data ->
            for (listener in listeners) {
                listener.userPremiumPurchased(data)
            }
        }
    }
}
