/*
 * Turns the user's privacy settings into a Loading, Success or Error screen state, applies the
 * screen's events to that state, and sends one-off effects such as navigation through a channel.
 * The flow mode comes in separately through OnFlowModeResolved and is kept in flowModeEvent.
 * Because buildSuccessState reads it, the state comes out the same whether the settings or the
 * flow mode arrive first. Accepting first saves a changed region and then accepts all consents.
 * Every handler that changes the state does nothing unless the state is Success.
 */
package com.pelritor.privacy.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvadex.core.analytics.FeatureAnalytics
import com.velvadex.core.logging.FeatureLogger
import com.velvadex.core.navigation.NavigationDestination
import com.velvadex.core.navigation.NavigationEventBus
import com.pelritor.privacy.domain.model.CountryCode
import com.pelritor.privacy.domain.model.PrivacySettings
import com.pelritor.privacy.domain.usecase.AcceptAllConsentsUseCase
import com.pelritor.privacy.domain.usecase.GetPrivacySettingsUseCase
import com.pelritor.privacy.domain.usecase.UpdateCountryRegionUseCase
import com.pelritor.privacy.presentation.R
import com.pelritor.privacy.presentation.state.DataConsentsFlowMode
import com.pelritor.privacy.presentation.state.DataConsentsUiEffect
import com.pelritor.privacy.presentation.state.DataConsentsUiEvent
import com.pelritor.privacy.presentation.state.DataConsentsUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for the Data Consents screen: the consents the user's region asks for, which of them the user
 * has switched on, and accepting them.
 *
 * In the required flow (first time, re-consent, signup, pre-record) every consent must be on before they
 * can be accepted; in the edit flow the user may also leave, and switching one off leads to the remove
 * consents screen.
 */
