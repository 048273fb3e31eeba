/*
 * Shows the Health Connect permission rationale screen with Compose. onCreate records a screen
 * view and sets the content, which renders the view model's viewState inside MMFTheme. The
 * screen's close callback records the click and then finishes the activity.
 */
package com.velvadex.android.permissions.healthconnect

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.fennora.baselayer.compose.theme.MMFTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HealthConnectPermissionRationaleActivity : Hilt_HealthConnectPermissionRationaleActivity() {

    private val viewModel: HealthConnectPermissionRationaleViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, so a screen view is recorded again each time the activity is
        // recreated, for example on rotation.
        viewModel.trackScreenView()
        setContent { renderRationaleContent(this) }
    }

    @Composable
    private fun renderRationaleContent(
        activity: HealthConnectPermissionRationaleActivity
    ) {
        MMFTheme(false) {
            // collectAsState recomposes the screen each time viewState emits a new state.
            val state by viewModel.viewState.collectAsState()
            HealthConnectRationaleScreen(state) {
                viewModel.trackCloseClick()
                activity.finish()
            }
        }
    }
}
