/*
 * Renders one route as a tappable card: a cropped thumbnail on the left and a fixed-height column
 * of title, distance, location/gain and optional creation date on the right. RouteListCard reads
 * the Route fields directly and hands numeric fields to the two private formatters, which turn
 * missing values into placeholder or empty text rather than failing. The thumbnail link is
 * rewritten to https before the image loader sees it. Two previews wrap sample cards in MMFTheme.
 */
package com.pelritor.routes.presentation.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ua.zenvenix.route.Route
import com.fennora.baselayer.compose.theme.MMFTheme

@Composable
fun RouteListCard(
    route: Route,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The clip comes before clickable so the press ripple is drawn inside the 10dp rounded corners
    // instead of the square bounds.
    Surface(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .clickable(onClick = onClick),
        color = MaterialTheme.colorScheme.surface,
        content = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Upgrade plain-http and protocol-relative thumbnail links to https
                val url = route.thumbnailLink?.let { link ->
                    when {
                        link.startsWith("http:") -> link.replaceFirst("http:", "https:")
                        link.startsWith("//") -> "https:$link"
                        else -> link
                    }
                }
                coil.compose.AsyncImage(
                    model = url,
                    contentDescription = "Route thumbnail",
                    modifier = Modifier
                        .size(96.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .background(MaterialTheme.colorScheme.surfaceVariant),
                    contentScale = androidx.compose.ui.layout.ContentScale.Crop
                )

                // The column is given the same 96dp height as the thumbnail so SpaceBetween
                // spreads the three or four text rows evenly down the image's edge.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(96.dp),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null, empty or whitespace-only name all fall back to the literal "Route".
                    val title = route.name.orEmpty().ifBlank { "Route" }
                    Text(
                        text = title,
                        style = MaterialTheme.typography.bodyMedium,
                        fontWeight = FontWeight.Normal,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )

                    val distance = formatDistanceMiles(route.distanceMeters)
                    Text(
                        text = distance,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium,
                        maxLines = 1
                    )

                    val metaLine = formatLocationAndGain(route)
                    Text(
                        text = metaLine,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )

                    // With no creation date the fourth row is omitted entirely, leaving three rows
                    // spaced across the column.
                    route.createdDate?.let { d ->
                        val formatted = java.text.SimpleDateFormat("M/d/yy", java.util.Locale.US).format(d)
                        Text(
                            text = formatted,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
        }
    )
}

@Preview(showBackground = true)
@Composable
private fun RouteListCardNoMetadataPreview() {
    MMFTheme { previewRouteListCardEmpty() }
}

@Preview(showBackground = true)
@Composable
private fun RouteListCardPreview() {
    MMFTheme { previewRouteListCardSample() }
}

private fun formatDistanceMiles(meters: Double?): String {
    if (meters == null) return "--"
    // 1609.344 metres per international mile, so 5000.0 gives 3.1069 and prints as "3.11 mi";
    // Locale.US keeps the decimal point a dot.
    val miles = meters / 1609.344
    return String.format(java.util.Locale.US, "%.2f mi", miles)
}

private fun formatLocationAndGain(route: Route): String {
    val cityState = when {
        // Both parts present gives "City, ST"; a blank part is dropped along with the comma, and
        // both blank gives an empty string.
        !route.city.isNullOrBlank() && !route.state.isNullOrBlank() -> "${route.city}, ${route.state}"
        !route.city.isNullOrBlank() -> route.city ?: ""
        !route.state.isNullOrBlank() -> route.state ?: ""
        else -> ""
    }
    val gainMeters = route.totalAscent
    // Rounded to a whole number with no unit, so 123.6 prints as "gain: +124"; a null ascent
    // yields an empty string.
    val gain = gainMeters?.let { String.format(java.util.Locale.US, "gain: +%.0f", it.toDouble()) } ?: ""
    return when {
        // Two parts are joined by a bullet; a single part shows alone, and when both are empty the
        // row renders as blank text.
        cityState.isNotEmpty() && gain.isNotEmpty() -> "$cityState • $gain"
        cityState.isNotEmpty() -> cityState
        gain.isNotEmpty() -> gain
        else -> ""
    }
}
