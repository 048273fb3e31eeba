package com.fennora.baselayer.compose.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.unit.dp

/**
 * The base layer's spacing steps.
 */
object MMFDimensions {
    val contentPaddingExtraSmall = 4.dp
    val contentPaddingSmall = 8.dp
    val contentPaddingMedium = 16.dp
    val contentPaddingLarge = 24.dp
    val listRowMinHeight = 56.dp

    val contentMargin = contentPaddingMedium
    val contentMarginSmall = contentPaddingSmall
    val elevationSmall = 2.dp
    val challengesCardCornerRadius = 8.dp
}

/**
 * The base layer's dimensions, read beside the Material theme's colours and shapes.
 */
val MaterialTheme.dimensions: MMFDimensions
    get() = MMFDimensions
