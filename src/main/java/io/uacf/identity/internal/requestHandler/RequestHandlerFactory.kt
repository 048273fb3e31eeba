/*
 * Keeps one process-wide set of request handlers, all built by initialize from the same network
 * params and app id. Every handler is lateinit, so reading one before initialize throws
 * UninitializedPropertyAccessException, and calling initialize again replaces the whole set. The
 * object also holds shared call helpers: a single retry after a 401 or 403, which first clears the
 * cached client token; a main-thread check that only logs a warning; and a fire-and-forget runner.
 */
package io.uacf.identity.internal.requestHandler

import android.content.Context
import android.os.Looper

import com.fennora.core.util.CheckedReturningFunction0
import com.fennora.core.util.Ln

import io.uacf.core.api.UacfApiException
import io.uacf.core.app.UacfAppId
import io.uacf.identity.internal.model.NetworkOperatorParams

import java.net.HttpURLConnection
import java.util.concurrent.Executors

internal object RequestHandlerFactory {
    lateinit var passwordRequestHandler: PasswordRequestHandler
        private set
    lateinit var userRequestHandler: UserRequestHandler
        private set
    lateinit var v2UserRequestHandler: V2UserRequestHandler
        private set
    lateinit var tokenRequestHandler: TokenRequestHandler
        private set
    lateinit var clientServerKeyRequestHandler: ClientServerKeyRequestHandler
        private set
    lateinit var userSessionRequestHandler: UserSessionRequestHandler
        private set
    lateinit var verificationRequestHandler: VerificationRequestHandler
        private set

    fun initialize(clientParams: NetworkOperatorParams, appId: UacfAppId) {
        passwordRequestHandler = PasswordRequestHandler(clientParams, appId)
        userRequestHandler = UserRequestHandler(clientParams, appId)
        v2UserRequestHandler = V2UserRequestHandler(clientParams, appId)
        tokenRequestHandler = TokenRequestHandler(clientParams, appId)
        clientServerKeyRequestHandler = ClientServerKeyRequestHandler(clientParams, appId)
        // The session handler is the only one built from the app id alone, without clientParams.
        userSessionRequestHandler = UserSessionRequestHandler(appId)
        verificationRequestHandler = VerificationRequestHandler(clientParams, appId)
    }

    @JvmStatic
    @Throws(UacfApiException::class)
    fun <T> handle401Or403ForClientTokenCall(context: Context, appId: UacfAppId, call: UacfCall<T>): T {
        try {
            // The same call object is run again on retry, so it must be safe to execute twice.
            return call.execute()
        } catch (e: UacfApiException) {
            if (HttpURLConnection.HTTP_UNAUTHORIZED == e.statusCode ||
                    HttpURLConnection.HTTP_FORBIDDEN == e.statusCode) {
                // something went wrong with auth... probably caused by invalid client token...
                // remove client token and try the call again...
                CacheRequestHandler.clearCachedClientToken(context, appId)
                // The retry happens once only; if this second attempt fails, including with
                // another 401 or 403, the exception reaches the caller.
                return call.execute()
            }
            // Any other status code is rethrown unchanged, with no token cleared.
            throw e
        }

    }

    /**
     * Lets a call be passed as a function that returns T and may throw UacfApiException.
     */
    internal interface UacfCall<T> : CheckedReturningFunction0<T, UacfApiException>

    fun isCurrentThreadMainThread(): Boolean {
        val currentThread = Thread.currentThread()
        val mainThread = Looper.getMainLooper().thread
        return currentThread == mainThread
    }

    fun validateCallerThread() {
        if (isCurrentThreadMainThread()) {
            // It only logs, and the synchronous call still goes ahead on the main thread.
            Ln.w("should_not_call_this_method_on_main_thread", "This synchronous method should not be called on the main thread")
        }
    }

    @JvmStatic
    fun async(f: () -> Unit) {
        // Each call makes a new single-thread executor, so separate async calls run in parallel
        // and in no fixed order. shutdown still lets the submitted task finish, and then the
        // thread ends.
        Executors.newSingleThreadExecutor().apply {
            execute { f() }
            shutdown()
        }
    }
}
