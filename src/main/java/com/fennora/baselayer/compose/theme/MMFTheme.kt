/*
 * A composable theme that picks the dark or light MMF palette, maps it onto a Material 3 colour
 * scheme and provides both to its content. The palette local and MaterialTheme are set from the
 * same palette, so MMFColors and MaterialTheme.colorScheme agree inside the content.
 */
package com.fennora.baselayer.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/**
 * The base layer's Compose theme: a Material 3 colour scheme built from the MMF palette, which
 * [MMFColors] reads.
 */
@Composable
fun MMFTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // darkTheme defaults to the system setting, but a caller can force either palette.
    val palette = if (darkTheme) DarkMMFPalette else LightMMFPalette
    // Both branches map the same nine slots: background and surface share one colour, and error
    // takes destructive. The dark or light builder fills every unlisted slot with Material's own
    // defaults for that mode.
    val colorScheme = if (darkTheme) {
        darkColorScheme(
            primary = palette.brandPrimary,
            background = palette.background,
            surface = palette.background,
            surfaceVariant = palette.midground,
            onBackground = palette.foregroundPrimary,
            onSurface = palette.foregroundPrimary,
            onSurfaceVariant = palette.foregroundSecondary,
            outline = palette.foregroundQuaternary,
            error = palette.destructive,
        )
    } else {
        lightColorScheme(
            primary = palette.brandPrimary,
            background = palette.background,
            surface = palette.background,
            surfaceVariant = palette.midground,
            onBackground = palette.foregroundPrimary,
            onSurface = palette.foregroundPrimary,
            onSurfaceVariant = palette.foregroundSecondary,
            outline = palette.foregroundQuaternary,
            error = palette.destructive,
        )
    }
    CompositionLocalProvider(LocalMMFPalette provides palette) {
        MaterialTheme(colorScheme = colorScheme, content = content)
    }
}
