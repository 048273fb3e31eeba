/*
 * Logs a user in and reports the result through two LiveData streams. validateCredsAndLogin checks
 * the fields on the calling thread and reports missing ones at once. With both fields present, it
 * asks the provider for a UserLoginProcess and runs it on the IO dispatcher. onLoginResult then
 * sends a success or failure LoginState, or a ReconcileUser when the account still needs
 * completing. clearLoginState resets both streams to null.
 */
package com.velvadex.android.activity.login.viewmodel

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.login.UserModel
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.auth.login.UserLoginProcess
import com.velvadex.android.auth.login.UserLoginResult
import com.velvadex.android.common.BaseViewModel
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.UaException
import com.ua.zenvenix.UaNetworkFailedException
import com.ua.zenvenix.UaRequestFailedException
import com.ua.zenvenix.user.User
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val userLoginProcessProvider: Provider<UserLoginProcess>,
    private val dispatcherProvider: DispatcherProvider,
    private val analytics: AnalyticsManager,
) : BaseViewModel() {

    /**
     * Null after clearLoginState. IN_FLIGHT is set synchronously before the request starts.
     */
    private val mutableLoginResult = MutableLiveData<LoginState?>()
    val loginResult: LiveData<LoginState?>
        get() = mutableLoginResult

    /**
     * Posted only when login succeeds and the result names an account to complete.
     */
    private val mutableReconcileUser = MutableLiveData<ReconcileUser?>()
    val reconcileUser: LiveData<ReconcileUser?>
        get() = mutableReconcileUser

    /**
     * Checks that both fields are filled in (and the email looks like one), then logs in off the
     * main thread. Progress and outcome arrive through [loginResult]; an account that must be
     * completed first arrives through [reconcileUser].
     */
    fun validateCredsAndLogin(email: String?, password: String?) {
        val trimmedEmail = email?.trim().orEmpty()
        // The same email check as the password reset: trimmed, not empty, and a whole-string match
        // of Patterns.EMAIL_ADDRESS.
        val emailValid = trimmedEmail.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(trimmedEmail).matches()
        // Only emptiness is checked, so a password of spaces counts as filled in.
        val passwordValid = !password.isNullOrEmpty()

        // Checks run from the most to the least specific. For example, email "x" with an empty
        // password gives BOTH_INVALID, and analytics gets ["email_required", "password_required"].
        val invalidState = when {
            !emailValid && !passwordValid -> LoginState.BOTH_INVALID
            !emailValid -> LoginState.INVALID_EMAIL
            !passwordValid -> LoginState.INVALID_PASSWORD
            else -> null
        }
        if (invalidState != null) {
            val errors = ArrayList<String>()
            if (!emailValid) errors.add("email_required")
            if (!passwordValid) errors.add("password_required")
            analytics.trackLoginAttempted(errors, ANALYTICS_SCREEN)
            mutableLoginResult.value = invalidState
            return
        }

        mutableLoginResult.value = LoginState.IN_FLIGHT
        viewModelScope.launch(dispatcherProvider.io()) {
            // The provider is asked for a process on each attempt. The trimmed email is sent, and
            // !! holds because passwordValid passed.
            val result = userLoginProcessProvider.get().process(trimmedEmail, password!!)
            onLoginResult(result, trimmedEmail, password)
        }
    }

    fun clearLoginState() {
        mutableLoginResult.value = null
        mutableReconcileUser.value = null
    }

    private fun onLoginResult(result: UserLoginResult, email: String, password: String) {
        val reconcile: User? = result.reconcileUser
        when {
            // A reconcile user takes priority over plain success. In that case loginResult stays
            // at IN_FLIGHT, and the screen reacts to reconcileUser instead.
            result.isSuccess && reconcile != null -> {
                analytics.trackLoginAttempted("reconcile_user", ANALYTICS_SCREEN)
                mutableReconcileUser.postValue(ReconcileUser(reconcile, toUserModel(reconcile, email, password)))
            }
            result.isSuccess -> {
                analytics.trackLoginAttempted("success", ANALYTICS_SCREEN)
                mutableLoginResult.postValue(LoginState.SUCCESS)
            }
            else -> {
                val state = failureState(result.uaException)
                // The state's lowercase name goes to analytics, for example "error_creds".
                analytics.trackLoginAttempted(state.name.lowercase(), ANALYTICS_SCREEN)
                mutableLoginResult.postValue(state)
            }
        }
    }

    private fun failureState(exception: Exception?): LoginState {
        return when {
            // Conditions are tried in this order and the first match wins. A null exception falls
            // through to ERROR.
            exception is UaNetworkFailedException -> LoginState.NO_INTERNET
            exception is UaRequestFailedException -> when (exception.responseCode) {
                // For example, 401 gives ERROR_CREDS, 406 gives RETYPE_CREDS, and 500 or any other
                // code gives ERROR.
                400, 401, 403 -> LoginState.ERROR_CREDS
                406 -> LoginState.RETYPE_CREDS
                else -> LoginState.ERROR
            }
            exception is UaException && exception.code == UaException.Code.NOT_CONNECTED -> LoginState.NO_INTERNET
            exception is UaException && exception.code == UaException.Code.NOT_AUTHENTICATED -> LoginState.ERROR_CREDS
            else -> LoginState.ERROR
        }
    }

    /**
     * The typed email and password go together with the account's own profile fields. A missing
     * birthdate stays null; otherwise it becomes a Date through a Calendar.
     */
    private fun toUserModel(user: User, email: String, password: String): UserModel {
        return UserModel(
            email = email,
            password = password,
            fName = user.firstName,
            lName = user.lastName,
            gender = user.gender,
            birthdate = user.birthdate?.toCalendar()?.time,
        )
    }

    private companion object {
        /**
         * Screen name sent with every login analytics event.
         */
        const val ANALYTICS_SCREEN = "native_login"
    }
}
