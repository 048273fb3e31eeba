/*
 * Renders one navigation row of a lazy list from the NavItem at the given index, passing its
 * fields to NavigationRow.
 */
package com.pelritor.privacy.presentation.screen.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.fennora.baselayer.compose.component.listitem.NavigationRow

internal class NavItemContent(private val items: List<NavItem>) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // A test tag is applied only when the item has one; otherwise the row gets a plain
        // Modifier.
        NavigationRow(
            title = item.title,
            onClick = item.onClick,
            modifier = item.testTag?.let { Modifier.testTag(it) } ?: Modifier,
            subtitle = item.subtitle,
            isDestructive = item.isDestructive
        )
    }
}
