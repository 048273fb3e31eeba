/*
 * Holds the email flow's state as LiveData. It starts from the identity SDK's cached user and is
 * updated whenever the SDK returns a newer user. setNewEmail and setRetypeEmail recompute
 * validation and the enabled state, then changeEmailClicked calls the SDK on the IO dispatcher and
 * publishes a ChangeEmailState. startPolling refreshes the user until the primary email is
 * verified, and onCleared stops it. Analytics go through the optional client events callback and
 * are skipped when it is null.
 */
package io.uacf.thumbprint.ui.internal.email

import android.app.Application
import android.util.Patterns

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.fennora.core.util.Ln
import com.fennora.core.util.Tuple2

import io.uacf.core.api.UacfApiException
import io.uacf.core.interfaces.UacfClientEventsCallback
import io.uacf.identity.sdk.UacfUserIdentitySdk
import io.uacf.identity.sdk.UacfVerifierIdentitySdk
import io.uacf.identity.sdk.model.UacfUser
import io.uacf.thumbprint.ui.R
import io.uacf.thumbprint.ui.internal.analytics.ThumbprintAnalyticsAttributes
import io.uacf.thumbprint.ui.internal.base.BaseViewModel
import io.uacf.thumbprint.ui.internal.base.SingleLiveEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * State of the email flow, shared by the verification screen and the change email screen: the
 * user's email, whether it is verified, the address waiting for verification and the change email
 * form.
 */
