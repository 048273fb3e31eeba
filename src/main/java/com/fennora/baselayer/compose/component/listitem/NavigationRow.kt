/*
 * A Compose list row with a weighted column holding a title and optional subtitle, followed by a
 * trailing chevron, all vertically centred. Colours come from MMFColors, so the row follows the
 * palette provided by the nearest MMFTheme. Outside any MMFTheme the row uses the light palette.
 */
package com.fennora.baselayer.compose.component.listitem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fennora.baselayer.compose.theme.MMFColors
import com.fennora.baselayer.compose.theme.MMFDimensions

/**
 * A tappable row that leads to another screen: a title, an optional subtitle and a chevron. A
 * destructive row shows its title in the destructive colour and no chevron.
 */
@Composable
fun NavigationRow(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    isDestructive: Boolean = false,
) {
    // clickable comes before padding, so the padded area is part of the tap target and its ripple;
    // heightIn keeps the row at least 56dp tall.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = MMFDimensions.listRowMinHeight)
            .clickable(onClick = onClick)
            .padding(horizontal = MMFDimensions.contentPaddingMedium, vertical = MMFDimensions.contentPaddingSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the text all the width the chevron leaves, keeping the chevron at the
        // end and letting long titles wrap instead of pushing it out.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                style = MaterialTheme.typography.bodyLarge,
                color = if (isDestructive) MMFColors.destructive else MMFColors.foregroundPrimary,
            )
            // Null and empty subtitles both skip the second Text, so a title alone sits centred in
            // the row's height.
            if (!subtitle.isNullOrEmpty()) {
                Text(
                    text = subtitle,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MMFColors.foregroundTertiary,
                )
            }
        }
        if (!isDestructive) {
            // contentDescription is null, so accessibility services treat the chevron as
            // decoration.
            Icon(
                imageVector = Icons.Filled.KeyboardArrowRight,
                contentDescription = null,
                tint = MMFColors.foregroundTertiary,
            )
        }
    }
}
