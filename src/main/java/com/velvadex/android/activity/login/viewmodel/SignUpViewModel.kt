/*
 * Backs the sign-up form: it stores the consent location the user picked and the age limit that
 * applies there, checks the entered details, writes them into the shared account-creation model
 * and asks whether the email already has an account. Validation failures go to one LiveData list.
 * The existing-account check runs as a coroutine that waits on the process manager's result flow,
 * maps the result to a status and posts it to the other LiveData. Every outcome is also reported
 * to analytics. Each LiveData has a clear method that resets it to null.
 */
package com.velvadex.android.activity.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.login.UserModel
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager
import com.velvadex.android.registration.CheckExistingUserResult
import com.velvadex.android.registration.UserCreateProcessManager
import com.velvadex.android.registration.UserCreationModelManager
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.LocalDate
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.Gender
import dagger.hilt.android.lifecycle.HiltViewModel
import io.uacf.core.api.UacfApiException
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class SignUpViewModel @Inject constructor(
    private val userCreateProcessManager: UserCreateProcessManager,
    private val userCreationModelManager: UserCreationModelManager,
    private val dataPrivacyConsentsManager: DataPrivacyConsentsManager,
    private val userManager: UserManager,
    private val dispatcherProvider: DispatcherProvider,
    private val analytics: AnalyticsManager,
) : BaseViewModel() {

    /**
     * Null means no check is pending or waiting to be handled; IN_PROGRESS is set while a check
     * runs.
     */
    private val mutableExistingUserStatus = MutableLiveData<ExistingUserStatus?>()
    val existingUserStatus: LiveData<ExistingUserStatus?>
        get() = mutableExistingUserStatus

    /**
     * Errors are listed in the order the fields are checked; null once cleared.
     */
    private val mutableSignUpValidationErrors = MutableLiveData<List<SignUpValidationError>?>()
    val signUpValidationErrors: LiveData<List<SignUpValidationError>?>
        get() = mutableSignUpValidationErrors

    /**
     * Holds the one running existing-account check, so a new validation or a cancel can stop it.
     */
    private var existingUserJob: Job? = null

    /**
     * Looks up the consent location the user picked (by its shown name) and the minimum age that
     * applies there, and keeps both for the account being created. A null name clears neither.
     */
    fun buildAgeGateConsent(locationName: String?, userSelected: Boolean) {
        if (locationName == null) return
        // The location event is logged only when userSelected is true.
        if (userSelected) {
            analytics.trackGenericEvent(
                AnalyticsManager.EventCategory.ACCOUNT,
                "registration",
                "location_selected"
            )
        }
        // The lookups run on the IO dispatcher, off the main thread.
        viewModelScope.launch(dispatcherProvider.io()) {
            try {
                // An unknown description ends the coroutine and leaves both stored locations
                // unchanged.
                val location = dataPrivacyConsentsManager.getUacfConsentLocationFromDescription(locationName)
                    ?: return@launch
                userCreationModelManager.consentLocation = location
                // The age-gate location is looked up by the ISO code of the chosen location. If
                // this lookup throws, the consent location above has already been replaced.
                userCreationModelManager.ageGateConsentLocation =
                    dataPrivacyConsentsManager.getAgeGateConsentLocation(location.isoCode)
            } catch (e: UacfApiException) {
                // A failed lookup is only logged; the screen gets no state for it.
                MmfLogger.error(SignUpViewModel::class.java, "Unable to read the consent location", e)
            }
        }
    }

    /**
     * Validates the form; with no errors, keeps the entries for the account being created and
     * checks whether an account already uses the email. The outcome arrives through
     * [existingUserStatus], errors through [signUpValidationErrors].
     */
    fun validateUserInfo(
        email: String?,
        password: String?,
        gender: Gender?,
        firstName: String?,
        lastName: String?,
        dateOfBirth: Date?,
    ) {
        // Every check runs, so the list holds all problems at once: a blank email with no gender
        // gives [EMAIL_REQUIRED, GENDER_REQUIRED].
        val errors = ArrayList<SignUpValidationError>()
        if (email.isNullOrBlank()) errors.add(SignUpValidationError.EMAIL_REQUIRED)
        // The email must not be blank, but the password only must not be empty, so a password of
        // spaces passes.
        if (password.isNullOrEmpty()) errors.add(SignUpValidationError.PASSWORD_REQUIRED)
        // Each name gets at most one error. A name of only spaces counts as missing, and leading
        // or trailing spaces do not count toward the length limit.
        when {
            firstName.isNullOrBlank() -> errors.add(SignUpValidationError.FIRST_NAME_REQUIRED)
            firstName.trim().length > UserModel.NAME_MAX_LENGTH -> errors.add(SignUpValidationError.FIRST_NAME_TOO_LONG)
        }
        when {
            lastName.isNullOrBlank() -> errors.add(SignUpValidationError.LAST_NAME_REQUIRED)
            lastName.trim().length > UserModel.NAME_MAX_LENGTH -> errors.add(SignUpValidationError.LAST_NAME_TOO_LONG)
        }
        if (dateOfBirth == null) errors.add(SignUpValidationError.BIRTHDATE_REQUIRED)
        if (gender == null) errors.add(SignUpValidationError.GENDER_REQUIRED)

        if (errors.isNotEmpty()) {
            // Errors are logged by their lowercased names, such as "email_required".
            analytics.trackSignupAttempted(errors.map { it.name.lowercase() }, ANALYTICS_SCREEN)
            mutableSignUpValidationErrors.value = errors
            return
        }

        val user = userCreationModelManager.user
        user.email = email
        // The non-null assertions hold here because an empty error list means every field passed
        // the checks above.
        user.firstName = firstName!!.trim()
        user.lastName = lastName!!.trim()
        user.gender = gender
        // The Date is turned into a LocalDate through a Calendar in the device's default time
        // zone.
        user.birthdate = LocalDate.fromCalendar(Calendar.getInstance().apply { time = dateOfBirth!! })
        userCreationModelManager.email = email
        userCreationModelManager.password = password

        // The status is set to IN_PROGRESS before the check starts, so the screen can show it is
        // waiting.
        mutableExistingUserStatus.value = ExistingUserStatus.IN_PROGRESS
        // Cancelling the previous job keeps an older check from posting its status after this one.
        existingUserJob?.cancel()
        // A stored result is cleared before waiting; otherwise filterNotNull().first() could take
        // a previous check's result at once.
        userCreateProcessManager.clearExistingUserResult()
        // The collector is launched on viewModelScope, which runs on the main thread, before the
        // check is requested below.
        existingUserJob = viewModelScope.launch {
            val result = userCreateProcessManager.existingUserResultFlow.filterNotNull().first()
            // The result is cleared once read, so the next validation starts from empty.
            userCreateProcessManager.clearExistingUserResult()
            val status = statusOf(result)
            if (status == ExistingUserStatus.SUCCESS) {
                analytics.trackSignupAttemptedSuccess(ANALYTICS_SCREEN)
            } else {
                // A failure is logged under its lowercased status name, such as "network_error".
                analytics.trackSignupAttempted(listOf(status.name.lowercase()), ANALYTICS_SCREEN)
            }
            mutableExistingUserStatus.value = status
        }
        // This starts the check; its result arrives through existingUserResultFlow and is
        // collected by the job above.
        userCreateProcessManager.checkForExistingUser()
    }

    /**
     * The order of cases matters. For example, success with the email in use, no reconcile user
     * and a signed-in current user gives EMAIL_IN_USE_SIGNED_IN. With no signed-in user the same
     * result gives EMAIL_IN_USE.
     */
    private fun statusOf(result: CheckExistingUserResult): ExistingUserStatus {
        return when {
            !result.isSuccess -> ExistingUserStatus.NETWORK_ERROR
            !result.isEmailInUse -> ExistingUserStatus.SUCCESS
            result.reconcileUser != null -> ExistingUserStatus.ATTEMPTED_WITH_SOCIAL
            userManager.currentUser != null -> ExistingUserStatus.EMAIL_IN_USE_SIGNED_IN
            else -> ExistingUserStatus.EMAIL_IN_USE
        }
    }

    /**
     * Stops a running check; no status arrives for it.
     */
    fun cancelRegistration() {
        existingUserJob?.cancel()
        existingUserJob = null
        userCreateProcessManager.cancel()
        // Only a waiting status is cleared; a status that has already arrived is kept for the
        // screen.
        if (mutableExistingUserStatus.value == ExistingUserStatus.IN_PROGRESS) {
            mutableExistingUserStatus.value = null
        }
    }

    /**
     * Resets the status to null once the screen has acted on it.
     */
    fun clearExistingUserStatus() {
        mutableExistingUserStatus.value = null
    }

    /**
     * Resets the error list to null once the screen has shown it.
     */
    fun clearExistingValidationErrors() {
        mutableSignUpValidationErrors.value = null
    }

    private companion object {
        /**
         * The screen name sent with every sign-up analytics event here.
         */
        const val ANALYTICS_SCREEN = "native_registration"
    }
}