internal class EmailViewModel(
    private val application: Application,
    private val userIdentitySdk: UacfUserIdentitySdk?,
    private val verifierIdentitySdk: UacfVerifierIdentitySdk?,
    private val clientEventsCallback: UacfClientEventsCallback?
) : BaseViewModel() {

    enum class State { EMAIL_UNVERIFIED, EMAIL_VERIFIED }

    enum class ChangeEmailState { LOADING, SUCCESS, MAXIMUM_ATTEMPTS_EXCEEDED_ERROR, CHANGE_TO_CURRENT_ERROR, FAILURE }

    /**
     * Null when no user SDK was given or it has no cached user. The email then starts empty and
     * the state starts unverified.
     */
    private var cachedUser: UacfUser? = userIdentitySdk?.cachedUser

    val currentEmail = MutableLiveData<String>().apply { value = cachedUser?.primaryEmail.orEmpty() }

    val currentState = MutableLiveData<State>().apply { value = stateOf(cachedUser) }

    /**
     * The address the user changed to and has not verified yet (the user's address beside the primary one); empty
     * when there is none.
     */
    val pendingEmail = MutableLiveData<String>().apply {
        value = cachedUser?.userProfile?.emails?.firstOrNull { !it.equals(cachedUser?.primaryEmail, ignoreCase = true) }.orEmpty()
    }

    /**
     * A SingleLiveEvent, so a message is not shown again after rotation.
     */
    val showBottomBarMessage = SingleLiveEvent<String>()

    private val changeEmailState = MutableLiveData<ChangeEmailState>()
    private val isNewEmailValidEvent = MutableLiveData<Tuple2<Boolean?, Boolean>>()
    private val isRetypedEmailValidEvent = MutableLiveData<Boolean>()
    private val changeEmailEnabled = MutableLiveData<Boolean>()

    private var newEmail = ""
    private var retypedEmail = ""
    private var pollingJob: Job? = null

    val currentVerificationStatus: ThumbprintAnalyticsAttributes.CurrentVerificationStatus
        get() = if (currentState.value == State.EMAIL_VERIFIED) {
            ThumbprintAnalyticsAttributes.CurrentVerificationStatus.VERIFIED
        } else {
            ThumbprintAnalyticsAttributes.CurrentVerificationStatus.UNVERIFIED
        }

    fun doesUserHavePendingEmail(): ThumbprintAnalyticsAttributes.UserHasPendingEmail =
        if (pendingEmail.value.isNullOrEmpty()) {
            ThumbprintAnalyticsAttributes.UserHasPendingEmail.NO
        } else {
            ThumbprintAnalyticsAttributes.UserHasPendingEmail.YES
        }

    fun observeCurrentState(owner: LifecycleOwner, observer: (ChangeEmailState?) -> Unit) {
        changeEmailState.observe(owner) { observer(it) }
    }

    /**
     * item1 is whether the new address is a valid email, item2 whether the field has been left so
     * the result may be shown.
     */
    fun observeIsNewEmailValidEvent(owner: LifecycleOwner, observer: (Tuple2<Boolean?, Boolean>?) -> Unit) {
        isNewEmailValidEvent.observe(owner) { observer(it) }
    }

    fun observeIsRetypedEmailValidEvent(owner: LifecycleOwner, observer: (Boolean?) -> Unit) {
        isRetypedEmailValidEvent.observe(owner) { observer(it) }
    }

    fun observeChangeEmailEnabled(owner: LifecycleOwner, observer: (Boolean?) -> Unit) {
        changeEmailEnabled.observe(owner) { observer(it) }
    }

    fun setNewEmail(email: String, validated: Boolean) {
        newEmail = email.trim()
        isNewEmailValidEvent.value = Tuple2(isValidEmail(newEmail), validated)
        updateRetypedEmailValidation()
    }

    fun setRetypeEmail(email: String) {
        retypedEmail = email.trim()
        updateRetypedEmailValidation()
    }

    /**
     * Sends the change unless the new address is the one the user already has.
     */
    fun changeEmailClicked() {
        // Checked again here, so a click does nothing unless the form allows the change at this
        // moment.
        if (!isChangeAllowed()) return
        // Captured before launching, so typing during the request does not change the address that
        // is sent.
        val email = newEmail
        if (email.equals(currentEmail.value, ignoreCase = true)) {
            changeEmailState.value = ChangeEmailState.CHANGE_TO_CURRENT_ERROR
            return
        }
        val sdk = userIdentitySdk
        if (sdk == null) {
            changeEmailState.value = ChangeEmailState.FAILURE
            return
        }
        changeEmailState.value = ChangeEmailState.LOADING
        viewModelScope.launch {
            // The try block runs on IO. Its result is assigned after withContext returns, on
            // viewModelScope's main dispatcher.
            changeEmailState.value = withContext(Dispatchers.IO) {
                try {
                    val user = sdk.changePrimaryEmail(email)
                    // LiveData values must be set on the main thread, so updateUser switches back
                    // to Main before SUCCESS is returned.
                    withContext(Dispatchers.Main) { updateUser(user) }
                    ChangeEmailState.SUCCESS
                } catch (e: UacfApiException) {
                    Ln.e(e, "Failed to change the email address")
                    // Status 429 gives MAXIMUM_ATTEMPTS_EXCEEDED_ERROR and any other API error
                    // gives FAILURE. Exceptions other than UacfApiException are not caught here.
                    if (e.statusCode == HTTP_TOO_MANY_REQUESTS) ChangeEmailState.MAXIMUM_ATTEMPTS_EXCEEDED_ERROR else ChangeEmailState.FAILURE
                }
            }
        }
    }

    /**
     * Asks the server to send the verification email again; a failure shows a message.
     */
    fun sendVerificationEmail() {
        // Without a verifier SDK nothing is sent and no message is shown.
        val sdk = verifierIdentitySdk ?: return
        viewModelScope.launch {
            val sent = withContext(Dispatchers.IO) {
                try {
                    sdk.sendVerificationEmail()
                    true
                } catch (e: UacfApiException) {
                    Ln.e(e, "Failed to send the verification email")
                    false
                }
            }
            // Only a failure shows a message; success is silent.
            if (!sent) {
                showBottomBarMessage.value = application.getString(R.string.error_unknownErrorTryAgainLater)
            }
        }
    }

    fun sendVerificationEmailClicked() {
        reportLinkClickedEvent(ThumbprintAnalyticsAttributes.LinkClicked.LinkName.RESEND)
        sendVerificationEmail()
    }

    /**
     * Refreshes the user every few seconds until the email is verified or [stopPolling] is called.
     */
    fun startPolling() {
        val sdk = userIdentitySdk ?: return
        // Stops a second loop from starting while one is active, and skips polling when the email
        // is already verified.
        if (pollingJob?.isActive == true || currentState.value == State.EMAIL_VERIFIED) return
        pollingJob = viewModelScope.launch {
            // The delay comes first, so the first refresh happens 5 s after the start. The loop
            // ends once updateUser sets EMAIL_VERIFIED or the job is cancelled.
            while (isActive && currentState.value != State.EMAIL_VERIFIED) {
                delay(POLLING_INTERVAL_MILLIS)
                val user = withContext(Dispatchers.IO) {
                    try {
                        sdk.refreshCurrentUser()
                    } catch (e: UacfApiException) {
                        Ln.e(e, "Failed to refresh the user")
                        // A failed refresh is logged and the loop waits for the next interval.
                        null
                    }
                }
                user?.let { updateUser(it) }
            }
        }
    }

    fun stopPolling() {
        pollingJob?.cancel()
        // Cleared so that startPolling can launch a new loop later.
        pollingJob = null
    }

    fun reportChangeEmailScreenViewedEvent(
        launchingScreenName: String?,
        verificationStatus: ThumbprintAnalyticsAttributes.CurrentVerificationStatus,
        hasPendingEmail: ThumbprintAnalyticsAttributes.UserHasPendingEmail,
        timeOnScreenMillis: Long
    ) {
        clientEventsCallback?.reportEvent(
            "screen_viewed",
            ThumbprintAnalyticsAttributes.ChangeEmailScreenViewed(launchingScreenName, verificationStatus, hasPendingEmail, timeOnScreenMillis)
        )
    }

    fun reportEmailVerificationScreenViewedEvent(launchingScreenName: String?, timeOnScreenMillis: Long) {
        clientEventsCallback?.reportEvent(
            "screen_viewed",
            ThumbprintAnalyticsAttributes.ScreenViewed(
                ThumbprintAnalyticsAttributes.ScreenName.VERIFY_EMAIL,
                launchingScreenName,
                timeOnScreenMillis
            )
        )
    }

    fun reportLinkClickedEvent(linkName: ThumbprintAnalyticsAttributes.LinkClicked.LinkName) {
        clientEventsCallback?.reportEvent("link_clicked", ThumbprintAnalyticsAttributes.LinkClicked(linkName))
    }

    fun reportEmailVerificationScreenClosedEvent(action: ThumbprintAnalyticsAttributes.ScreenClosed.Action) {
        clientEventsCallback?.reportEvent("screen_closed", ThumbprintAnalyticsAttributes.ScreenClosed(action))
    }

    /**
     * A verified primary address that is the pending one ends the wait for it.
     */
    private fun updateUser(user: UacfUser) {
        cachedUser = user
        val state = stateOf(user)
        val email = user.primaryEmail.orEmpty()
        if (state == State.EMAIL_VERIFIED && email.equals(pendingEmail.value, ignoreCase = true)) {
            pendingEmail.value = ""
        }
        // Set only when the value changes, so observers are not notified of an identical value.
        if (currentEmail.value != email) currentEmail.value = email
        if (currentState.value != state) currentState.value = state
    }

    private fun stateOf(user: UacfUser?): State =
        if (user?.isPrimaryEmailVerified == true) State.EMAIL_VERIFIED else State.EMAIL_UNVERIFIED

    private fun updateRetypedEmailValidation() {
        isRetypedEmailValidEvent.value = retypedEmail.equals(newEmail, ignoreCase = true)
        changeEmailEnabled.value = isChangeAllowed()
    }

    private fun isChangeAllowed(): Boolean =
        isValidEmail(newEmail) && retypedEmail.equals(newEmail, ignoreCase = true)

    private fun isValidEmail(email: String): Boolean =
        email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    override fun onCleared() {
        // viewModelScope is also cancelled on clear; this call additionally drops the job
        // reference.
        stopPolling()
        super.onCleared()
    }

    private companion object {
        /**
         * Waiting time between user refreshes while polling.
         */
        const val POLLING_INTERVAL_MILLIS = 5_000L
        /**
         * The status code that the change email request maps to MAXIMUM_ATTEMPTS_EXCEEDED_ERROR.
         */
        const val HTTP_TOO_MANY_REQUESTS = 429
    }
}
