/*
 * Sends a password reset request and reports its progress through resetPasswordState. The email is
 * checked on the calling thread. A valid one moves the state to IN_FLIGHT, and a form POST then
 * runs on the IO dispatcher. The outcome is tracked in analytics and then posted.
 * clearResetPasswordState sets the state back to null once the screen has handled it.
 */
package com.velvadex.android.activity.login.viewmodel

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.MmfLogger
import com.velvadex.core.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
    private val okHttpClient: OkHttpClient,
    private val dispatcherProvider: DispatcherProvider,
    private val analytics: AnalyticsManager,
) : BaseViewModel() {

    /**
     * Null means there is nothing to show.
     */
    private val mutableResetPasswordState = MutableLiveData<ForgotPasswordState?>()
    val resetPasswordState: LiveData<ForgotPasswordState?>
        get() = mutableResetPasswordState

    /**
     * Asks the site at [passwordResetUrl] to email a reset link to [email]. The site answers the
     * same whether or not an account uses the address, so any answer below 500 counts as sent.
     */
    fun resetPassword(email: String?, passwordResetUrl: String) {
        // A null email becomes empty and is reported as INVALID_EMAIL.
        val trimmedEmail = email?.trim().orEmpty()
        if (trimmedEmail.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(trimmedEmail).matches()) {
            analytics.trackResetPasswordAttempted("invalid_email", ANALYTICS_SCREEN)
            mutableResetPasswordState.value = ForgotPasswordState.INVALID_EMAIL
            return
        }

        mutableResetPasswordState.value = ForgotPasswordState.IN_FLIGHT
        viewModelScope.launch(dispatcherProvider.io()) {
            // The body is a form with the single field "email".
            val request = Request.Builder()
                .url(passwordResetUrl)
                .post(FormBody.Builder().add("email", trimmedEmail).build())
                .build()
            val state = try {
                // use closes the response. The answer is read only by its status: 404 gives
                // COMPLETE, while 503 gives NO_NETWORK.
                okHttpClient.newCall(request).execute().use { response ->
                    if (response.code >= 500) ForgotPasswordState.NO_NETWORK else ForgotPasswordState.COMPLETE
                }
            } catch (e: IOException) {
                MmfLogger.error(ForgotPasswordViewModel::class.java, "Password reset request failed", e)
                // Only I/O failures land here, and they are reported the same way as server
                // errors.
                ForgotPasswordState.NO_NETWORK
            }
            // Every state other than COMPLETE is tracked as "network_error".
            analytics.trackResetPasswordAttempted(
                if (state == ForgotPasswordState.COMPLETE) "success" else "network_error",
                ANALYTICS_SCREEN
            )
            // postValue because this runs on the IO dispatcher.
            mutableResetPasswordState.postValue(state)
        }
    }

    fun clearResetPasswordState() {
        mutableResetPasswordState.value = null
    }

    private companion object {
        const val ANALYTICS_SCREEN = "forgot_password"
    }
}