@HiltViewModel
internal class DataConsentsViewModel @Inject constructor(
    private val getPrivacySettingsUseCase: GetPrivacySettingsUseCase,
    private val acceptAllConsentsUseCase: AcceptAllConsentsUseCase,
    private val updateCountryRegionUseCase: UpdateCountryRegionUseCase,
    private val featureAnalytics: FeatureAnalytics,
    private val navigationEventBus: NavigationEventBus,
    private val featureLogger: FeatureLogger
) : ViewModel() {

    /**
     * Starts as Loading and stays there until the settings stream emits; Error replaces it if that
     * stream fails.
     */
    private val _uiState = MutableStateFlow<DataConsentsUiState>(DataConsentsUiState.Loading)
    val uiState: StateFlow<DataConsentsUiState> = _uiState.asStateFlow()

    /**
     * Rendezvous channel: each effect reaches one collector, so an effect is never shown twice.
     */
    private val _uiEffect = Channel<DataConsentsUiEffect>()
    val uiEffect: Flow<DataConsentsUiEffect> = _uiEffect.receiveAsFlow()

    /**
     * Kept apart from the state so that a flow mode arriving while the state is still Loading is
     * not lost: the next Success built by buildSuccessState picks it up, and acceptConsents reads
     * it for the signup and region checks.
     */
    private var flowModeEvent: DataConsentsUiEvent.OnFlowModeResolved? = null
    /**
     * Last settings from the stream, reused by updateRegionIfChanged so it need not query again.
     */
    private var privacySettings: PrivacySettings? = null

    init {
        featureAnalytics.trackScreen("privacy_center_data_consents")
        // Loading starts as soon as the view model is created, which can be before the screen
        // sends its flow mode.
        loadConsents()
    }

    fun onEvent(event: DataConsentsUiEvent) {
        featureLogger.debug(TAG, "onEvent() called with event: ${event::class.simpleName}")
        when (event) {
            is DataConsentsUiEvent.OnBackClicked -> sendEffect(DataConsentsUiEffect.NavigateBack)
            is DataConsentsUiEvent.OnHelpClicked -> navigationEventBus.emit(NavigationDestination.External.PrivacyCenterHelp)
            is DataConsentsUiEvent.OnAcceptClicked -> acceptConsents()
            is DataConsentsUiEvent.OnConsentChanged -> onConsentChanged(event.consentId, event.isGranted)
            is DataConsentsUiEvent.OnLearnMoreClicked -> onLearnMoreClicked(event.consentId)
            is DataConsentsUiEvent.OnPrivacyPolicyClicked -> navigationEventBus.emit(NavigationDestination.Settings.PrivacyPolicy)
            is DataConsentsUiEvent.OnTermsOfUseClicked -> navigationEventBus.emit(NavigationDestination.Settings.TermsOfUse)
            is DataConsentsUiEvent.OnFlowModeResolved -> onFlowModeResolved(event)
        }
    }

    private fun loadConsents() {
        viewModelScope.launch {
            // Each emission of the settings rebuilds the whole Success state, so switches the user
            // has changed but not yet accepted are replaced by the stored values.
            getPrivacySettingsUseCase()
                .catch { error ->
                    featureLogger.error(TAG, "Loading privacy settings failed", error)
                    // After an error the stream ends, so the state stays Error and later emissions
                    // are not collected.
                    _uiState.value = DataConsentsUiState.Error(R.string.cannot_update_consents_at_this_time)
                }
                .collect { settings ->
                    privacySettings = settings
                    _uiState.value = buildSuccessState(settings)
                }
        }
    }

    private fun buildSuccessState(settings: PrivacySettings): DataConsentsUiState.Success {
        // isSaving is carried over from the current Success, so a settings emission during an
        // accept does not let a second accept through.
        val current = _uiState.value as? DataConsentsUiState.Success
        val flow = flowModeEvent
        // initialConsents records which consents were granted as loaded, for example {"a" to true,
        // "b" to false}; onConsentChanged compares against it to tell a withdrawal apart from
        // undoing a new switch.
        return DataConsentsUiState.Success(
            consents = settings.consents,
            flowMode = flowModeFor(flow),
            isFirstTimeFlow = flow?.isFirstTime ?: false,
            requiresConsentUpdate = flow?.requiresConsentUpdate ?: false,
            isForcedConsentFlow = isForced(flow),
            initialConsents = settings.consents.associate { it.consentId to it.isGranted },
            canAccept = settings.areAllRequiredConsentsGranted(),
            isSaving = current?.isSaving ?: false
        )
    }

    private fun onFlowModeResolved(event: DataConsentsUiEvent.OnFlowModeResolved) {
        flowModeEvent = event
        // Before the first Success the state is left as it is; the stored event is applied when
        // the settings arrive.
        _uiState.update { state ->
            if (state is DataConsentsUiState.Success) {
                state.copy(
                    flowMode = flowModeFor(event),
                    isFirstTimeFlow = event.isFirstTime,
                    requiresConsentUpdate = event.requiresConsentUpdate,
                    isForcedConsentFlow = isForced(event)
                )
            } else {
                state
            }
        }
    }

    private fun onConsentChanged(consentId: String, isGranted: Boolean) {
        val state = _uiState.value as? DataConsentsUiState.Success ?: return
        // Only the matching consent changes; an unknown id leaves the list as it was but still
        // rewrites the state and sends the toggle event.
        val consents = state.consents.map { if (it.consentId == consentId) it.copy(isGranted = isGranted) else it }
        // Here canAccept needs every consent in the list to be granted.
        _uiState.value = state.copy(consents = consents, canAccept = consents.all { it.isGranted })
        featureAnalytics.trackEvent(
            "consent_toggled",
            mapOf("consent_id" to consentId, "granted" to isGranted, "screen_name" to "privacy_center_data_consents")
        )
        // Taking back a consent that was given is done through the remove consents screen, which
        // explains what withdrawing means for the account.
        if (!isGranted && state.flowMode == DataConsentsFlowMode.EditConsents && state.initialConsents[consentId] == true) {
            // Example: in edit mode, "a" loaded as granted and then switched off sends this
            // effect; "b" loaded off, switched on and then off again, does not. In the required
            // flow nothing is sent.
            sendEffect(DataConsentsUiEffect.NavigateToRemoveConsents)
        }
    }

    private fun onLearnMoreClicked(consentId: String) {
        val state = _uiState.value as? DataConsentsUiState.Success ?: return
        // An unknown id, or a consent whose link is null or blank, ends quietly with no effect.
        val consent = state.consents.firstOrNull { it.consentId == consentId } ?: return
        val url = consent.contentUrl
        if (url.isNullOrBlank()) {
            featureLogger.debug(TAG, "Consent $consentId has no learn more link")
            return
        }
        sendEffect(DataConsentsUiEffect.NavigateToLearnMore(url = url, title = consent.title))
    }

    private fun acceptConsents() {
        val state = _uiState.value as? DataConsentsUiState.Success ?: return
        // Guards against repeated taps: a second accept is ignored until isSaving is cleared.
        if (!state.canAccept || state.isSaving) return
        _uiState.value = state.copy(isSaving = true)
        viewModelScope.launch {
            // The flow mode is read once here, so the region and signup checks in this accept use
            // the same event.
            val flow = flowModeEvent
            val regionResult = updateRegionIfChanged(flow)
            // The consent string is written at once in the signup flow, where the account is used
            // right after this screen closes.
            val acceptResult = regionResult.mapCatching { acceptAllConsentsUseCase(writeConsentStringSync = flow?.isSignupFlow == true).getOrThrow() }
            // isSaving is cleared before the result is handled, and only if the state is still
            // Success; a region failure skips the accept call entirely and arrives here as the
            // failure.
            _uiState.update { if (it is DataConsentsUiState.Success) it.copy(isSaving = false) else it }
            // Either failure, region or accept, ends in the same error message; getOrThrow inside
            // mapCatching turns a failed accept result into this failure.
            acceptResult
                .onSuccess {
                    featureAnalytics.trackEvent("consents_accepted", mapOf("screen_name" to "privacy_center_data_consents"))
                    sendEffect(DataConsentsUiEffect.ConsentsAccepted)
                }
                .onFailure { error ->
                    featureLogger.error(TAG, "Accepting consents failed", error)
                    sendEffect(DataConsentsUiEffect.ShowErrorRes(R.string.cannot_update_consents_at_this_time))
                }
        }
    }

    /**
     * When the screen was opened for a region change, the region now shown is saved before the consents
     * of that region are accepted.
     */
    private suspend fun updateRegionIfChanged(flow: DataConsentsUiEvent.OnFlowModeResolved?): Result<Unit> {
        // Nothing is saved when the previous country is null, blank or the NO_PREVIOUS_COUNTRY
        // marker.
        val previousCountryIso = flow?.previousCountryIso?.takeIf { it.isNotBlank() && it != NO_PREVIOUS_COUNTRY }
            ?: return Result.success(Unit)
        // Uses the cached settings, or waits for the first emission if none has arrived yet.
        val settings = privacySettings ?: getPrivacySettingsUseCase().first()
        val region = settings.countryRegion
        // Example: previous "DE" with a held region of the same code returns success without a
        // call; any other code saves the region.
        if (region.code == CountryCode.fromIsoCode(previousCountryIso)) return Result.success(Unit)
        // map { } keeps the success or failure but drops the value to Unit.
        return updateCountryRegionUseCase(region).map { }
    }

    private fun flowModeFor(event: DataConsentsUiEvent.OnFlowModeResolved?): DataConsentsFlowMode =
        if (isForced(event)) DataConsentsFlowMode.RequiredConsents else DataConsentsFlowMode.EditConsents

    private fun isForced(event: DataConsentsUiEvent.OnFlowModeResolved?): Boolean {
        // forceEditModeFromMain wins over every other flag: with it set, even a first-time flow is
        // EditConsents. A null event, before the flow mode is known, also counts as not forced.
        if (event == null || event.forceEditModeFromMain) return false
        return event.isFirstTime || event.requiresConsentUpdate || event.isSignupFlow || event.isPreRecordInterruptFlow
    }

    private fun sendEffect(effect: DataConsentsUiEffect) {
        // send suspends on the rendezvous channel until a collector takes the effect, so it runs
        // in its own coroutine and the caller returns at once; effects not yet taken end with
        // viewModelScope.
        viewModelScope.launch {
            _uiEffect.send(effect)
        }
    }

    private companion object {
        const val TAG = "DataConsentsVM"
        const val NO_PREVIOUS_COUNTRY = "none"
    }
}
