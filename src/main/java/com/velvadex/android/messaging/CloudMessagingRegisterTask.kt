/*
 * Runs the notification registration process as a coroutine task, passing it a location stored
 * earlier through setLocation. Each run of doWork takes a fresh RegisterNotificationsProcess from
 * the provider. Both success and error call clear().
 */
package com.velvadex.android.messaging

import androidx.compose.runtime.internal.StabilityInferred
import com.velvadex.android.auth.login.RegisterNotificationsProcess
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider
import javax.inject.Inject
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class CloudMessagingRegisterTask @Inject constructor(
    dispatcherProvider: DispatcherProvider
) : CoroutineTask<Void?, Void?>(dispatcherProvider) {

    /**
     * Field-injected, so it must be set before doWork runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var registerNotificationsProcessProvider: Provider<RegisterNotificationsProcess>

    private var location: String? = null

    public override fun onSuccess(result: Void?) {
        clear()
    }

    public override suspend fun doWork(params: Void?): Void? {
        registerNotificationsProcessProvider.get().process(location)
        return null
    }

    public override fun onError(error: Exception) {
        clear()
    }

    fun setLocation(location: String?) {
        this.location = location
    }
}
