/*
 * Shows a debug list of rollouts that holds no data of its own: every button hands an action back
 * to the caller through a callback, and changes appear only when the caller passes a new rollouts
 * list. Each row is a RolloutCard. The card keeps just the override text being typed, shows the
 * effective variant with a summary from describe, and sends the trimmed text on Apply or a clear
 * request on Clear.
 */
package io.uacf.rollouts.ui.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velvadex.android.rollout.RolloutDisplayState
import io.uacf.rollouts.R

/**
 * The opt-in is needed for TopAppBar, which Material3 marks as experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RolloutsDevToolScreen(
    rollouts: List<RolloutDisplayState>,
    onBack: () -> Unit,
    onRefresh: () -> Unit,
    onResetAll: () -> Unit,
    onApplyOverride: (rolloutName: String, variantName: String) -> Unit,
    onClearOverride: (rolloutName: String) -> Unit,
) {
    // The top bar holds Back, Refresh and Reset all, which go straight to the caller's callbacks.
    // The list is padded by the scaffold's insets so it does not slide under the bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.rollouts_dev_tool)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.rollouts_dev_tool_back))
                    }
                },
                actions = {
                    IconButton(onClick = onRefresh) {
                        Icon(Icons.Default.Refresh, stringResource(R.string.rollouts_dev_tool_refresh))
                    }
                    TextButton(onClick = onResetAll) {
                        Text(stringResource(R.string.rollouts_dev_tool_reset_all))
                    }
                },
            )
        },
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding)) {
            // Rows are keyed by rollout name, so each card's remembered draft text stays with its
            // rollout when rows are added or reordered. Compose rejects duplicate keys, so names
            // must be unique. Each lambda binds the row's name, so the card supplies only the
            // variant.
            items(rollouts, key = { it.rolloutName }) { rollout ->
                RolloutCard(
                    state = rollout,
                    onApplyOverride = { variantName -> onApplyOverride(rollout.rolloutName, variantName) },
                    onClearOverride = { onClearOverride(rollout.rolloutName) },
                )
            }
        }
    }
}

/**
 * One rollout: its effective variant in large type, where it comes from below, and a field to override it.
 */
@Composable
fun RolloutCard(
    state: RolloutDisplayState,
    onApplyOverride: (String) -> Unit,
    onClearOverride: () -> Unit,
) {
    // Starts from the current override, and again whenever the override changes from outside.
    var overrideText by remember(state.rolloutName, state.overrideVariant) {
        // A null override becomes "", which leaves Apply disabled until something is typed.
        mutableStateOf(state.overrideVariant.orEmpty())
    }
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(state.rolloutName, style = MaterialTheme.typography.titleMedium)
            // The primary color marks a variant forced by an override rather than taken as it is.
            Text(
                state.effectiveVariant,
                style = MaterialTheme.typography.bodyLarge,
                color = if (state.overrideVariant != null) {
                    MaterialTheme.colorScheme.primary
                } else {
                    MaterialTheme.colorScheme.onSurface
                },
            )
            // Summarises where the effective variant comes from, such as remote, version, index,
            // track and override.
            Text(describe(state), style = MaterialTheme.typography.bodySmall)
            // Typing changes only the local draft. Nothing is applied until Apply is pressed.
            OutlinedTextField(
                value = overrideText,
                onValueChange = { overrideText = it },
                label = { Text(stringResource(R.string.rollouts_dev_tool_override_label)) },
                singleLine = true,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
            )
            // Clear and Apply sit right-aligned under the field.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // Clear is enabled only while an override exists, whatever is typed. Once the
                // caller passes a state whose override is null, the remember key changes and the
                // draft resets to "".
                TextButton(onClick = onClearOverride, enabled = state.overrideVariant != null) {
                    Text(stringResource(R.string.rollouts_dev_tool_override_clear))
                }
                // Apply sends the trimmed draft, so "  B " applies "B". When the updated state
                // arrives with override "B", the field resets to "B".
                TextButton(
                    onClick = { onApplyOverride(overrideText.trim()) },
                    enabled = overrideText.isNotBlank(),
                ) {
                    Text(stringResource(R.string.rollouts_dev_tool_override_apply))
                }
            }
        }
    }
}

/**
 * The raw values behind the effective variant, for testers; only the known ones are listed.
 */
private fun describe(state: RolloutDisplayState): String = listOfNotNull(
    if (state.isPresentInRemote) "remote=${state.remoteVariant}" else "not in remote",
    state.rolloutVersion?.let { "version=$it" },
    state.variantIndex?.let { "index=$it" },
    state.trackEvent?.let { "track=$it" },
    state.overrideVariant?.let { "override=$it" },
).joinToString(", ")
