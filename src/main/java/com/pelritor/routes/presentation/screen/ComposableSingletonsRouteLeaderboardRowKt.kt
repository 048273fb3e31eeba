/*
 * Shows RouteLeaderboardRow in the Compose preview pane twice: once with every entry field filled,
 * and once with the optional fields null and placeholder texts.
 */
package com.pelritor.routes.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.pelritor.routes.domain.model.RouteDetailLeaderboardEntry

@Preview
@Composable
private fun previewLeaderboardRowFilled() {
    // Both texts are passed in already formatted, so this preview shows only the row's layout, not
    // any formatting of the entry's numbers.
    RouteLeaderboardRow(
        entry = RouteDetailLeaderboardEntry(
            rank = 1,
            athleteDisplayName = "Taylor",
            athletePictureUrl = null,
            timeSeconds = 1325,
            averagePaceSecondsPerMile = 0.41,
            date = "2025-08-10T12:20:00Z",
        ),
        primaryText = "22:05, 10:59 min/mi",
        dateText = "8/10/25",
    )
}

@Preview
@Composable
private fun previewLeaderboardRowEmpty() {
    // A two-digit rank with null time, pace, picture and date shows how the row looks with
    // placeholder text.
    RouteLeaderboardRow(
        entry = RouteDetailLeaderboardEntry(
            rank = 12,
            athleteDisplayName = "Jordan",
            athletePictureUrl = null,
            timeSeconds = null,
            averagePaceSecondsPerMile = null,
            date = null,
        ),
        primaryText = "--",
        dateText = "",
    )
}
