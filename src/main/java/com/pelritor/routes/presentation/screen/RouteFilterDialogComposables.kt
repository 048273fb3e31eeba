/*
 * Compose UI for the route filter dialog: a bold title, the current range as text, two
 * horizontally scrollable rows of distance buttons, and a right-aligned Cancel and Apply row. The
 * dialog keeps no state of its own. It renders entirely from RouteFiltersState and passes every
 * tap out through the callbacks. A changed selection therefore appears only once the caller
 * supplies a new state.
 */
package com.pelritor.routes.presentation.screen

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelritor.routes.presentation.R
import com.pelritor.routes.presentation.state.RouteFiltersState
import com.fennora.baselayer.compose.theme.MMFColors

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

/**
 * The route filter dialog: the distance range as two rows of the available values, the lower bound
 * first, then Cancel and Apply. The chosen values are shown in bold; the callbacks get the tapped
 * value, and the view model keeps the lower bound at or below the upper one.
 */
@Composable
internal fun RouteFilterDialogContent(
    state: RouteFiltersState,
    unitLabel: String,
    onMinChanged: (Int) -> Unit,
    onMaxChanged: (Int) -> Unit,
    onCancel: () -> Unit,
    onApply: () -> Unit,
) {
    Column(modifier = Modifier.padding(16.dp)) {
        renderTitle()
        // Summary line: for example, minDistance 3, maxDistance 9 and unitLabel "mi" give "3 - 9
        // mi".
        Text(
            text = "${state.minDistance} - ${state.maxDistance} $unitLabel",
            modifier = Modifier.padding(top = 8.dp),
        )
        // Both rows use the same availableFilters list. They differ only in which value is bold
        // and which callback receives the tap.
        renderDistanceOptions(state.availableFilters, state.minDistance, unitLabel, onMinChanged)
        renderDistanceOptions(state.availableFilters, state.maxDistance, unitLabel, onMaxChanged)
        // Arrangement.End pushes Cancel and Apply to the right edge of the full-width row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
        ) {
            TextButton(onClick = onCancel) { renderCancelButton() }
            TextButton(onClick = onApply) { renderApplyButton() }
        }
    }
}

/**
 * Renders one button per value in a single row. horizontalScroll lets a long list run past the
 * dialog width instead of being squeezed into it.
 */
@Composable
private fun renderDistanceOptions(values: List<Int>, selected: Int, unitLabel: String, onSelected: (Int) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(vertical = 4.dp),
    ) {
        values.forEach { value ->
            TextButton(onClick = { onSelected(value) }) {
                // A value is bold only when it equals selected. If selected is not in values, no
                // button in the row is bold.
                Text(
                    text = "$value $unitLabel",
                    fontWeight = if (value == selected) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
    }
}

@Preview
@Composable
private fun renderDialogContentPreview() {
    // Taps in this preview do nothing, because every callback passed below is an empty lambda.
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
 * Apply label, bold like Cancel. The RowScope receiver means it can only be called from row
 * content, such as a TextButton's content lambda.
 */
@Composable
private fun RowScope.renderApplyButton() {
    Text(
        text = stringResource(id = R.string.route_filter_apply),
        fontWeight = FontWeight.Bold
    )
}
