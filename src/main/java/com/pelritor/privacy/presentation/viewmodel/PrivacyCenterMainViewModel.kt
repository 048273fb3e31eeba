/*
 * Drives the privacy center screen by turning UI events into a single observable screen state plus
 * one-shot effects such as navigation, toasts and logout. On creation it starts two independent
 * coroutines: one collects privacy settings into Loading, Success or Error, and one fetches the
 * selectable countries into a cache. Changing country is a two-step flow. Selecting a different
 * country stores it as pending and opens a confirmation dialog, and confirming runs the update use
 * case, then routes to consents or reloads. All state changes go through updateState, and all
 * effects go through sendEffect.
 */
package com.pelritor.privacy.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.core.analytics.FeatureAnalytics
import com.velvadex.core.logging.FeatureLogger
import com.velvadex.core.navigation.NavigationDestination
import com.velvadex.core.navigation.NavigationEventBus
import com.pelritor.privacy.domain.model.CountryCode
import com.pelritor.privacy.domain.model.CountryRegion
import com.pelritor.privacy.domain.usecase.GetAvailableCountriesUseCase
import com.pelritor.privacy.domain.usecase.GetPrivacySettingsUseCase
import com.pelritor.privacy.domain.usecase.UpdateCountryRegionUseCase
import com.pelritor.privacy.presentation.R
import com.pelritor.privacy.presentation.sdk.ConsentSdk
import com.pelritor.privacy.presentation.state.PrivacyCenterMainUiEffect
import com.pelritor.privacy.presentation.state.PrivacyCenterMainUiEvent
import com.pelritor.privacy.presentation.state.PrivacyCenterMainUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for Privacy Center Main screen.
 * Manages privacy settings state and handles user interactions.
 */
