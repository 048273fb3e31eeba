/*
 * Backs the personalization step for both a new account and a signed-in account being completed.
 * Fields are read from and written to the signed-in user when there is one, else the user held by
 * UserCreationModelManager. That manager also carries the consent location, age-gate location,
 * photo and opt-in between screens. Four LiveData streams report age gate, consent check, photo
 * and save outcomes, and each has a clear method that resets it to null. The age check and the
 * save of a signed-in user run on the IO dispatcher. The consent check runs through a task whose
 * callbacks post the status.
 */
package com.velvadex.android.activity.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager
import com.velvadex.android.dataprivacy.GetUnacceptedConsentsStatusTask
import com.velvadex.android.registration.UserCreationModelManager
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.UaException
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.User
import dagger.hilt.android.lifecycle.HiltViewModel
import io.uacf.consentservices.sdk.UacfConsent
import io.uacf.core.api.UacfApiException
import java.io.File
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

@HiltViewModel
class PersonalizationUserViewModel @Inject constructor(
    private val userCreationModelManager: UserCreationModelManager,
    private val dataPrivacyConsentsManager: DataPrivacyConsentsManager,
    private val userManager: UserManager,
    private val dispatcherProvider: DispatcherProvider,
) : BaseViewModel() {

    /**
     * What the screen holds beyond the user's fields: the chosen profile photo.
     */
    class Model(var photoFile: File? = null)

    /**
     * Starts from the photo already held by the manager, so a photo picked earlier shows up again.
     */
    val model = Model(userCreationModelManager.profilePhoto)

    private val mutableAgeGateStatus = MutableLiveData<AgeGateStatus?>()
    val ageGateStatus: LiveData<AgeGateStatus?>
        get() = mutableAgeGateStatus

    private val mutableConsentCheckStatus = MutableLiveData<ConsentCheckStatus?>()
    val consentCheckStatus: LiveData<ConsentCheckStatus?>
        get() = mutableConsentCheckStatus

    private val mutablePhotoUpdated = MutableLiveData<File?>()
    val photoUpdated: LiveData<File?>
        get() = mutablePhotoUpdated

    private val mutableSavePersonalizationStatus = MutableLiveData<SavePersonalizationStatus?>()
    val savePersonalizationStatus: LiveData<SavePersonalizationStatus?>
        get() = mutableSavePersonalizationStatus

    /**
     * Users whose consent location is the USA accept the join agreement by joining and are asked
     * for the email opt-in on this screen; everyone else ticks the agreement here.
     */
    val isUSAUser: Boolean
        get() = USA_ISO_CODE.equals(userCreationModelManager.consentLocation?.isoCode, ignoreCase = true)

    /**
     * An account that already exists (signed in while completing it) is updated in place;
     * otherwise the fields go to the account being created.
     */
    private val user: User
        get() = userManager.currentUser ?: userCreationModelManager.user

    /**
     * Compares the user's age on their birthdate with the minimum age of their consent location.
     * Without a location or birthdate there is nothing to hold the user back.
     */
    fun checkAgeGateStatus() {
        // LOADING is set synchronously, before the coroutine reads anything.
        mutableAgeGateStatus.value = AgeGateStatus.LOADING
        viewModelScope.launch(dispatcherProvider.io()) {
            val status = try {
                val location = userCreationModelManager.consentLocation
                var ageGate = userCreationModelManager.ageGateConsentLocation
                // The age-gate location is fetched only once and stored in the manager, so later
                // checks skip the request.
                if (ageGate == null && location != null) {
                    ageGate = dataPrivacyConsentsManager.getAgeGateConsentLocation(location.isoCode)
                    userCreationModelManager.ageGateConsentLocation = ageGate
                }
                // The signed-in user's birthdate is read if there is one; otherwise the one on the
                // account being created.
                val birthdate = user.birthdate
                // For example, with a minimum age of 16, a user who turns 16 tomorrow is 15 by
                // ageInYears, so the result is FAILED.
                if (ageGate == null || birthdate == null) {
                    AgeGateStatus.PASSED
                } else if (ageInYears(birthdate.toCalendar()) < ageGate.minimumAge) {
                    AgeGateStatus.FAILED
                } else {
                    AgeGateStatus.PASSED
                }
            } catch (e: UacfApiException) {
                // Only UacfApiException is mapped to ERROR.
                MmfLogger.error(PersonalizationUserViewModel::class.java, "Unable to read the minimum age", e)
                AgeGateStatus.ERROR
            }
            mutableAgeGateStatus.postValue(status)
        }
    }

    /**
     * Takes the difference in years and subtracts one if this year's birthday has not come yet.
     * For example, today Mar 5 against Mar 6 twenty years earlier gives 19. A Feb 29 birthday
     * counts on Mar 1 in non-leap years.
     */
    private fun ageInYears(birthdate: Calendar): Int {
        val today = Calendar.getInstance()
        var age = today.get(Calendar.YEAR) - birthdate.get(Calendar.YEAR)
        val todayMonth = today.get(Calendar.MONTH)
        val birthMonth = birthdate.get(Calendar.MONTH)
        if (todayMonth < birthMonth ||
            (todayMonth == birthMonth && today.get(Calendar.DAY_OF_MONTH) < birthdate.get(Calendar.DAY_OF_MONTH))
        ) {
            age--
        }
        return age
    }

    fun clearAgeGateStatus() {
        mutableAgeGateStatus.value = null
    }

    /**
     * A new task comes from the provider on each call, and its callbacks post to
     * consentCheckStatus.
     */
    fun fetchUnacceptedConsents(taskProvider: Provider<GetUnacceptedConsentsStatusTask>) {
        taskProvider.get()
            .setGetUnacceptedConsentsStatusCallback(UnacceptedConsentsCallback())
            .execute()
    }

    fun clearConsentStatus() {
        mutableConsentCheckStatus.value = null
    }

    private inner class UnacceptedConsentsCallback :
        GetUnacceptedConsentsStatusTask.GetUnacceptedConsentsStatusCallback {
        override fun onPreExecute() {
            mutableConsentCheckStatus.postValue(ConsentCheckStatus.LOADING)
        }

        override fun onPostExecute(unacceptedConsents: List<UacfConsent>) {
            // An empty list means every required consent is already accepted.
            mutableConsentCheckStatus.postValue(
                if (unacceptedConsents.isEmpty()) {
                    ConsentCheckStatus.NO_UNACCEPTED_CONSENTS
                } else {
                    ConsentCheckStatus.UNACCEPTED_CONSENTS
                }
            )
        }

        override fun onErrorRetrievingConsents() {
            mutableConsentCheckStatus.postValue(ConsentCheckStatus.ERROR)
        }

        /**
         * No work is needed once the task finishes; the earlier callbacks already posted the
         * outcome.
         */
        override fun onFinally() = Unit
    }

    /**
     * Keeps the chosen profile photo (null removes it) and tells the screen.
     */
    fun updateModel(photoFile: File?) {
        // The photo is kept in three places: the model for this screen, the manager for later
        // screens, and the stream for observers.
        model.photoFile = photoFile
        userCreationModelManager.profilePhoto = photoFile
        mutablePhotoUpdated.postValue(photoFile)
    }

    /**
     * Read from the current user object; null while the value is unset.
     */
    fun getUserField(field: UserPersonalizationField): Double? {
        return when (field) {
            UserPersonalizationField.HEIGHT -> user.height
            UserPersonalizationField.WEIGHT -> user.weight
        }
    }

    /**
     * Writes only to the user object in memory. For a signed-in user, the server copy changes only
     * when saveUserPersonalization runs.
     */
    fun setUserField(field: UserPersonalizationField, value: Double) {
        when (field) {
            UserPersonalizationField.HEIGHT -> user.height = value
            UserPersonalizationField.WEIGHT -> user.weight = value
        }
    }

    /**
     * Saves what the screen collected and says where the flow goes next. A field left empty on
     * screen is cleared.
     */
    fun saveUserPersonalization(
        hasAcceptedJoinAgreement: Boolean,
        hasAcceptedSubscription: Boolean,
        heightString: String?,
        weightString: String?,
    ) {
        // Non-US users must tick the agreement. Without it nothing is changed, and only this
        // status is sent.
        if (!isUSAUser && !hasAcceptedJoinAgreement) {
            mutableSavePersonalizationStatus.value = SavePersonalizationStatus.HAVE_NOT_ACCEPTED_GDPR
            return
        }

        val editedUser = user
        // A blank field clears the value. Non-blank strings are not parsed here; their values come
        // through setUserField.
        if (heightString.isNullOrBlank()) editedUser.height = null
        if (weightString.isNullOrBlank()) editedUser.weight = null
        // The opt-in is recorded only for US users; for anyone else the manager keeps its earlier
        // value.
        if (isUSAUser) {
            userCreationModelManager.isPromotionalOptIn = hasAcceptedSubscription
        }

        val existingUser = userManager.currentUser
        if (existingUser != null) {
            // A signed-in user is saved on the IO dispatcher. LOCATION_PERMISSION_NEEDED is posted
            // even when the save fails, which is only logged.
            viewModelScope.launch(dispatcherProvider.io()) {
                try {
                    userManager.updateUser(existingUser)
                } catch (e: UaException) {
                    MmfLogger.error(PersonalizationUserViewModel::class.java, "Unable to save the personalization", e)
                }
                mutableSavePersonalizationStatus.postValue(SavePersonalizationStatus.LOCATION_PERMISSION_NEEDED)
            }
        } else if (isUSAUser) {
            // For a new account nothing is sent here. The status only tells the screen which path
            // comes next, and the fields stay in the manager.
            mutableSavePersonalizationStatus.value = SavePersonalizationStatus.USA_SAVED_PERSONALIZATION
        } else {
            mutableSavePersonalizationStatus.value = SavePersonalizationStatus.GDPR_ACCEPTED_PERSONALIZATION
        }
    }

    fun clearSaveUserPersonalizationStatus() {
        mutableSavePersonalizationStatus.value = null
    }

    private companion object {
        /**
         * Compared ignoring case against the consent location's ISO code; a missing location never
         * counts as the USA.
         */
        const val USA_ISO_CODE = "US"
    }
}
