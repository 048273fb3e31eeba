/*
 * Builds the Privacy Center navigation graph and the Compose screens it shows: a main list, data
 * consents, remove consents and a country picker. Screens send clicks to their view models as
 * events. The main, picker and data consents screens draw from the view model's ui state. The
 * main, data consents and remove consents screens collect one-shot effects and turn them into
 * navigation, snackbars or the host's callbacks. Data consents reads its mode from navigation
 * arguments whose defaults come from the host's start values. All screens share the
 * PrivacyScaffold frame and the small row and content helpers further down.
 */
package com.pelritor.privacy.presentation.navigation

import androidx.activity.ComponentActivity
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.fennora.baselayer.compose.theme.MMFDimensions
import com.pelritor.privacy.domain.model.ConsentStatus
import com.pelritor.privacy.domain.model.CountryRegion
import com.pelritor.privacy.presentation.R
import com.pelritor.privacy.presentation.logging.LocalFeatureLogger
import com.pelritor.privacy.presentation.mapper.CountryMapper
import com.pelritor.privacy.presentation.screen.consents.DataConsentsEffectCollector
import com.pelritor.privacy.presentation.screen.main.PrivacyCenterEffectCollector
import com.pelritor.privacy.presentation.state.DataConsentsFlowMode
import com.pelritor.privacy.presentation.state.DataConsentsUiEvent
import com.pelritor.privacy.presentation.state.DataConsentsUiState
import com.pelritor.privacy.presentation.state.PrivacyCenterMainUiEvent
import com.pelritor.privacy.presentation.state.PrivacyCenterMainUiState
import com.pelritor.privacy.presentation.state.RemoveConsentsUiEffect
import com.pelritor.privacy.presentation.state.RemoveConsentsUiEvent
import com.pelritor.privacy.presentation.viewmodel.DataConsentsViewModel
import com.pelritor.privacy.presentation.viewmodel.PrivacyCenterMainViewModel
import com.pelritor.privacy.presentation.viewmodel.RemoveConsentsViewModel

/**
 * The Privacy Center screens: the main list, the data consents, removing consents and the country picker.
 *
 * The start* values are the data consents arguments when the flow opens on that screen; they are null
 * otherwise. The view models belong to the activity (Hilt provides them there), so the main screen and the
 * country picker share one.
 */
