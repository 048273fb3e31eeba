/*
 * Lays out a single leaderboard entry as the rank, the name over a travel-time line, and the date.
 * The time and date arrive as finished strings, so of the entry only rank and displayName are
 * read.
 */
package com.pelritor.routes.presentation.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fennora.baselayer.compose.theme.MMFColors
import com.pelritor.routes.domain.model.RouteDetailLeaderboardEntry

/**
 * One leaderboard row: the rank, the athlete's name with their time and pace, and the date.
 */
@Composable
internal fun RouteLeaderboardRow(
    entry: RouteDetailLeaderboardEntry,
    travelTime: String,
    date: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The fixed width lines the names up across rows, whatever the rank's digit count.
        Text(
            text = entry.rank.toString(),
            modifier = Modifier.width(32.dp),
            style = MaterialTheme.typography.titleMedium,
            color = MMFColors.foregroundSecondary,
        )
        // weight takes the space left after the rank and date, so the date stays at the row's end.
        Column(modifier = Modifier.weight(1f)) {
            // One line with an ellipsis, so a long name is cut rather than pushing the date out.
            Text(
                text = entry.displayName,
                style = MaterialTheme.typography.bodyLarge,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Text(
                text = travelTime,
                style = MaterialTheme.typography.bodyMedium,
                color = MMFColors.foregroundSecondary,
            )
        }
        Text(
            text = date,
            style = MaterialTheme.typography.bodySmall,
            color = MMFColors.foregroundTertiary,
        )
    }
}
