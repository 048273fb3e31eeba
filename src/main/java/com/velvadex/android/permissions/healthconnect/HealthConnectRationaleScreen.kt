/*
 * Compose screen explaining why Health Connect data is requested, laid out as one scrolling
 * column: heading, subheading, description, then a privacy-policy slot and a full-width confirm
 * button. It keeps no state of its own: what it shows comes from the passed view state, and
 * closing is left to the caller.
 */
package com.velvadex.android.permissions.healthconnect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velvadex.android.R

/**
 * Why the app asks for Health Connect data, with a link to the privacy policy once its address is
 * known. While the address loads a progress indicator shows instead of the link.
 */
@Composable
fun HealthConnectRationaleScreen(
    state: HealthConnectRationaleViewState,
    onClose: () -> Unit
) {
    // Read during composition so the click lambda below can open the link through the platform's
    // URI handling.
    val uriHandler = LocalUriHandler.current
    // Scroll comes before padding, so the 24 dp inset belongs to the scrolled content and moves
    // with it. spacedBy puts 16 dp between each pair of children that are actually emitted.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(
            text = stringResource(R.string.health_connect_intro_header),
            style = MaterialTheme.typography.headlineSmall
        )
        Text(
            text = stringResource(R.string.health_connect_intro_body_header),
            style = MaterialTheme.typography.titleMedium
        )
        Text(
            text = stringResource(R.string.health_connect_intro_description),
            style = MaterialTheme.typography.bodyMedium
        )
        // Loading wins over the address: with isLoading true the spinner shows even if
        // privacyPolicyUrl is already set.
        if (state.isLoading) {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else {
            // A null address after loading emits nothing, so the OK button follows the description
            // with a single 16 dp gap.
            state.privacyPolicyUrl?.let { url ->
                TextButton(onClick = { uriHandler.openUri(url) }) {
                    Text(text = stringResource(R.string.privacy_center_privacy_policy))
                }
            }
        }
        // The button only reports the tap. Dismissing the screen is up to whoever supplied
        // onClose.
        Button(onClick = onClose, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.ok))
        }
    }
}