@Composable
fun PrivacyCenterNavHost(
    navController: NavHostController,
    startDestination: String,
    startIsFirstTime: Boolean?,
    startRequiresConsentUpdate: Boolean?,
    startPreviousCountryIso: String?,
    startIsSignupFlow: Boolean?,
    startIsPreRecordInterruptFlow: Boolean?,
    onFinishWithDefaultResult: () -> Unit,
    onFinishWithSuccessResult: () -> Unit,
    onLogout: () -> Unit,
    onViewExportHistory: () -> Unit,
    onContactSupport: () -> Unit,
    onDeleteAccount: () -> Unit,
    onManageTheTradeDeskPreferences: () -> Unit,
    onOpenLink: (String) -> Unit,
) {
    // The cast requires the composition to live in a ComponentActivity and throws otherwise. Every
    // view model below is scoped to this activity.
    val activity = LocalContext.current as ComponentActivity
    // Leaving the first screen of the flow ends the activity.
    val navigateBack: () -> Unit = {
        if (!navController.popBackStack()) onFinishWithDefaultResult()
    }
    // A route given as data_consents/... starts the host on the DataConsents destination.
    val startRoute = if (startDestination.startsWith(DATA_CONSENTS_PREFIX)) PrivacyCenterRoute.DataConsents.route else startDestination

    // When the host opens on data consents, no concrete route with values was navigated to. That
    // entry therefore reads its arguments from the defaults filled from the start values.
    NavHost(navController = navController, startDestination = startRoute) {
        composable(PrivacyCenterRoute.Main.route) {
            // Scoped to the activity, so this is the same instance the country picker gets, and it
            // keeps its state when the user leaves this destination and comes back.
            val viewModel: PrivacyCenterMainViewModel = viewModel(viewModelStoreOwner = activity)
            // forceEditModeFromMain is true only when neither onboarding nor a region change asked
            // for the screen, as for a plain open from the list. A null previous country travels
            // as the NO_COUNTRY placeholder. Opening the picker sends OnCountryPickerOpened before
            // navigating.
            PrivacyCenterMainContent(
                viewModel = viewModel,
                onNavigateBack = navigateBack,
                onNavigateToDataConsents = { isOnboarding, isRegionChange, previousCountryIso ->
                    navController.navigate(
                        PrivacyCenterRoute.DataConsents.createRoute(
                            isFirstTime = isOnboarding,
                            requiresConsentUpdate = isRegionChange,
                            previousCountryIso = previousCountryIso ?: NO_COUNTRY,
                            forceEditModeFromMain = !isOnboarding && !isRegionChange,
                        )
                    )
                },
                onOpenCountryPicker = {
                    viewModel.onEvent(PrivacyCenterMainUiEvent.OnCountryPickerOpened)
                    navController.navigate(PrivacyCenterRoute.CountryPicker.route)
                },
                onNavigateToPrivacyChoices = onManageTheTradeDeskPreferences,
                onContactSupport = onContactSupport,
                onDeleteAccount = onDeleteAccount,
                onLogOut = onLogout,
            )
        }
        // Every argument has a default, so this destination also works as the graph's start. Each
        // start value fills its default and falls back to false or NO_COUNTRY when null.
        // forceEditModeFromMain always defaults to false, so only navigation from the main screen
        // sets it.
        composable(
            route = PrivacyCenterRoute.DataConsents.route,
            arguments = listOf(
                navArgument("isFirstTime") { type = NavType.BoolType; defaultValue = startIsFirstTime ?: false },
                navArgument("requiresConsentUpdate") { type = NavType.BoolType; defaultValue = startRequiresConsentUpdate ?: false },
                navArgument("previousCountryIso") { type = NavType.StringType; defaultValue = startPreviousCountryIso ?: NO_COUNTRY },
                navArgument("isSignupFlow") { type = NavType.BoolType; defaultValue = startIsSignupFlow ?: false },
                navArgument("forceEditModeFromMain") { type = NavType.BoolType; defaultValue = false },
                navArgument("isPreRecordInterruptFlow") { type = NavType.BoolType; defaultValue = startIsPreRecordInterruptFlow ?: false },
            ),
        ) { entry ->
            val arguments = entry.arguments
            // Activity-scoped like the others, so a second visit reuses the same view model and
            // whatever state it holds.
            val viewModel: DataConsentsViewModel = viewModel(viewModelStoreOwner = activity)
            // Missing arguments read as false, and the NO_COUNTRY placeholder turns back into
            // null. Example: the main screen passes a null previous country, which travels as none
            // and reaches the event as null.
            val flowModeEvent = DataConsentsUiEvent.OnFlowModeResolved(
                isFirstTime = arguments?.getBoolean("isFirstTime") ?: false,
                requiresConsentUpdate = arguments?.getBoolean("requiresConsentUpdate") ?: false,
                previousCountryIso = arguments?.getString("previousCountryIso")?.takeUnless { it == NO_COUNTRY },
                isSignupFlow = arguments?.getBoolean("isSignupFlow") ?: false,
                forceEditModeFromMain = arguments?.getBoolean("forceEditModeFromMain") ?: false,
                isPreRecordInterruptFlow = arguments?.getBoolean("isPreRecordInterruptFlow") ?: false,
            )
            // When a screen sits below this one, onConsentsAccepted pops back to it. As the start
            // destination, popBackStack returns false and the activity finishes with the success
            // result instead.
            DataConsentsContent(
                viewModel = viewModel,
                flowModeEvent = flowModeEvent,
                onNavigateBack = navigateBack,
                onNavigateToRemoveConsents = { navController.navigate(PrivacyCenterRoute.RemoveConsents.route) },
                onOpenLink = onOpenLink,
                onConsentsAccepted = {
                    // Opened by itself (onboarding, re-consent), the flow ends with the accepted result;
                    // from the main screen it returns there.
                    if (!navController.popBackStack()) onFinishWithSuccessResult()
                },
            )
        }
        // Opened from the data consents screen. Its back effect and the ConsentsRemoved effect
        // both go through navigateBack, which ends the activity when nothing is below.
        composable(PrivacyCenterRoute.RemoveConsents.route) {
            val viewModel: RemoveConsentsViewModel = viewModel(viewModelStoreOwner = activity)
            RemoveConsentsContent(
                viewModel = viewModel,
                onNavigateBack = navigateBack,
                onViewExportHistory = onViewExportHistory,
                onContactSupport = onContactSupport,
                onDeleteAccount = onDeleteAccount,
            )
        }
        // Shares the activity-scoped PrivacyCenterMainViewModel with the main screen, so a country
        // chosen here is already in the state the main screen reads when the user returns.
        composable(PrivacyCenterRoute.CountryPicker.route) {
            val viewModel: PrivacyCenterMainViewModel = viewModel(viewModelStoreOwner = activity)
            CountryPickerContent(
                viewModel = viewModel,
                onNavigateBack = navigateBack,
            )
        }
    }
}

