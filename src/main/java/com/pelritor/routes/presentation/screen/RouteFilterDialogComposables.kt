package com.pelritor.routes.presentation.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import com.pelritor.routes.presentation.R
import com.pelritor.routes.presentation.state.RouteFiltersState
import com.fennora.baselayer.compose.theme.MMFColors

/**
 * Declared on RowScope, so it can only be called inside a Row. The label comes from string
 * resources and follows the device locale.
 */
@Composable
private fun RowScope.renderCancelButton() {
    Text(
        text = stringResource(id = R.string.route_filter_cancel),
        fontWeight = FontWeight.Bold
    )
}

@Composable
private fun renderTitle() {
    Text(
        text = stringResource(id = R.string.route_filter_title),
        style = MaterialTheme.typography.titleMedium,
        color = MMFColors.Black,
        fontWeight = FontWeight.Bold
    )
}

@Preview
@Composable
private fun renderDialogContentPreview() {
    // Sample state for the preview only. The callbacks below are empty lambdas, so taps in the
    // preview do nothing.
    val state = RouteFiltersState(3, 9)

    RouteFilterDialogContent(
        state,
        "mi",
        {},
        {},
        {},
        {}
    )
}

/**
 * Like the cancel button, this can only be called inside a Row.
 */
@Composable
private fun RowScope.renderApplyButton() {
    Text(
        text = stringResource(id = R.string.route_filter_apply),
        fontWeight = FontWeight.Bold
    )
}
