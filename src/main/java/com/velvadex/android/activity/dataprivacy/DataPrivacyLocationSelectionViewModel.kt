/*
 * Drives a screen where the user picks a consent location from a list. On creation it loads the
 * locations on the io dispatcher and preselects one from the saved "startingLocation" ISO code or
 * from the repository's guess. locationSelected resolves a tapped display name in a background
 * job, fills the user creation model and tracks an analytics event. next waits for that job, then
 * either saves the location to the server for a current user or posts FINISH. Every outcome
 * reaches the UI as a Data value posted to stateLiveData.
 */
package com.velvadex.android.activity.dataprivacy

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.dataprivacy.DataPrivacyConsentsStorage
import com.velvadex.android.registration.UserCreationModelManager
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.premium.user.UserManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.uacf.consentservices.sdk.UacfAgeGateConsentLocation
import io.uacf.consentservices.sdk.UacfConsentLocation
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.internal.immutableListOf

class DataPrivacyLocationSelectionViewModel @AssistedInject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val dataPrivacyConsentsRepository: DataPrivacyConsentsRepository,
    private val analytics: AnalyticsManager,
    private val userCreationModelManager: UserCreationModelManager,
    private val userManager: UserManager,
    @Assisted private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Payload of SHOW_LOCATIONS; selectedLocation is null when neither the saved ISO code nor the
     * guess matched an entry, and locations holds display names in repository order.
     */
    data class Locations(
        val selectedLocation: UacfConsentLocation?,
        val locations: List<String>,
    )

    enum class State {
        LOADING,
        SHOW_SAVE_FAILED_DIALOG,
        SHOW_LOCATIONS,
        LOCATION_SAVED,
        SHOW_HOME,
        FINISH
    }

    /**
     * content carries Locations for SHOW_LOCATIONS and the chosen location, which may be null, for
     * FINISH; this class never sets exception.
     */
    data class Data<T>(
        val state: State,
        val content: T? = null,
        val exception: Exception? = null
    )

    /**
     * Written by the job started in locationSelected and read by next() and saveLocation(); stays
     * null until a description resolves to a location.
     */
    private var chosenUacfConsentLocation: UacfConsentLocation? = null
    /**
     * Holds only the latest job, so next() waits for the most recent selection and not for earlier
     * ones.
     */
    private var locationSelectedJob: Job? = null
    private val _stateLiveData = MutableLiveData<Data<Any>>()
    val stateLiveData: MutableLiveData<Data<Any>>
        get() = _stateLiveData

    init {
        setupLocations()
    }

    private fun setupLocations() {
        val startingLocation =
            savedStateHandle.get<String>("startingLocation")
        viewModelScope.launch(dispatcherProvider.io()) {
            val locations = ArrayList<String>()
            // A null result becomes an empty list, so the screen gets no names and no
            // preselection.
            val consentLocations =
                dataPrivacyConsentsRepository.getConsentLocations() ?: immutableListOf<UacfConsentLocation>()
            val usersNewLocationGuess =
                dataPrivacyConsentsRepository.getUsersCurrentConsentLocationGuess() ?: ""
            var startingConsentLocation: UacfConsentLocation? = null
            var usersNewLocation: UacfConsentLocation? = null
            // Each match overwrites the earlier one, so if two entries share an ISO code the last
            // one in the list is kept.
            consentLocations.forEach {
                locations.add(it.displayName)
                if (it.isoCode == startingLocation) startingConsentLocation = it
                if (it.isoCode == usersNewLocationGuess) usersNewLocation = it
            }

            // The starting location takes precedence over the guessed one
            val selectedLocation = startingConsentLocation ?: usersNewLocation

            // postValue is used because this block runs on the io dispatcher, not the main thread.
            _stateLiveData.postValue(
                Data(
                    State.SHOW_LOCATIONS,
                    Locations(selectedLocation, locations)
                )
            )
        }
    }

    fun next() {
        viewModelScope.launch {
            // Waiting keeps a quick tap on next from reading the location before the lookup has
            // stored it; if nothing was ever selected the job is null and this returns at once.
            locationSelectedJob?.join()
            // Saving needs both a current user and a resolved location; without either, FINISH is
            // posted, carrying null when nothing was chosen.
            if (userManager.currentUser != null && chosenUacfConsentLocation != null) {
                saveLocation()
            } else {
                _stateLiveData.postValue(
                    Data(
                        State.FINISH,
                        chosenUacfConsentLocation
                    )
                )
            }
        }
    }

    /**
     * LOADING is posted before the request; if no location is chosen the run block is skipped and
     * LOCATION_SAVED is still posted.
     */
    fun saveLocation() {
        _stateLiveData.postValue(
            Data(
                State.LOADING
            )
        )
        viewModelScope.launch(dispatcherProvider.io()) {
            try {
                chosenUacfConsentLocation?.run {
                    dataPrivacyConsentsRepository.sendLocationToServer(this)
                }
                _stateLiveData.postValue(
                    Data(
                        State.LOCATION_SAVED
                    )
                )
            } catch (e: Exception) {
                MmfLogger.error(
                    DataPrivacyLocationSelectionViewModel::class.java,
                    "Failed to save location to server",
                    e
                )

                // After a failed save, the user gets a retry dialog unless consents were skipped,
                // in which case the flow goes on to home.
                if (!DataPrivacyConsentsStorage.getInstance().userSkippedConsents()) {
                    _stateLiveData.postValue(
                        Data(
                            State.SHOW_SAVE_FAILED_DIALOG
                        )
                    )
                } else {
                    _stateLiveData.postValue(
                        Data(
                            State.SHOW_HOME
                        )
                    )
                }
            }
        }
    }

    fun locationSelected(countryDescription: String) {
        // The lookup runs on the io dispatcher; next() waits for it to finish before reading the
        // location.
        locationSelectedJob = viewModelScope.launch(dispatcherProvider.io()) {
            chosenUacfConsentLocation =
                dataPrivacyConsentsRepository.getUacfConsentLocationFromDescription(
                    countryDescription
                )
            val isoCode = chosenUacfConsentLocation?.run { isoCode }
            MmfLogger.debug(
                DataPrivacyLocationSelectionViewModel::class.java,
                "IDM location selected: $countryDescription ISO code: $isoCode"
            )
            // The age gate lookup runs only for a resolved ISO code; otherwise the model keeps its
            // earlier ageGateConsentLocation.
            isoCode?.let {
                val ageGateConsentLocation: UacfAgeGateConsentLocation? =
                    dataPrivacyConsentsRepository.getAgeGateConsentLocation(isoCode)
                userCreationModelManager.ageGateConsentLocation = ageGateConsentLocation
            }
            // Without a current user the choice is stored on the user creation model, even when it
            // is null.
            if (userManager.currentUser == null) {
                userCreationModelManager.consentLocation = chosenUacfConsentLocation
            }

            // The event name depends on the "userFlow" argument; any value other than
            // "country_selection" counts as registration.
            if (savedStateHandle.get<String>("userFlow") == "country_selection") {
                analytics.trackGenericEvent(
                    "location_tapped",
                    mapOf("country_selected" to chosenUacfConsentLocation?.isoCode)
                )
            } else {
                analytics.trackGenericEvent(
                    "reg_location_tapped",
                    mapOf("country_selected" to chosenUacfConsentLocation?.isoCode)
                )
            }
        }
    }

    /**
     * Lets the injector build this view model with a SavedStateHandle supplied at creation time.
     */
    @AssistedFactory
    interface Factory : BaseViewModel.AssistedSavedStateViewModelFactory<DataPrivacyLocationSelectionViewModel>
}