/**
 * Compared with startsWith, so any start string that begins with it opens on data consents.
 */
private const val DATA_CONSENTS_PREFIX = "data_consents/"
/**
 * Marks a missing previous country in the string argument, whose default here is never null; it is
 * mapped back to null when the argument is read.
 */
private const val NO_COUNTRY = "none"

@Composable
private fun PrivacyCenterMainContent(
    viewModel: PrivacyCenterMainViewModel,
    onNavigateBack: () -> Unit,
    onNavigateToDataConsents: (isOnboarding: Boolean, isRegionChange: Boolean, previousCountryIso: String?) -> Unit,
    onOpenCountryPicker: () -> Unit,
    onNavigateToPrivacyChoices: () -> Unit,
    onContactSupport: () -> Unit,
    onDeleteAccount: () -> Unit,
    onLogOut: () -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least started, so no
    // state updates arrive while the screen is in the background.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }
    val featureLogger = LocalFeatureLogger.current
    val context = LocalContext.current
    // Keyed on the view model, so the effect collection survives recomposition and restarts only
    // when the instance changes; the collector keeps the callbacks captured when it started.
    LaunchedEffect(viewModel) {
        viewModel.uiEffect.collect(
            PrivacyCenterEffectCollector(
                featureLogger = featureLogger,
                onNavigateBack = onNavigateBack,
                onNavigateToDataConsents = onNavigateToDataConsents,
                onNavigateToPrivacyChoices = onNavigateToPrivacyChoices,
                onContactSupport = onContactSupport,
                onDeleteAccount = onDeleteAccount,
                onLogOut = onLogOut,
                snackbarHostState = snackbarHostState,
                context = context,
            )
        )
    }
    // Back goes to the view model as an event, and the view model's effect decides where to go,
    // rather than calling onNavigateBack directly.
    PrivacyScaffold(
        title = stringResource(R.string.privacy_center_title),
        snackbarHostState = snackbarHostState,
        onNavigateBack = { viewModel.onEvent(PrivacyCenterMainUiEvent.OnBackClicked) },
    ) { modifier ->
        when (val current = state) {
            is PrivacyCenterMainUiState.Loading -> LoadingContent(modifier)
            is PrivacyCenterMainUiState.Error -> MessageContent(current.messageResId, modifier)
            is PrivacyCenterMainUiState.Success -> {
                // The country row always shows, with the current country's name from CountryMapper
                // as its subtitle. The data consents and privacy choices rows depend on flags in
                // the state, and the remaining rows always show.
                LazyColumn(modifier = modifier) {
                    item {
                        PrivacyRow(
                            title = stringResource(R.string.privacy_center_country_region),
                            subtitle = stringResource(CountryMapper.INSTANCE.getStringResourceId(current.privacySettings.countryRegion.code)),
                            onClick = onOpenCountryPicker,
                        )
                    }
                    if (current.hasConsents) {
                        item {
                            PrivacyRow(
                                title = stringResource(R.string.privacy_center_data_consents),
                                onClick = { viewModel.onEvent(PrivacyCenterMainUiEvent.OnDataConsentsClicked) },
                            )
                        }
                    }
                    if (current.showPrivacyChoicesRow) {
                        item {
                            PrivacyRow(
                                title = stringResource(R.string.privacy_center_privacy_choices),
                                onClick = { viewModel.onEvent(PrivacyCenterMainUiEvent.OnPrivacyChoicesClicked) },
                            )
                        }
                    }
                    item {
                        PrivacyRow(
                            title = stringResource(R.string.privacy_center_privacy_policy),
                            onClick = { viewModel.onEvent(PrivacyCenterMainUiEvent.OnPrivacyPolicyClicked) },
                        )
                    }
                    item {
                        PrivacyRow(
                            title = stringResource(R.string.privacy_center_terms_of_use),
                            onClick = { viewModel.onEvent(PrivacyCenterMainUiEvent.OnTermsOfUseClicked) },
                        )
                    }
                    item {
                        PrivacyRow(
                            title = stringResource(R.string.privacy_center_contact_support),
                            onClick = { viewModel.onEvent(PrivacyCenterMainUiEvent.OnContactSupportClicked) },
                        )
                    }
                    // isDestructive draws this row's title in the theme's error colour.
                    item {
                        PrivacyRow(
                            title = stringResource(R.string.delete_account),
                            onClick = { viewModel.onEvent(PrivacyCenterMainUiEvent.OnDeleteAccountClicked) },
                            isDestructive = true,
                        )
                    }
                    item {
                        PrivacyRow(
                            title = stringResource(R.string.logout),
                            onClick = { viewModel.onEvent(PrivacyCenterMainUiEvent.OnLogOutClicked) },
                        )
                    }
                }
                // Copied to a local so the null check smart-casts for the dialog's text.
                val pendingRegion = current.pendingCountryRegion
                // The dialog needs both the flag and a pending region; it confirms a country
                // proposed from the picker.
                if (current.showCountryChangeDialog && pendingRegion != null) {
                    // Tapping outside the dialog and pressing Cancel send the same event. OK is
                    // disabled while isUpdatingCountry is true, so it cannot be clicked again
                    // during an update.
                    AlertDialog(
                        onDismissRequest = { viewModel.onEvent(PrivacyCenterMainUiEvent.OnCountryChangeCancelled) },
                        title = { Text(stringResource(R.string.confirm_country_change_title)) },
                        text = { Text(stringResource(CountryMapper.INSTANCE.getStringResourceId(pendingRegion.code))) },
                        confirmButton = {
                            TextButton(
                                onClick = { viewModel.onEvent(PrivacyCenterMainUiEvent.OnCountryChangeConfirmed) },
                                enabled = !current.isUpdatingCountry,
                            ) { Text(stringResource(R.string.ok)) }
                        },
                        dismissButton = {
                            TextButton(onClick = { viewModel.onEvent(PrivacyCenterMainUiEvent.OnCountryChangeCancelled) }) {
                                Text(stringResource(R.string.cancel))
                            }
                        },
                    )
                }
            }
        }
    }
}

