/*
 * Supplies the Health Connect permission rationale screen with a privacy policy link and sends its
 * analytics events. Construction starts a fetch of the latest terms collection and marks the state
 * as loading. When the callback arrives, the first entry's privacy policy link, or a fixed
 * fallback link when none is found, is written into one state flow that the screen observes. Both
 * outcomes end loading with error left false. The tracking methods do not touch that state and can
 * be called in any order.
 */
package com.velvadex.android.permissions.healthconnect

import androidx.lifecycle.viewModelScope
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.MmfLogger
import com.ua.zenvenix.EntityList
import com.ua.zenvenix.FetchCallback
import com.ua.zenvenix.UaException
import com.ua.zenvenix.premium.tos.Tos
import com.ua.zenvenix.premium.tos.TosEntityListRef
import com.ua.zenvenix.premium.tos.TosManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for the Health Connect Permission Rationale screen.
 */
@HiltViewModel
class HealthConnectPermissionRationaleViewModel @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val tosManager: TosManager,
) : BaseViewModel() {

    companion object {
        private const val SCREEN_NAME = "health_connect_permission_rationale"
        private const val ANALYTICS_CATEGORY = "health_connect_permissions"
        private const val ACTION_CLOSE_TAPPED = "permission_rationale_close_tapped"
        private const val ACTION_SCREEN_VIEWED = "permission_rationale_viewed"
        /**
         * Used whenever the fetch yields no usable link: an error, a null or empty list, or an
         * entry without a link.
         */
        private const val FALLBACK_PRIVACY_URL = "https://www.fitness-company.example/privacy-policy/"
    }

    /**
     * Starts with isLoading true and no URL, so the screen shows a loading state until the
     * callback answers.
     */
    private val _viewState = MutableStateFlow(HealthConnectRationaleViewState())
    val viewState: StateFlow<HealthConnectRationaleViewState> = _viewState.asStateFlow()

    init {
        fetchPrivacyPolicyUrl()
    }

    /**
     * Fetches the latest privacy policy URL from TosManager.
     */
    private fun fetchPrivacyPolicyUrl() {
        viewModelScope.launch {
            _viewState.value = _viewState.value.copy(isLoading = true, error = false)
            val tosRef = TosEntityListRef.getBuilder()
                .setLatest(true)
                .build()

            tosManager.getTosCollection(tosRef, object : FetchCallback<EntityList<Tos>> {
                override fun onFetched(entityList: EntityList<Tos>?, exception: UaException?) {
                    // The callback body is relaunched in viewModelScope so the state write belongs
                    // to the ViewModel's scope, which is cancelled when the ViewModel is cleared.
                    viewModelScope.launch {
                        // A null list, an empty list, a first entry with no privacyPolicyHtmlRef
                        // or a null href all give null and take the fallback path; only the first
                        // entry is read.
                        val url = entityList?.let {
                            if (it.isEmpty()) null else it[0]
                        }?.privacyPolicyHtmlRef?.href

                        if (url != null) {
                            MmfLogger.debug("HealthConnectRationaleViewModel - Fetched privacy policy URL: $url")
                            _viewState.value = _viewState.value.copy(
                                isLoading = false,
                                privacyPolicyUrl = url,
                                error = false
                            )
                        } else {
                            // Also reached when exception is null, which handleFetchError logs as
                            // an empty response.
                            handleFetchError(exception)
                        }
                    }
                }
            })
        }
    }

    /**
     * Handles error or empty response during TOS fetch - falls back to a default privacy policy URL.
     */
    private fun handleFetchError(exception: UaException?) {
        if (exception != null) {
            MmfLogger.warn("HealthConnectRationaleViewModel - Error fetching privacy policy URL", exception)
        } else {
            MmfLogger.warn("HealthConnectRationaleViewModel - Empty TOS response")
        }
        _viewState.value = _viewState.value.copy(
            isLoading = false,
            privacyPolicyUrl = FALLBACK_PRIVACY_URL,
            error = false
        )
    }

    /**
     * Tracks close button tap event.
     */
    fun trackCloseClick() {
        val properties = mapOf(
            "screen_name" to SCREEN_NAME,
            "category" to ANALYTICS_CATEGORY,
            "action" to ACTION_CLOSE_TAPPED
        )
        analyticsManager.trackGenericEvent(ACTION_CLOSE_TAPPED, properties)
    }

    /**
     * Tracks screen view event.
     */
    fun trackScreenView() {
        val properties = mapOf(
            "screen_name" to SCREEN_NAME,
            "category" to ANALYTICS_CATEGORY,
        )
        analyticsManager.trackView(SCREEN_NAME, properties)
        // The view is reported twice, as a screen view and as a generic event, both with the same
        // properties.
        analyticsManager.trackGenericEvent(ACTION_SCREEN_VIEWED, properties)
    }
}
