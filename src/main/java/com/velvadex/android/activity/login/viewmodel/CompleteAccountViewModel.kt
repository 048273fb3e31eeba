/*
 * Drives the complete-account screen through two LiveData streams: validation errors, and a
 * location state whose State tells the screen what to show. setupLocations fills the location
 * picker. locationSelected turns a picked name into chosenLocation and the shared
 * UserCreationModelManager, in a coroutine kept as locationLookup. validateUserEnteredInfo saves
 * the signed-in user, waits for that lookup, and then calls saveLocation or reports FINISH. All
 * repository and server work runs on the IO dispatcher, and results are posted back.
 */
package com.velvadex.android.activity.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.dataprivacy.DataPrivacyConsentsRepository
import com.velvadex.android.activity.dataprivacy.DataPrivacyLocationSelectionViewModel.Data
import com.velvadex.android.activity.dataprivacy.DataPrivacyLocationSelectionViewModel.Locations
import com.velvadex.android.activity.dataprivacy.DataPrivacyLocationSelectionViewModel.State
import com.velvadex.android.activity.login.UserModel
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.registration.UserCreationModelManager
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.LocalDate
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.Gender
import dagger.hilt.android.lifecycle.HiltViewModel
import io.uacf.consentservices.sdk.UacfConsentLocation
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Completes an account that was signed in but lacks its name, birthdate, gender or consent
 * location: validates the entries, saves them to the signed-in user, then saves the location.
 */
