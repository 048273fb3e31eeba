/*
 * Turns each one-shot UI effect of the privacy center main screen into an action. Navigation
 * effects call the callbacks given at construction, and message effects show a snackbar. Each
 * effect is logged before it is handled. Since emit suspends while a snackbar is showing, the next
 * effect is not handled until that snackbar is dismissed or times out.
 */
package com.pelritor.privacy.presentation.screen.main

import android.content.Context

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState

import com.velvadex.core.logging.FeatureLogger
import com.pelritor.privacy.presentation.state.PrivacyCenterMainUiEffect

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects effects from the effect flow and handles them accordingly.
 */
internal class PrivacyCenterEffectCollector(
    private val featureLogger: FeatureLogger,
    private val onNavigateBack: () -> Unit,
    private val onNavigateToDataConsents: (isOnboarding: Boolean, isRegionChange: Boolean, previousCountryIso: String?) -> Unit,
    private val onNavigateToPrivacyChoices: () -> Unit,
    private val onContactSupport: () -> Unit,
    private val onDeleteAccount: () -> Unit,
    private val onLogOut: () -> Unit,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context
) : FlowCollector<PrivacyCenterMainUiEffect> {
    override suspend fun emit(
        effect: PrivacyCenterMainUiEffect
    ) {
        // Only the effect's class name is logged, not its payload such as message text or the
        // previous country code.
        featureLogger.debug("PrivacyCenterMainScreen", "Received effect: ${effect::class.simpleName}")
        when (effect) {
            is PrivacyCenterMainUiEffect.NavigateBack -> {
                onNavigateBack()
            }
            is PrivacyCenterMainUiEffect.NavigateToDataConsents -> {
                // The plain data-consents route is neither onboarding nor a region change, and it
                // has no previous country.
                onNavigateToDataConsents(false, false, null)
            }
            is PrivacyCenterMainUiEffect.NavigateToDataConsentsForRegionChange -> {
                // The effect's first-time flag is passed as the onboarding argument, along with
                // the previous country code.
                onNavigateToDataConsents(
                    effect.isFirstTime,
                    true,
                    effect.previousCountryIso
                )
            }
            is PrivacyCenterMainUiEffect.NavigateToPrivacyChoices -> {
                onNavigateToPrivacyChoices()
            }
            is PrivacyCenterMainUiEffect.NavigateToContactSupport -> {
                onContactSupport()
            }
            is PrivacyCenterMainUiEffect.NavigateToDeleteAccount -> {
                onDeleteAccount()
            }
            is PrivacyCenterMainUiEffect.LogOut -> {
                onLogOut()
            }
            is PrivacyCenterMainUiEffect.ShowToast -> {
                snackbarHostState.showSnackbar(effect.message)
            }
            is PrivacyCenterMainUiEffect.ShowToastRes -> {
                // Resource messages are resolved through the given Context, and both toast kinds
                // use the default snackbar duration.
                snackbarHostState.showSnackbar(context.getString(effect.messageResId))
            }
            is PrivacyCenterMainUiEffect.ShowErrorRes -> {
                // Errors use SnackbarDuration.Long, so they stay on screen longer than toasts.
                snackbarHostState.showSnackbar(
                    message = context.getString(effect.messageResId),
                    duration = SnackbarDuration.Long
                )
            }
        }
    }
}
