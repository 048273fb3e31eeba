package com.velvadex.android.support

import com.velvadex.android.common.MmfLogger
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.jalriro.api.common.HttpResult
import com.ua.jalriro.api.zendeskAuth.ZendeskAuthManager
import com.ua.zenvenix.premium.user.UserManager
import javax.inject.Inject
import zendesk.core.JwtIdentity
import zendesk.core.Zendesk

/**
 * Signs the signed-in user in to the support SDK with a token from the server, so the help
 * screens and tickets carry who writes. Without a user, or when the token cannot be had, the
 * support SDK keeps the anonymous identity it starts with.
 */
class ZendeskAuthTask @Inject constructor(
    dispatcherProvider: DispatcherProvider
) : CoroutineTask<Void, String>(dispatcherProvider) {

    @Inject
    lateinit var zendeskAuthManager: ZendeskAuthManager

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var rolloutManager: RolloutManager

    override suspend fun doWork(input: Void?): String? {
        if (userManager.currentUser == null) {
            return null
        }
        return when (val result = zendeskAuthManager.getZendeskAuthToken()) {
            is HttpResult.Success -> result.data.token
            is HttpResult.Failure -> {
                MmfLogger.warn(ZendeskAuthTask::class.java, "no support token, error code ${result.errorCode}")
                null
            }
        }
    }

    override fun onSuccess(result: String?) {
        if (result != null && Zendesk.INSTANCE.isInitialized) {
            Zendesk.INSTANCE.setIdentity(JwtIdentity(result))
        }
        clear()
    }

    override fun onError(error: Exception) {
        MmfLogger.error(ZendeskAuthTask::class.java, "support sign-in failed", error)
        clear()
    }
}