@Composable
private fun CountryPickerContent(
    viewModel: PrivacyCenterMainViewModel,
    onNavigateBack: () -> Unit,
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }
    // Requests the country list once per view model instance entering this screen; the list
    // arrives as availableCountries in the Success state.
    LaunchedEffect(viewModel) {
        viewModel.onEvent(PrivacyCenterMainUiEvent.OnLoadCountriesRequest)
    }
    PrivacyScaffold(
        title = stringResource(R.string.select_country),
        snackbarHostState = snackbarHostState,
        onNavigateBack = onNavigateBack,
    ) { modifier ->
        when (val current = state) {
            is PrivacyCenterMainUiState.Success -> {
                // The region in the current settings decides which radio button is selected, and
                // matching is done by country code.
                val selected = current.privacySettings.countryRegion
                LazyColumn(modifier = modifier) {
                    items(current.availableCountries) { country ->
                        CountryRow(
                            country = country,
                            isSelected = country.code == selected.code,
                            onSelected = {
                                // The change is only proposed here; the main screen asks to confirm it.
                                if (country.code != selected.code) {
                                    // Choosing the country that is already selected sends nothing
                                    // and just goes back.
                                    viewModel.onEvent(PrivacyCenterMainUiEvent.OnCountryRegionSelected(country))
                                }
                                onNavigateBack()
                            },
                        )
                    }
                }
            }
            is PrivacyCenterMainUiState.Error -> MessageContent(current.messageResId, modifier)
            is PrivacyCenterMainUiState.Loading -> LoadingContent(modifier)
        }
    }
}

