/*
 * Holds the change password form's state. Each input setter stores its value and recomputes the
 * length error, the mismatch error and whether the button is enabled. changePasswordClicked checks
 * the form again, publishes LOADING, runs ChangePasswordCallable on the IO dispatcher and then
 * publishes SUCCESS or FAILURE. Passwords are used exactly as entered, without trimming.
 */
package io.uacf.thumbprint.ui.internal.password

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.uacf.core.interfaces.UacfClientEventsCallback
import io.uacf.identity.sdk.UacfPasswordIdentitySdk
import io.uacf.thumbprint.ui.internal.analytics.ThumbprintAnalyticsAttributes
import io.uacf.thumbprint.ui.internal.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * State of the change password screen: the two entered passwords, the errors they show and whether the
 * change can be sent.
 */
internal class PasswordViewModel(
    private val passwordIdentitySdk: UacfPasswordIdentitySdk,
    private val clientEventsCallback: UacfClientEventsCallback?
) : BaseViewModel() {

    enum class ChangePasswordState { LOADING, SUCCESS, FAILURE }

    private val currentState = MutableLiveData<ChangePasswordState>()
    private val passwordLengthError = MutableLiveData<Boolean>()
    private val passwordsDontMatchError = MutableLiveData<Boolean>()
    private val changePasswordEnabled = MutableLiveData<Boolean>()

    private var newPassword: String = ""
    private var retypedPassword: String = ""
    /**
     * Until setNewPasswordEntered is called, the length error stays false even for a short
     * password.
     */
    private var newPasswordEntered = false

    fun observeCurrentState(owner: LifecycleOwner, observer: (ChangePasswordState?) -> Unit) {
        currentState.observe(owner) { observer(it) }
    }

    fun observePasswordLengthError(owner: LifecycleOwner, observer: (Boolean?) -> Unit) {
        passwordLengthError.observe(owner) { observer(it) }
    }

    fun observePasswordsDontMatchError(owner: LifecycleOwner, observer: (Boolean?) -> Unit) {
        passwordsDontMatchError.observe(owner) { observer(it) }
    }

    fun observeChangePasswordEnabled(owner: LifecycleOwner, observer: (Boolean?) -> Unit) {
        changePasswordEnabled.observe(owner) { observer(it) }
    }

    fun setNewPassword(password: String) {
        newPassword = password
        updateValidation()
    }

    fun setRetypePassword(password: String) {
        retypedPassword = password
        updateValidation()
    }

    /**
     * The length error is shown only once the user has left the new password field.
     */
    fun setNewPasswordEntered() {
        newPasswordEntered = true
        updateValidation()
    }

    fun changePasswordClicked() {
        // A click while the form does not allow the change is ignored and publishes no state.
        if (!isChangeAllowed()) return
        currentState.value = ChangePasswordState.LOADING
        // Captured before launching, so edits during the request do not change the password that
        // is sent.
        val password = newPassword
        viewModelScope.launch {
            val changed = withContext(Dispatchers.IO) {
                try {
                    ChangePasswordCallable(passwordIdentitySdk, password).call()
                } catch (e: Exception) {
                    false
                }
            }
            currentState.value = if (changed) ChangePasswordState.SUCCESS else ChangePasswordState.FAILURE
        }
    }

    /**
     * No launching screen name is reported for this screen.
     */
    fun reportPasswordChangeScreenViewedEvent(onScreenTimeMillis: Long) {
        clientEventsCallback?.reportEvent(
            "screen_viewed",
            ThumbprintAnalyticsAttributes.ScreenViewed(
                ThumbprintAnalyticsAttributes.ScreenName.CHANGE_PASSWORD,
                null,
                onScreenTimeMillis
            )
        )
    }

    private fun updateValidation() {
        passwordLengthError.value = newPasswordEntered && !PasswordValidator.meetsLengthRequirement(newPassword)
        // The mismatch error appears only once something is retyped. An empty retyped field gives
        // no error, while "abc" against "abd" gives an error.
        passwordsDontMatchError.value = retypedPassword.isNotEmpty() && retypedPassword != newPassword
        changePasswordEnabled.value = isChangeAllowed()
    }

    /**
     * Needs PasswordValidator's approval and an exact, case-sensitive match. This is worked out
     * separately from the errors shown, so the button can be disabled while no error is visible.
     */
    private fun isChangeAllowed(): Boolean =
        PasswordValidator.isValidPassword(newPassword) && newPassword == retypedPassword
}
