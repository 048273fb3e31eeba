/*
 * Drives a data-privacy consent screen used both during registration and for existing users.
 * Consent rows live in the SavedStateHandle under "consent_row_data", so the exposed LiveData and
 * every write go through that one key and survive process death. setupConsents must run first: it
 * fills the rows from saved state or the repository and decides the address state. Later calls
 * toggle rows, then acceptConsents either asks the UI for a dialog, sends the consents to the
 * server, or hands them to account creation. Each outcome reaches the UI as a Data value on
 * stateLiveData.
 */
package com.velvadex.android.activity.dataprivacy

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.dataprivacy.DataPrivacyConsentsStorage
import com.velvadex.android.registration.UserCreationModelManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.uacf.consentservices.sdk.UacfConsent
import kotlinx.android.parcel.Parcelize
import kotlinx.coroutines.launch

class DataPrivacyConsentsViewModel @AssistedInject constructor(
    private val dataPrivacyConsentsRepository: DataPrivacyConsentsRepository,
    private val userCreationModelManager: UserCreationModelManager,
    private val analytics: AnalyticsManager,
    @Assisted private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Reads live from saved state, so any savedStateHandle.set on this key re-emits to observers.
     */
    val consentsLiveData: LiveData<List<DataPrivacyConsentRowData>> = savedStateHandle.getLiveData<List<DataPrivacyConsentRowData>>("consent_row_data")
    val stateLiveData = MutableLiveData<Data<Any>>()

    /**
     * Read once at construction with false as the default; screenName is fixed from it and tags
     * every analytics event.
     */
    private var isExistingUser: Boolean = savedStateHandle.get<Boolean>("existing_user") ?: false
    private var screenName: String = if (isExistingUser) "consent_interrupt" else "registration_consents"

    fun updateConsentCheck(dataPrivacyConsentRowData: DataPrivacyConsentRowData) {
        // The matching row is changed in place; re-setting the same list afterwards is what makes
        // consentsLiveData emit. An unknown id leaves the rows unchanged but still re-emits.
        val consents = savedStateHandle.get<List<DataPrivacyConsentRowData>>("consent_row_data")
        val consent = consents?.find { it.uacfConsent.id == dataPrivacyConsentRowData.uacfConsent.id }
        consent?.checked = dataPrivacyConsentRowData.checked

        savedStateHandle.set("consent_row_data", consents)
    }

    fun acceptConsents() {
        val consents = consentsLiveData.value ?: return

        val consentsAcceptedMap = hashMapOf<String, Boolean>()
        val consentsDenied = mutableListOf<String>()

        // The map is only used when nothing is denied, so all its values are true. With three rows
        // and one unchecked, consentsDenied holds one id and the dialog path is taken.
        consents.forEach {
            consentsAcceptedMap[it.uacfConsent.id] = true
            if (!it.checked) {
                consentsDenied.add(it.uacfConsent.id)
            }
        }

        if (consentsDenied.isNotEmpty()) {
            sendAgeGateAnalytics(consentsDenied)
            stateLiveData.postValue(Data(State.SHOW_DIALOG))
        } else {
            // Existing users send the consents to the server now. New users store them on
            // userCreationModelManager for account creation later.
            if (isExistingUser) {
                sendConsents(consentsAcceptedMap)
            } else {
                userCreationModelManager.acceptedConsents = consentsAcceptedMap
                sendConsentAcceptedAnalytics(screenName)
                stateLiveData.postValue(Data(State.SHOW_CREATE_ACCOUNT))
            }
        }
    }

    fun showPrivacyPolicy() {
        analytics.trackGenericEvent("privacy_policy_tapped", AnalyticsManager.mapOf("screen_name", screenName))
        stateLiveData.postValue(Data(State.SHOW_PRIVACY_POLICY))
    }

    fun showTermsOfUse() {
        analytics.trackGenericEvent("privacy_policy_tapped", AnalyticsManager.mapOf("screen_name", screenName))
        stateLiveData.postValue(Data(State.SHOW_TERMS_OF_USE))
    }

    fun showAboutUa() {
        stateLiveData.postValue(Data(State.SHOW_ABOUT_UA))
    }

    fun setupConsents() {
        // A list restored from saved state avoids a second network fetch after recreation.
        val consents = savedStateHandle.get<List<UacfConsent>>("unaccepted_consents_list")

        if (consents == null) {
            fetchUnacceptedConsents()
        } else {
            setupConsentList(consents)
        }

        // A non-null location means the registration flow, where only the "Canada" standard shows
        // the address. A null location triggers a server status fetch instead.
        val isRegistrationConsents = userCreationModelManager.ageGateConsentLocation
        var showAddress = false

        if (isRegistrationConsents != null) {
            if (isRegistrationConsents.standard == "Canada") {
                showAddress = true
            }
        } else {
            getConsentStatus()
        }

        // Posted after any LOADING from the calls above, so the address state is the last value
        // set here.
        stateLiveData.postValue(Data(if (showAddress) State.SHOW_ADDRESS else State.HIDE_ADDRESS))
    }

    /**
     * The screenName parameter shadows the property, so the caller's value is what gets tracked.
     */
    fun sendConsentDetailsAnalytics(screenName: String, consentId: String, url: String) {
        analytics.trackGenericEvent("learnmore_tapped", AnalyticsManager.mapOf("consent_learned", consentId, "screen_name", screenName))
        stateLiveData.postValue(Data(State.SHOW_CONSENT_DETAILS, url))
    }

    fun fetchUnacceptedConsents() {
        stateLiveData.postValue(Data(State.LOADING))
        viewModelScope.launch {
            val unacceptedConsents = dataPrivacyConsentsRepository.getUnacceptedConsents()
            // A null result from the repository is treated as a failure and shown as the
            // save-failed dialog.
            if (unacceptedConsents != null) {
                setupConsentList(unacceptedConsents)
            } else {
                stateLiveData.postValue(Data(State.SHOW_SAVE_FAILED_DIALOG))
            }
        }
    }

    fun help() {
        analytics.trackGenericEvent("help_tapped", AnalyticsManager.mapOf("screen_name", screenName))
        stateLiveData.postValue(Data(State.SHOW_HELP))
    }

    private fun setupConsentList(unacceptedConsents: List<UacfConsent>) {
        // Every consent starts unchecked because of the row's default. Writing the key publishes
        // the rows through consentsLiveData.
        val listRowData = mutableListOf<DataPrivacyConsentRowData>()
        unacceptedConsents.forEach {
            listRowData.add(DataPrivacyConsentRowData(it))
        }
        savedStateHandle.set("consent_row_data", listRowData)
    }

    private fun getConsentStatus() {
        stateLiveData.postValue(Data(State.LOADING))
        viewModelScope.launch {
            val result = dataPrivacyConsentsRepository.getConsentStatus()
            // Whatever the repository returns, null included, is forwarded as content for the UI
            // to interpret.
            stateLiveData.postValue(Data(State.CONSENT_STATUS, result))
        }
    }

    private fun sendConsents(consentsAcceptedMap: HashMap<String, Boolean>) {
        stateLiveData.postValue(Data(State.LOADING))
        viewModelScope.launch {
            val result = dataPrivacyConsentsRepository.sendConsents(consentsAcceptedMap)
            // On success the result is passed as the analytics country. On failure, home is still
            // shown unless the user had skipped consents before.
            if (result != null) {
                sendConsentAcceptedAnalytics(screenName, result)
                stateLiveData.postValue(Data(State.SHOW_HOME))
            } else {
                sendGeneralErrorAnalytics(screenName)
                if (DataPrivacyConsentsStorage.getInstance().userSkippedConsents()) {
                    stateLiveData.postValue(Data(State.SHOW_SAVE_FAILED_DIALOG))
                } else {
                    stateLiveData.postValue(Data(State.SHOW_HOME))
                }
            }
        }
    }

    private fun sendAgeGateAnalytics(consentsDenied: MutableList<String>) {
        // The country is looked up asynchronously, so this event may be tracked after the dialog
        // state is posted.
        viewModelScope.launch {
            val country = dataPrivacyConsentsRepository.getUserCountry()
            analytics.trackGenericEvent(
                "consent_acceptance_requested", AnalyticsManager.mapOf(
                    "consent_result", "consents_denied",
                    "screen_name", screenName,
                    "consents_denied", consentsDenied,
                    "country_selected", country
                )
            )
        }
    }

    /**
     * The default country is evaluated at each call from the current consent location.
     */
    private fun sendConsentAcceptedAnalytics(screenName: String, country: String? = userCreationModelManager.consentLocation.isoCode) {
        analytics.trackGenericEvent(
            "consent_acceptance_requested", AnalyticsManager.mapOf(
                "consent_result", "consents_accepted",
                "screen_name", screenName,
                "country_selected", country
            )
        )
    }

    private fun sendGeneralErrorAnalytics(screenName: String) {
        analytics.trackGenericEvent(
            "consent_acceptance_requested", AnalyticsManager.mapOf(
                "consent_result", "failed",
                "screen_name", screenName,
                "country_selected", null
            )
        )
    }

    /**
     * content carries extras such as the consent URL or the status result.
     */
    data class Data<T>(val state: State, val content: T? = null, val exception: Exception? = null)

    enum class State {
        LOADING, SHOW_ADDRESS, HIDE_ADDRESS, SHOW_HELP, SHOW_CONSENT_DETAILS, SHOW_DIALOG, SHOW_SAVE_FAILED_DIALOG, SHOW_CREATE_ACCOUNT, CONSENT_STATUS, SHOW_HOME, SHOW_TERMS_OF_USE, SHOW_PRIVACY_POLICY, SHOW_ABOUT_UA
    }

    /**
     * Assisted injection lets the SavedStateHandle be supplied when the view model is created.
     */
    @AssistedFactory
    interface Factory : BaseViewModel.AssistedSavedStateViewModelFactory<DataPrivacyConsentsViewModel>

    /**
     * Parcelable so rows can be stored in SavedStateHandle; checked is mutable because
     * updateConsentCheck edits rows in place.
     */
    @SuppressLint("ParcelCreator")
    @Parcelize
    data class DataPrivacyConsentRowData(
        val uacfConsent: UacfConsent,
        var checked: Boolean = false
    ) : Parcelable
}
