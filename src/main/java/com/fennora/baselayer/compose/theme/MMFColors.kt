/*
 * Colour tokens for Compose. Black and White are fixed values, while every other getter reads the
 * palette in LocalMMFPalette at the call site. MMFTheme chooses LightMMFPalette or DarkMMFPalette
 * and provides it; outside any MMFTheme the local's default, the light palette, is read.
 * MMFPalette has one field per themed getter, so a new token needs a palette field, a value in
 * both palettes and a getter.
 */
package com.fennora.baselayer.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The base layer's colours. The fixed colours are plain values; the themed ones follow the light
 * or dark palette that [MMFTheme] provides.
 */
object MMFColors {
    val Black = Color(0xFF000000)
    val White = Color(0xFFFFFFFF)

    /**
     * The getters are composable and read-only, so they can be read only during composition, not
     * from click handlers or other plain code.
     */
    val brandPrimary: Color
        @Composable @ReadOnlyComposable get() = LocalMMFPalette.current.brandPrimary

    val background: Color
        @Composable @ReadOnlyComposable get() = LocalMMFPalette.current.background

    val midground: Color
        @Composable @ReadOnlyComposable get() = LocalMMFPalette.current.midground

    val foregroundPrimary: Color
        @Composable @ReadOnlyComposable get() = LocalMMFPalette.current.foregroundPrimary

    val foregroundSecondary: Color
        @Composable @ReadOnlyComposable get() = LocalMMFPalette.current.foregroundSecondary

    val foregroundTertiary: Color
        @Composable @ReadOnlyComposable get() = LocalMMFPalette.current.foregroundTertiary

    val foregroundQuaternary: Color
        @Composable @ReadOnlyComposable get() = LocalMMFPalette.current.foregroundQuaternary

    val destructive: Color
        @Composable @ReadOnlyComposable get() = LocalMMFPalette.current.destructive
}

/**
 * Marked immutable so Compose can treat a palette instance as never changing after construction.
 */
@Immutable
internal data class MMFPalette(
    val brandPrimary: Color,
    val background: Color,
    val midground: Color,
    val foregroundPrimary: Color,
    val foregroundSecondary: Color,
    val foregroundTertiary: Color,
    val foregroundQuaternary: Color,
    val destructive: Color,
)

internal val LightMMFPalette = MMFPalette(
    brandPrimary = Color(0xFF0F5FD7),
    background = Color(0xFFFFFFFF),
    midground = Color(0xFFF2F2F2),
    foregroundPrimary = Color(0xFF1D1D1D),
    foregroundSecondary = Color(0xFF4A4A4A),
    foregroundTertiary = Color(0xFF767676),
    foregroundQuaternary = Color(0xFFD6D6D6),
    destructive = Color(0xFFD0021B),
)

internal val DarkMMFPalette = MMFPalette(
    brandPrimary = Color(0xFF5C9BFF),
    background = Color(0xFF121212),
    midground = Color(0xFF1E1E1E),
    foregroundPrimary = Color(0xFFF5F5F5),
    foregroundSecondary = Color(0xFFC8C8C8),
    foregroundTertiary = Color(0xFF9B9B9B),
    foregroundQuaternary = Color(0xFF3C3C3C),
    destructive = Color(0xFFFF5A5F),
)

/**
 * A static local: when the provided palette changes, everything below the provider recomposes
 * rather than only the readers. In MMFTheme that happens only when darkTheme changes.
 */
internal val LocalMMFPalette = staticCompositionLocalOf { LightMMFPalette }