@Composable
private fun DataConsentsContent(
    viewModel: DataConsentsViewModel,
    flowModeEvent: DataConsentsUiEvent.OnFlowModeResolved,
    onNavigateBack: () -> Unit,
    onNavigateToRemoveConsents: () -> Unit,
    onOpenLink: (String) -> Unit,
    onConsentsAccepted: () -> Unit,
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    // Keyed on both the view model and the event, so the flow mode is sent again when either
    // changes, and not on a plain recomposition.
    LaunchedEffect(viewModel, flowModeEvent) {
        viewModel.onEvent(flowModeEvent)
    }
    // Effects from the view model become navigation, link opening, the accepted result or
    // snackbars through the collector.
    LaunchedEffect(viewModel) {
        viewModel.uiEffect.collect(
            DataConsentsEffectCollector(
                onNavigateBack = onNavigateBack,
                onNavigateToRemoveConsents = onNavigateToRemoveConsents,
                onOpenLearnMore = onOpenLink,
                onConsentsAccepted = onConsentsAccepted,
                snackbarHostState = snackbarHostState,
                context = context,
            )
        )
    }
    // Only a Success state in RequiredConsents mode counts as forced, so the back action still
    // shows while loading or on error.
    val isForced = (state as? DataConsentsUiState.Success)?.flowMode == DataConsentsFlowMode.RequiredConsents
    PrivacyScaffold(
        title = stringResource(R.string.privacy_center_data_consents),
        snackbarHostState = snackbarHostState,
        // The required flow offers no way back: the consents must be accepted first.
        onNavigateBack = if (isForced) null else ({ viewModel.onEvent(DataConsentsUiEvent.OnBackClicked) }),
    ) { modifier ->
        when (val current = state) {
            is DataConsentsUiState.Loading -> LoadingContent(modifier)
            is DataConsentsUiState.Error -> MessageContent(current.messageResId, modifier)
            is DataConsentsUiState.Success -> {
                Column(modifier = modifier) {
                    // weight(1f) gives the list the remaining height, which keeps the accept
                    // button pinned below it.
                    LazyColumn(modifier = Modifier.weight(1f)) {
                        // Switches are disabled while saving, so no change is sent mid-save. Each
                        // change goes to the view model, which owns the granted flags drawn here.
                        items(current.consents) { consent ->
                            ConsentRow(
                                consent = consent,
                                enabled = !current.isSaving,
                                onCheckedChange = { granted ->
                                    viewModel.onEvent(DataConsentsUiEvent.OnConsentChanged(consent.consentId, granted))
                                },
                                onLearnMore = { viewModel.onEvent(DataConsentsUiEvent.OnLearnMoreClicked(consent.consentId)) },
                            )
                            HorizontalDivider()
                        }
                        // The policy and terms links form the list's last item, so they scroll
                        // with the consents.
                        item {
                            Row(horizontalArrangement = Arrangement.SpaceEvenly, modifier = Modifier.fillMaxWidth()) {
                                TextButton(onClick = { viewModel.onEvent(DataConsentsUiEvent.OnPrivacyPolicyClicked) }) {
                                    Text(stringResource(R.string.privacy_center_privacy_policy))
                                }
                                TextButton(onClick = { viewModel.onEvent(DataConsentsUiEvent.OnTermsOfUseClicked) }) {
                                    Text(stringResource(R.string.privacy_center_terms_of_use))
                                }
                            }
                        }
                    }
                    // Enabled only when the state allows accepting and no save is running; during
                    // a save the button shows a spinner in place of its label.
                    Button(
                        onClick = { viewModel.onEvent(DataConsentsUiEvent.OnAcceptClicked) },
                        enabled = current.canAccept && !current.isSaving,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(MMFDimensions.contentPaddingMedium),
                    ) {
                        if (current.isSaving) {
                            CircularProgressIndicator()
                        } else {
                            Text(stringResource(R.string.data_consents_accept))
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun RemoveConsentsContent(
    viewModel: RemoveConsentsViewModel,
    onNavigateBack: () -> Unit,
    onViewExportHistory: () -> Unit,
    onContactSupport: () -> Unit,
    onDeleteAccount: () -> Unit,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    // NavigateBack and ConsentsRemoved both leave the screen the same way, and ShowToast and
    // ShowError both become snackbars. showSnackbar suspends until the snackbar goes away, so
    // later effects wait for it.
    LaunchedEffect(viewModel) {
        viewModel.uiEffect.collect { effect ->
            when (effect) {
                is RemoveConsentsUiEffect.NavigateBack -> onNavigateBack()
                is RemoveConsentsUiEffect.ConsentsRemoved -> onNavigateBack()
                is RemoveConsentsUiEffect.NavigateToContactSupport -> onContactSupport()
                is RemoveConsentsUiEffect.NavigateToDeleteAccount -> onDeleteAccount()
                is RemoveConsentsUiEffect.NavigateToExportDataHelp -> onViewExportHistory()
                is RemoveConsentsUiEffect.ShowToast -> snackbarHostState.showSnackbar(effect.message)
                is RemoveConsentsUiEffect.ShowError -> snackbarHostState.showSnackbar(effect.message)
            }
        }
    }
    // This screen reads no ui state. It shows fixed text and rows, and each row sends its own
    // event.
    PrivacyScaffold(
        title = stringResource(R.string.remove_consents_title),
        snackbarHostState = snackbarHostState,
        onNavigateBack = { viewModel.onEvent(RemoveConsentsUiEvent.OnBackClicked) },
    ) { modifier ->
        Column(modifier = modifier.padding(MMFDimensions.contentPaddingMedium)) {
            Text(text = stringResource(R.string.remove_consents_body), style = MaterialTheme.typography.bodyLarge)
            PrivacyRow(
                title = stringResource(R.string.export_data_help),
                onClick = { viewModel.onEvent(RemoveConsentsUiEvent.OnExportDataHelpClicked) },
            )
            PrivacyRow(
                title = stringResource(R.string.privacy_center_contact_support),
                onClick = { viewModel.onEvent(RemoveConsentsUiEvent.OnContactSupportClicked) },
            )
            PrivacyRow(
                title = stringResource(R.string.delete_account),
                onClick = { viewModel.onEvent(RemoveConsentsUiEvent.OnDeleteAccountClicked) },
                isDestructive = true,
            )
            // Cancel goes through the view model, like the back action, instead of popping
            // directly.
            TextButton(
                onClick = { viewModel.onEvent(RemoveConsentsUiEvent.OnCancelClicked) },
                modifier = Modifier.align(Alignment.End),
            ) { Text(stringResource(R.string.cancel)) }
        }
    }
}

/**
 * The frame of every Privacy Center screen: a title bar with an optional back action, and the snackbars.
 */
@Composable
private fun PrivacyScaffold(
    title: String,
    snackbarHostState: SnackbarHostState,
    onNavigateBack: (() -> Unit)?,
    content: @Composable (Modifier) -> Unit,
) {
    // The padding the Scaffold supplies is applied to the modifier handed to content, along with
    // fillMaxSize. Screens must use that modifier to keep clear of the top bar.
    Scaffold(
        topBar = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(MMFDimensions.contentPaddingSmall),
            ) {
                // A null onNavigateBack hides the back button; the forced data consents flow is
                // the only caller passing null.
                if (onNavigateBack != null) {
                    TextButton(onClick = onNavigateBack) { Text(stringResource(R.string.back)) }
                }
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleLarge,
                    modifier = Modifier.padding(horizontal = MMFDimensions.contentPaddingSmall),
                )
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        content(Modifier.padding(padding).fillMaxSize())
    }
}

@Composable
private fun PrivacyRow(
    title: String,
    onClick: () -> Unit,
    subtitle: String? = null,
    isDestructive: Boolean = false,
) {
    // padding comes after clickable, so the touch area includes the padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = MMFDimensions.contentPaddingMedium, vertical = MMFDimensions.contentPaddingSmall),
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.bodyLarge,
            color = if (isDestructive) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface,
        )
        // The subtitle line appears only when one is given; the country row is the only caller
        // that passes one.
        if (subtitle != null) {
            Text(text = subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

@Composable
private fun CountryRow(country: CountryRegion, isSelected: Boolean, onSelected: () -> Unit) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onSelected)
            .padding(horizontal = MMFDimensions.contentPaddingSmall),
    ) {
        // The row and its radio button share onSelected, so tapping either one selects the
        // country.
        RadioButton(selected = isSelected, onClick = onSelected)
        Text(
            text = stringResource(CountryMapper.INSTANCE.getStringResourceId(country.code)),
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

@Composable
private fun ConsentRow(
    consent: ConsentStatus,
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onLearnMore: () -> Unit,
) {
    Column(modifier = Modifier.padding(MMFDimensions.contentPaddingMedium)) {
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
            Text(text = consent.title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
            // The switch shows the granted flag from the state and reports changes through
            // onCheckedChange without changing anything itself.
            Switch(checked = consent.isGranted, onCheckedChange = onCheckedChange, enabled = enabled)
        }
        Text(text = consent.consentText, style = MaterialTheme.typography.bodyMedium)
        // The learn more link shows only when the consent has a url that is not blank.
        if (!consent.contentUrl.isNullOrBlank()) {
            TextButton(onClick = onLearnMore) { Text(stringResource(R.string.learn_more)) }
        }
    }
}

@Composable
private fun LoadingContent(modifier: Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

@Composable
private fun MessageContent(@StringRes messageResId: Int, modifier: Modifier) {
    // Takes a string resource id, so error states supply a resource rather than text.
    Box(modifier = modifier.padding(MMFDimensions.contentPaddingLarge), contentAlignment = Alignment.Center) {
        Text(text = stringResource(messageResId), textAlign = TextAlign.Center)
    }
}
