// Stand-in for zendesk.android.Zendesk (Zendesk messaging SDK, served only from Zendesk's own repository, not by any registry here).
package zendesk.android

import android.content.Context
import android.os.Handler
import android.os.Looper
import zendesk.messaging.android.MessagingFactory

fun interface SuccessCallback<T> {
    fun onSuccess(value: T)
}

fun interface FailureCallback<T> {
    fun onFailure(error: T)
}

/** Messaging without a Zendesk service: initialisation succeeds on the main thread with the given channel key. */
class Zendesk private constructor(val channelKey: String, val messagingFactory: MessagingFactory?) {

    companion object {
        @Volatile
        private var instance: Zendesk? = null

        @JvmStatic
        val isInitialized: Boolean
            get() = instance != null

        @JvmStatic
        @JvmOverloads
        fun initialize(
            context: Context,
            channelKey: String,
            successCallback: SuccessCallback<Zendesk>,
            failureCallback: FailureCallback<Throwable>,
            messagingFactory: MessagingFactory? = null,
        ) {
            val handler = Handler(Looper.getMainLooper())
            if (channelKey.isBlank()) {
                handler.post { failureCallback.onFailure(IllegalArgumentException("Invalid channel key")) }
                return
            }
            val zendesk = Zendesk(channelKey, messagingFactory)
            instance = zendesk
            handler.post { successCallback.onSuccess(zendesk) }
        }

        @JvmStatic
        fun invalidate() {
            instance = null
        }
    }
}