@HiltViewModel
class CompleteAccountViewModel @Inject constructor(
    private val dataPrivacyConsentsRepository: DataPrivacyConsentsRepository,
    private val userCreationModelManager: UserCreationModelManager,
    private val userManager: UserManager,
    private val dispatcherProvider: DispatcherProvider,
    private val analytics: AnalyticsManager,
) : BaseViewModel() {

    /**
     * Null means there is nothing to show. clearExistingValidationErrors sets it back to null.
     */
    private val mutableValidationErrors = MutableLiveData<List<CompleteAccountValidationError>?>()
    val completeAccountValidationErrors: LiveData<List<CompleteAccountValidationError>?>
        get() = mutableValidationErrors

    /**
     * Carries LOADING, SHOW_LOCATIONS with a Locations payload, SHOW_SAVE_FAILED_DIALOG with the
     * exception, FINISH, or LOCATION_SAVED.
     */
    private val mutableLocationState = MutableLiveData<Data<Any>>()
    val locationStateLiveData: LiveData<Data<Any>>
        get() = mutableLocationState

    /**
     * Set only by a successful lookup in locationSelected. While it is null, saveLocation returns
     * without doing anything.
     */
    private var chosenLocation: UacfConsentLocation? = null

    /**
     * Only the most recent lookup is kept. A newer pick replaces the reference, and the older job
     * is not cancelled.
     */
    private var locationLookup: Job? = null

    /**
     * Loads the consent locations; [startingIsoCode] (the account's known location) is preselected,
     * else the service's guess for this device.
     */
    fun setupLocations(startingIsoCode: String?) {
        mutableLocationState.postValue(Data(State.LOADING))
        viewModelScope.launch(dispatcherProvider.io()) {
            try {
                // A null list becomes empty, so the picker gets no names and no selection.
                val consentLocations = dataPrivacyConsentsRepository.getConsentLocations().orEmpty()
                val guess = dataPrivacyConsentsRepository.getUsersCurrentConsentLocationGuess()
                val names = consentLocations.map { it.displayName }
                // The account's code wins over the device guess, and lastOrNull picks the last of
                // any duplicates. For example, starting "DE" is not in the list and the guess "FR"
                // is, so FR is preselected. If neither matches, nothing is preselected.
                val selected = consentLocations.lastOrNull { it.isoCode == startingIsoCode }
                    ?: consentLocations.lastOrNull { it.isoCode == guess }
                mutableLocationState.postValue(Data(State.SHOW_LOCATIONS, Locations(selected, names)))
            } catch (e: Exception) {
                MmfLogger.error(CompleteAccountViewModel::class.java, "Unable to load consent locations", e)
                // Any failure, including one from the guess, shows the failure dialog instead of
                // the picker.
                mutableLocationState.postValue(Data(State.SHOW_SAVE_FAILED_DIALOG, exception = e))
            }
        }
    }

    /**
     * Keeps the location shown under [locationName]; the menu's own picks pass [userSelected].
     */
    fun locationSelected(locationName: String?, userSelected: Boolean) {
        // A null name is ignored, and no lookup is started.
        if (locationName == null) return
        locationLookup = viewModelScope.launch(dispatcherProvider.io()) {
            try {
                val location = dataPrivacyConsentsRepository.getUacfConsentLocationFromDescription(locationName)
                    ?: return@launch
                chosenLocation = location
                // Written to the shared manager so that later steps, such as
                // PersonalizationUserViewModel's age gate, see this location.
                userCreationModelManager.consentLocation = location
                userCreationModelManager.ageGateConsentLocation =
                    dataPrivacyConsentsRepository.getAgeGateConsentLocation(location.isoCode)
                // Only picks made from the menu are tracked; a preselection is not.
                if (userSelected) {
                    analytics.trackGenericEvent(
                        "reg_location_tapped",
                        AnalyticsManager.mapOf("country_selected", location.isoCode)
                    )
                }
            } catch (e: Exception) {
                // Only logged. If the age-gate read fails, the location set just above stays set,
                // with the previous age-gate location.
                MmfLogger.error(CompleteAccountViewModel::class.java, "Unable to read the consent location", e)
            }
        }
    }

    /**
     * Validates the entries; with none missing, saves them to the signed-in user of the identity
     * account [uacfId] and then saves the location. Email and password are the ones the account
     * already has.
     */
    fun validateUserEnteredInfo(
        email: String?,
        password: String?,
        gender: Gender?,
        firstName: String?,
        lastName: String?,
        birthDate: Date?,
        uacfId: String,
    ) {
        val errors = ArrayList<CompleteAccountValidationError>()
        // There is a separate check for each field, so every problem is reported at once. For
        // example, a blank first name and no birthdate give [FIRST_NAME_REQUIRED,
        // BIRTHDATE_REQUIRED].
        when {
            firstName.isNullOrBlank() -> errors.add(CompleteAccountValidationError.FIRST_NAME_REQUIRED)
            // This branch runs only when the name is not null or blank. The length is counted
            // after trimming, so padding spaces never push a name over the limit.
            firstName.trim().length > UserModel.NAME_MAX_LENGTH -> errors.add(CompleteAccountValidationError.FIRST_NAME_TOO_LONG)
        }
        when {
            lastName.isNullOrBlank() -> errors.add(CompleteAccountValidationError.LAST_NAME_REQUIRED)
            lastName.trim().length > UserModel.NAME_MAX_LENGTH -> errors.add(CompleteAccountValidationError.LAST_NAME_TOO_LONG)
        }
        if (birthDate == null) errors.add(CompleteAccountValidationError.BIRTHDATE_REQUIRED)
        if (gender == null) errors.add(CompleteAccountValidationError.GENDER_REQUIRED)

        if (errors.isNotEmpty()) {
            // Analytics gets the lowercase names, for example "first_name_required".
            analytics.trackCompleteAccountFlowSignupAttempted(errors.map { it.name.lowercase() }, ANALYTICS_SCREEN)
            // On the success path this stream is left as it was; the screen clears it with
            // clearExistingValidationErrors.
            mutableValidationErrors.value = errors
            return
        }

        mutableLocationState.value = Data(State.LOADING)
        // Read on the calling thread before the launch, so a lookup started after submitting is
        // not awaited.
        val lookup = locationLookup
        viewModelScope.launch(dispatcherProvider.io()) {
            val user = userManager.currentUser
            if (user == null) {
                // With no signed-in user nothing is saved, and the flow still ends with FINISH.
                MmfLogger.error(CompleteAccountViewModel::class.java, "No signed-in user for account $uacfId")
                mutableLocationState.postValue(Data(State.FINISH))
                return@launch
            }
            // The !! cannot fail here: validation already returned for a missing name, gender or
            // birthdate.
            user.firstName = firstName!!.trim()
            user.lastName = lastName!!.trim()
            user.gender = gender
            // Date becomes LocalDate through a Calendar in the device's default time zone.
            user.birthdate = LocalDate.fromCalendar(Calendar.getInstance().apply { time = birthDate!! })
            // A blank email keeps the manager's value. The password check is isNullOrEmpty, so a
            // password made only of spaces is still stored.
            if (!email.isNullOrBlank()) {
                userCreationModelManager.email = email
            }
            if (!password.isNullOrEmpty()) {
                userCreationModelManager.password = password
            }
            try {
                userManager.updateUser(user)
                analytics.trackCompleteAccountFlowSignupAttemptedSuccess(ANALYTICS_SCREEN)
            } catch (e: Exception) {
                MmfLogger.error(CompleteAccountViewModel::class.java, "Unable to save account $uacfId", e)
                analytics.trackCompleteAccountFlowSignupAttempted(listOf("error"), ANALYTICS_SCREEN)
                // When the user update fails, the location is not sent, and the failure dialog is
                // shown.
                mutableLocationState.postValue(Data(State.SHOW_SAVE_FAILED_DIALOG, exception = e))
                return@launch
            }
            // Waits for the last lookup so that chosenLocation reflects a pick made just before
            // submitting.
            lookup?.join()
            if (chosenLocation != null) {
                // saveLocation posts LOADING again and then either LOCATION_SAVED or the failure
                // dialog.
                saveLocation()
            } else {
                mutableLocationState.postValue(Data(State.FINISH))
            }
        }
    }

    /**
     * Makes the chosen location the user's consent country.
     */
    fun saveLocation() {
        // Returns without posting anything when no location was chosen.
        val location = chosenLocation ?: return
        mutableLocationState.postValue(Data(State.LOADING))
        viewModelScope.launch(dispatcherProvider.io()) {
            try {
                dataPrivacyConsentsRepository.sendLocationToServer(location)
                // LOCATION_SAVED is the final state when a location was sent; FINISH is used when
                // none was chosen.
                mutableLocationState.postValue(Data(State.LOCATION_SAVED))
            } catch (e: Exception) {
                MmfLogger.error(CompleteAccountViewModel::class.java, "Failed to save location to server", e)
                mutableLocationState.postValue(Data(State.SHOW_SAVE_FAILED_DIALOG, exception = e))
            }
        }
    }

    fun clearExistingValidationErrors() {
        mutableValidationErrors.value = null
    }

    private companion object {
        /**
         * Screen name sent with every complete-account analytics event.
         */
        const val ANALYTICS_SCREEN = "reg_complete_user"
    }
}
