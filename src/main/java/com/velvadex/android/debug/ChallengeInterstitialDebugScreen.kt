/*
 * Lays out one column of debug controls around a single text field. The typed challenge id feeds
 * the preview and count buttons. Clearing needs no id and goes through the caller's callback.
 */
package com.velvadex.android.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velvadex.android.record.finish.ChallengeInterstitialManager

/**
 * Debug controls for challenge interstitials: preview the one of a typed challenge ID, count a
 * view of it toward the limit, or reset every stored view count.
 */
@Composable
fun ChallengeInterstitialDebugScreen(
    challengeInterstitial2Manager: ChallengeInterstitialManager,
    onPreviewInterstitial: (String) -> Unit,
    onClearAllViews: () -> Unit
) {
    // rememberSaveable keeps the typed id across recomposition and configuration changes such as
    // rotation. It starts empty, so both id buttons start disabled.
    var challengeId by rememberSaveable { mutableStateOf("") }
    Surface(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text(text = "Challenge interstitial", style = MaterialTheme.typography.titleLarge)
            // Each edit is trimmed before it is stored, so leading or trailing spaces never reach
            // the buttons, and a field of only spaces counts as empty; for example, typing " 42 "
            // stores "42".
            OutlinedTextField(
                value = challengeId,
                onValueChange = { challengeId = it.trim() },
                label = { Text("Challenge ID") },
                singleLine = true,
                modifier = Modifier.fillMaxWidth()
            )
            // Hands the current id to the caller for previewing, and stays disabled while the
            // field is empty.
            Button(
                onClick = { onPreviewInterstitial(challengeId) },
                enabled = challengeId.isNotEmpty(),
                modifier = Modifier.fillMaxWidth()
            ) {
                Text("Preview interstitial")
            }
            // Unlike preview and clear, this button calls the manager directly, once per tap, with
            // the typed id.
            OutlinedButton(
                onClick = { challengeInterstitial2Manager.recordInterstitialView(challengeId) },
                enabled = challengeId.isNotEmpty(),
                modifier = Modifier.fillMaxWidth()
            ) {
                Text("Count one view")
            }
            // Needs no id, so it is always enabled.
            OutlinedButton(onClick = onClearAllViews, modifier = Modifier.fillMaxWidth()) {
                Text("Clear all view counts")
            }
        }
    }
}