@HiltViewModel
internal class PrivacyCenterMainViewModel @Inject constructor(
    private val getPrivacySettingsUseCase: GetPrivacySettingsUseCase,
    private val updateCountryRegionUseCase: UpdateCountryRegionUseCase,
    private val getAvailableCountriesUseCase: com.pelritor.privacy.domain.usecase.GetAvailableCountriesUseCase,
    private val navigationEventBus: NavigationEventBus,
    private val featureAnalytics: FeatureAnalytics,
    private val featureLogger: FeatureLogger,
    private val rolloutManager: RolloutManager,
    private val consentSdk: ConsentSdk
) : ViewModel() {

    /**
     * Starts as Loading and becomes Success or Error only after the settings flow first emits or
     * fails, so country-change handlers do nothing until then.
     */
    private val _uiState = MutableStateFlow<PrivacyCenterMainUiState>(PrivacyCenterMainUiState.Loading)
    val uiState: StateFlow<PrivacyCenterMainUiState> = _uiState.asStateFlow()

    /**
     * Created with no capacity argument, so each send suspends until a collector takes the effect,
     * and receiveAsFlow hands each effect to one collector only.
     */
    private val _uiEffect = Channel<PrivacyCenterMainUiEffect>()
    val uiEffect: Flow<PrivacyCenterMainUiEffect> = _uiEffect.receiveAsFlow()

    /**
     * Bridges the race between the two init loads: if countries arrive while the state is still
     * Loading, the next Success built in loadPrivacySettings picks them up from here. It stays
     * empty if loading fails.
     */
    private var availableCountriesCache: List<CountryRegion> = emptyList()

    /**
     * Both loads are launched concurrently, so either may finish first; the cache and the
     * Success-only update in loadAvailableCountries cover both orders.
     */
    init {
        featureAnalytics.trackScreen("privacy_center")
        featureLogger.debug("PrivacyCenterMainVM", "ViewModel initialized, calling loadPrivacySettings() and loadAvailableCountries()")
        loadPrivacySettings()
        loadAvailableCountries()
    }

    /**
     * Routes each event either to a one-shot effect, to the shared navigation bus or to a
     * country-change handler; only the privacy-choices tap is reported to analytics here.
     */
    fun onEvent(event: PrivacyCenterMainUiEvent) {
        featureLogger.debug("PrivacyCenterMainVM", "onEvent() called with event: ${event::class.simpleName}")
        when (event) {
            is PrivacyCenterMainUiEvent.OnBackClicked -> {
                sendEffect(PrivacyCenterMainUiEffect.NavigateBack)
            }
            is PrivacyCenterMainUiEvent.OnDataConsentsClicked -> {
                sendEffect(PrivacyCenterMainUiEffect.NavigateToDataConsents)
            }
            is PrivacyCenterMainUiEvent.OnPrivacyChoicesClicked -> {
                featureAnalytics.trackEvent("button_tapped", mapOf(
                    "screen_name" to "privacy_center",
                    "button_name" to "privacy_choices"
                ))
                sendEffect(PrivacyCenterMainUiEffect.NavigateToPrivacyChoices)
            }
            is PrivacyCenterMainUiEvent.OnPrivacyPolicyClicked -> {
                featureLogger.debug("PrivacyCenterMainVM", "Emitting NavigationDestination.Settings.PrivacyPolicy")

                // Legal pages are emitted on the app-wide navigation bus instead of the screen's
                // effect channel, so this screen does not observe that navigation itself.
                navigationEventBus.emit(NavigationDestination.Settings.PrivacyPolicy)
            }

            is PrivacyCenterMainUiEvent.OnTermsOfUseClicked -> {
                featureLogger.debug("PrivacyCenterMainVM", "Emitting NavigationDestination.Settings.TermsOfUse")

                navigationEventBus.emit(NavigationDestination.Settings.TermsOfUse)
            }

            is PrivacyCenterMainUiEvent.OnContactSupportClicked -> {

                sendEffect(PrivacyCenterMainUiEffect.NavigateToContactSupport)
            }

            is PrivacyCenterMainUiEvent.OnDeleteAccountClicked -> {

                sendEffect(PrivacyCenterMainUiEffect.NavigateToDeleteAccount)
            }

            is PrivacyCenterMainUiEvent.OnLogOutClicked -> {

                sendEffect(PrivacyCenterMainUiEffect.LogOut)
            }
            is PrivacyCenterMainUiEvent.OnCountryPickerOpened -> {
                featureLogger.debug("PrivacyCenterMainVM", "Country picker opened")
            }
            is PrivacyCenterMainUiEvent.OnCountryRegionSelected -> {
                // Only records the choice as pending; nothing is persisted until
                // OnCountryChangeConfirmed arrives.
                handleCountryRegionSelected(event.countryRegion)
            }
            is PrivacyCenterMainUiEvent.OnCountryChangeConfirmed -> {
                confirmCountryChange()
            }
            is PrivacyCenterMainUiEvent.OnCountryChangeCancelled -> {
                cancelCountryChange()
            }
            is PrivacyCenterMainUiEvent.OnLoadCountriesRequest -> {
                // Countries are loaded once in init
                featureLogger.debug("PrivacyCenterMainVM", "OnLoadCountriesRequest - countries already loaded, skipping")
            }
        }
    }

    /**
     * Tracks the tap with the upper-cased ISO code, then decides whether a confirmation dialog is
     * needed by comparing against the country in the loaded settings.
     */
    private fun handleCountryRegionSelected(countryRegion: CountryRegion) {
        // Analytics: Track edit_location_tapped with country_selected
        val countrySelected = countryRegion.code.isoCode.uppercase()
        featureAnalytics.trackEvent("edit_location_tapped", mapOf(
            "country_selected" to countrySelected,
            "screen_name" to "privacy_center"
        ))

        // A different country becomes pending until confirmed
        updateState { state ->
            if (state is PrivacyCenterMainUiState.Success) {
                // Only the codes are compared, so a region object that differs in other fields but
                // has the same code counts as no change.
                val currentCountryCode = state.privacySettings.countryRegion.code
                if (countryRegion.code == currentCountryCode) {
                    // Same country selected - just clear pending state
                    state.copy(
                        showCountryChangeDialog = false,
                        pendingCountryRegion = null
                    )
                } else {
                    // Different country - show confirmation
                    state.copy(
                        showCountryChangeDialog = true,
                        pendingCountryRegion = countryRegion
                    )
                }
            } else {
                // While Loading or Error, a selection is dropped without changing state, though
                // the analytics event above has still been sent.
                state
            }
        }
    }

    /**
     * Guards run in order: a non-Success state, an update already in flight, or no pending country
     * each log a warning and return without side effects.
     */
    private fun confirmCountryChange() {
        val currentState = _uiState.value as? PrivacyCenterMainUiState.Success
        if (currentState == null) {
            featureLogger.warn("PrivacyCenterMainVM", "confirmCountryChange() called but currentState is not Success")
            return
        }

        // Prevent duplicate calls if already updating
        if (currentState.isUpdatingCountry) {
            // Together with isUpdatingCountry being set before the launch, this stops a second tap
            // from starting a parallel update.
            featureLogger.warn("PrivacyCenterMainVM", "confirmCountryChange() ignored - update already in progress")
            return
        }

        val pendingCountry = currentState.pendingCountryRegion
        if (pendingCountry == null) {
            featureLogger.warn("PrivacyCenterMainVM", "confirmCountryChange() called but pendingCountryRegion is null")
            return
        }

        // The current country is captured before the coroutine starts so previousCountryIso still
        // names the old country after the update changes the settings.
        val currentCountry = currentState.privacySettings.countryRegion
        featureLogger.debug("PrivacyCenterMainVM", "confirmCountryChange() - Confirming change to country=${pendingCountry.code} from ${currentCountry.code}")

        // Set loading state
        updateState { state ->
            (state as? PrivacyCenterMainUiState.Success)?.copy(isUpdatingCountry = true) ?: state
        }

        // The use case's outcome has onSuccess and onFailure branches, and both clear the
        // in-flight flag, the dialog and the pending country before sending any effect.
        viewModelScope.launch {
            // Perform the country change
            updateCountryRegionUseCase(pendingCountry)
                .onSuccess { updateResult ->
                    featureLogger.debug("PrivacyCenterMainVM", "confirmCountryChange() - Success: iso=${updateResult.newIsoCode}, needsTos=${updateResult.needsTos}, hasDifferentConsents=${updateResult.hasDifferentConsents}")
                    // Clear loading state and confirmation UI after success
                    updateState { state ->
                        (state as? PrivacyCenterMainUiState.Success)?.copy(
                            isUpdatingCountry = false,
                            showCountryChangeDialog = false,
                            pendingCountryRegion = null
                        ) ?: state
                    }

                    when {
                        // Branch order matters: if both needsTos and requiresDataConsents are
                        // true, needsTos wins and isFirstTime is true.
                        updateResult.needsTos -> {
                            // Navigate to ToS
                            sendEffect(
                                PrivacyCenterMainUiEffect.NavigateToDataConsentsForRegionChange(
                                    isFirstTime = true,
                                    previousCountryIso = currentCountry.code.isoCode
                                )
                            )
                        }
                        // Reached only when needsTos is false, so the consents screen opens with
                        // isFirstTime false.
                        updateResult.requiresDataConsents -> {
                            // Navigate to data consents
                            sendEffect(
                                PrivacyCenterMainUiEffect.NavigateToDataConsentsForRegionChange(
                                    isFirstTime = false,
                                    previousCountryIso = currentCountry.code.isoCode
                                )
                            )
                        }
                        else -> {
                            // No consents to show - just show success message
                            // Reload to reflect the change immediately
                            loadPrivacySettings()
                            // The toast is sent after the reload has been launched. That reload's
                            // onStart sets the state back to Loading, so the screen briefly leaves
                            // Success before new settings arrive.
                            sendEffect(
                                PrivacyCenterMainUiEffect.ShowToastRes(
                                    R.string.country_region_updated
                                )
                            )
                        }
                    }
                }
                .onFailure { error ->
                    featureLogger.error("PrivacyCenterMainVM", "confirmCountryChange() - Failed to update country", error)
                    // Clear loading state after error
                    updateState { state ->
                        (state as? PrivacyCenterMainUiState.Success)?.copy(
                            isUpdatingCountry = false,
                            showCountryChangeDialog = false,
                            pendingCountryRegion = null
                        ) ?: state
                    }

                    // On failure the pending selection is discarded, so the user must pick the
                    // country again to retry.
                    sendEffect(
                        PrivacyCenterMainUiEffect.ShowErrorRes(
                            R.string.cannot_update_consents_at_this_time
                        )
                    )
                }
        }
    }

    /**
     * Closes the dialog and drops the pending country; the loaded settings are untouched, and
     * non-Success states pass through unchanged.
     */
    private fun cancelCountryChange() {
        featureLogger.debug("PrivacyCenterMainVM", "cancelCountryChange() called")
        updateState { state ->
            if (state is PrivacyCenterMainUiState.Success) {
                state.copy(
                    showCountryChangeDialog = false,
                    pendingCountryRegion = null
                )
            } else {
                state
            }
        }
    }

    /**
     * Fetches the country list once, stores it in the cache, and pushes it into the state only if
     * Success already exists.
     */
    private fun loadAvailableCountries() {
        featureLogger.debug("PrivacyCenterMainVM", "loadAvailableCountries() called")
        viewModelScope.launch {
            try {
                val countries = getAvailableCountriesUseCase()
                // Cache the countries for future use
                this@PrivacyCenterMainViewModel.availableCountriesCache = countries
                featureLogger.debug("PrivacyCenterMainVM", "loadAvailableCountries() - Loaded ${countries.size} countries (cached)")
                // Update state if already in Success state
                updateState { state ->
                    if (state is PrivacyCenterMainUiState.Success) {
                        // Replaces only the country list and keeps any open dialog or pending
                        // choice as it is.
                        state.copy(availableCountries = countries)
                    } else {
                        featureLogger.debug("PrivacyCenterMainVM", "loadAvailableCountries() - State is ${state::class.simpleName}, countries cached for next Success state")
                        state
                    }
                }
            } catch (e: Exception) {
                // Errors are only logged, so the screen still reaches Success, with an empty
                // country list taken from the cache.
                featureLogger.warn("PrivacyCenterMainVM", "loadAvailableCountries() - Failed to load countries", e)
                // Don't fail the whole screen if countries fail to load
            }
        }
    }

    /**
     * Launches a coroutine that collects the settings flow for as long as it emits. Each emission
     * becomes Success, while a thrown error ends collection in Error.
     */
    private fun loadPrivacySettings() {
        featureLogger.debug("PrivacyCenterMainVM", "loadPrivacySettings() started")
        viewModelScope.launch {
            getPrivacySettingsUseCase()
                .onStart { 
                    featureLogger.debug("PrivacyCenterMainVM", "loadPrivacySettings() - onStart: Setting state to Loading")
                    // Because this runs on every call, a reload throws away the existing Success.
                    // The first emission after it therefore takes the else branch below and resets
                    // dialog and pending fields to the Success defaults.
                    _uiState.value = PrivacyCenterMainUiState.Loading 
                }
                .catch { error ->
                    featureLogger.error("PrivacyCenterMainVM", "loadPrivacySettings() - catch: Error loading privacy settings", error)
                    // After catch the flow completes, so no further settings updates reach this
                    // screen unless loadPrivacySettings is called again.
                    _uiState.value = PrivacyCenterMainUiState.Error(
                        R.string.cannot_update_consents_at_this_time
                    )
                }
                .collect { settings ->
                    featureLogger.debug("PrivacyCenterMainVM", "loadPrivacySettings() - collect: Received settings with country=${settings.countryRegion.code}, consents=${settings.consents.size}")
                    
                    // An empty consent list yields hasConsents false.
                    val hasConsents = settings.consents.isNotEmpty()
                    // Recomputed for each emission, so a change of country in the settings can
                    // show or hide the row.
                    val showPrivacyChoices = shouldShowPrivacyChoicesRow(settings.countryRegion.code)

                    updateState { state ->
                        when (state) {
                            is PrivacyCenterMainUiState.Success -> {
                                featureLogger.debug("PrivacyCenterMainVM", "loadPrivacySettings() - collect: Updating existing Success state")
                                // Later emissions of the same flow keep the dialog, pending
                                // country, in-flight flag and country list, and swap in only
                                // settings-derived fields.
                                state.copy(
                                    privacySettings = settings,
                                    hasConsents = hasConsents,
                                    showPrivacyChoicesRow = showPrivacyChoices
                                )
                            }

                            else -> {
                                featureLogger.debug("PrivacyCenterMainVM", "loadPrivacySettings() - collect: Creating new Success state with ${availableCountriesCache.size} cached countries")
                                // Fields not passed here take the defaults of the Success type;
                                // availableCountries is whatever the cache holds at this moment.
                                PrivacyCenterMainUiState.Success(
                                    privacySettings = settings,
                                    availableCountries = availableCountriesCache,
                                    hasConsents = hasConsents,
                                    showPrivacyChoicesRow = showPrivacyChoices
                                )
                            }
                        }
                    }
                }
        }
    }

    /**
     * Sending happens in its own coroutine because the rendezvous channel suspends until the UI
     * collects. Callers therefore never block, and effects sent before collection starts stay
     * suspended until it does.
     */
    private fun sendEffect(effect: PrivacyCenterMainUiEffect) {
        featureLogger.debug("PrivacyCenterMainVM", "sendEffect: ${effect::class.simpleName}")
        viewModelScope.launch {
            _uiEffect.send(effect)
        }
    }

    /**
     * All three conditions must hold. With && they are checked left to right, so the consent SDK
     * is queried only when the rollout flag is on and the country is the United States.
     */
    private fun shouldShowPrivacyChoicesRow(currentCountry: CountryCode): Boolean {
        return rolloutManager.isUsPrivacyChoicesEnabled()
            && currentCountry == CountryCode.UNITED_STATES
            && consentSdk.hasApplicableRegulation()
    }

    /**
     * Reads the current state, applies the transform and writes the result back. The transition is
     * logged only when the new state is not equal to the old one, but the write always happens.
     */
    private fun updateState(update: (PrivacyCenterMainUiState) -> PrivacyCenterMainUiState) {
        val current = _uiState.value
        val new = update(current)
        if (current != new) {
            featureLogger.debug("PrivacyCenterMainVM", "updateState: ${current::class.simpleName} -> ${new::class.simpleName}")
        }
        _uiState.value = new
    }
}
