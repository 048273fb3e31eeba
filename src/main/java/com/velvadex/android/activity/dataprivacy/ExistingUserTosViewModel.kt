package com.velvadex.android.activity.dataprivacy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.core.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import io.uacf.consentservices.sdk.UacfConsent
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the terms-of-service screen shown to existing users when a new TOS must be accepted: it
 * loads the TOS consent, shows its summary, and sends the acceptance.
 */
@HiltViewModel
class ExistingUserTosViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val dataPrivacyConsentsRepository: DataPrivacyConsentsRepository,
    private val analytics: AnalyticsManager
) : ViewModel() {

    enum class State {
        LOADING,
        SHOW_HOME,
        SHOW_SAVE_FAILED_DIALOG,
        VERIFY_USER_CONSENT,
        SHOW_CONTENT_SUMMARY,
        SHOW_PRIVACY_POLICY,
        SHOW_TERMS_OF_USE,
        SHOW_HELP
    }

    /** content carries the summary url for SHOW_CONTENT_SUMMARY. */
    data class StateData(val state: State, val content: Any? = null)

    private val _stateLiveData = MutableLiveData<StateData>()
    val stateLiveData: LiveData<StateData> = _stateLiveData

    /** What Accept accepts: the TOS and every other required consent not accepted yet (e.g. the privacy policy). */
    private var consents: List<UacfConsent> = emptyList()

    init {
        loadTos()
    }

    /**
     * Accepts the TOS and the other required consents; on success the remaining consents of the user
     * are checked, on failure the save-failed dialog offers a retry. A retry after a failed load
     * loads the TOS again.
     */
    fun acceptClicked() {
        if (consents.isEmpty()) {
            loadTos()
            return
        }
        _stateLiveData.value = StateData(State.LOADING)
        viewModelScope.launch {
            val country = dataPrivacyConsentsRepository.sendConsents(consents.associate { it.id to true })
            if (country != null) {
                analytics.trackGenericEvent(
                    "consent_acceptance_requested", AnalyticsManager.mapOf(
                        "consent_result", "consents_accepted",
                        "screen_name", SCREEN_NAME,
                        "country_selected", country
                    )
                )
                _stateLiveData.value = StateData(State.VERIFY_USER_CONSENT)
            } else {
                analytics.trackGenericEvent(
                    "consent_acceptance_requested", AnalyticsManager.mapOf(
                        "consent_result", "failed",
                        "screen_name", SCREEN_NAME,
                        "country_selected", null
                    )
                )
                _stateLiveData.value = StateData(State.SHOW_SAVE_FAILED_DIALOG)
            }
        }
    }

    fun helpClicked() {
        analytics.trackGenericEvent("help_tapped", AnalyticsManager.mapOf("screen_name", SCREEN_NAME))
        _stateLiveData.value = StateData(State.SHOW_HELP)
    }

    fun privacyPolicyClicked() {
        _stateLiveData.value = StateData(State.SHOW_PRIVACY_POLICY)
    }

    fun termsOfUseClicked() {
        _stateLiveData.value = StateData(State.SHOW_TERMS_OF_USE)
    }

    private fun loadTos() {
        _stateLiveData.value = StateData(State.LOADING)
        viewModelScope.launch {
            val consent = try {
                withContext(dispatcherProvider.io()) { dataPrivacyConsentsRepository.getConsentTos() }
            } catch (e: Exception) {
                _stateLiveData.value = StateData(State.SHOW_SAVE_FAILED_DIALOG)
                return@launch
            }
            val required = dataPrivacyConsentsRepository.getUnacceptedConsents()
            if (required == null) {
                _stateLiveData.value = StateData(State.SHOW_SAVE_FAILED_DIALOG)
                return@launch
            }
            consents = listOfNotNull(consent) + required
            // Nothing waiting for acceptance: nothing to show here.
            _stateLiveData.value = if (consents.isEmpty()) {
                StateData(State.SHOW_HOME)
            } else {
                StateData(State.SHOW_CONTENT_SUMMARY, consent?.url)
            }
        }
    }

    companion object {
        private const val SCREEN_NAME = "tos_interrupt"

        fun provideFactory(
            dispatcherProvider: DispatcherProvider,
            dataPrivacyConsentsRepository: DataPrivacyConsentsRepository,
            analytics: AnalyticsManager
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return ExistingUserTosViewModel(dispatcherProvider, dataPrivacyConsentsRepository, analytics) as T
                }
            }
    }
}
