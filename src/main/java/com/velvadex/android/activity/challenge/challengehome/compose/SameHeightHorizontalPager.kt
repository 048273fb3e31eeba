package com.velvadex.android.activity.challenge.challengehome.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

/**
 * A horizontal pager over paged items whose cards all take the height of the tallest card measured
 * so far, so a row of cards with different text lengths lines up.
 *
 * [onPageChanged] runs whenever the current page changes; callers use it to read an item ahead of
 * the visible one so the next page loads before it is reached. [content] gets each loaded item with
 * the modifier that applies the shared height; placeholders of items not loaded yet are skipped.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun <T : Any> SameHeightHorizontalPager(
    items: LazyPagingItems<T>,
    state: PagerState,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    pageSize: PageSize = PageSize.Fill,
    pageSpacing: Dp = 0.dp,
    onPageChanged: () -> Unit = {},
    content: @Composable (item: T, itemModifier: Modifier) -> Unit,
) {
    var tallestPageHeightPx by remember { mutableIntStateOf(0) }
    val tallestPageHeight = with(LocalDensity.current) { tallestPageHeightPx.toDp() }

    LaunchedEffect(state.currentPage) {
        onPageChanged()
    }

    HorizontalPager(
        state = state,
        modifier = modifier,
        contentPadding = contentPadding,
        pageSize = pageSize,
        pageSpacing = pageSpacing,
        verticalAlignment = Alignment.Top,
    ) { page ->
        val item = items[page] ?: return@HorizontalPager
        val itemModifier = Modifier
            .onSizeChanged { size ->
                if (size.height > tallestPageHeightPx) tallestPageHeightPx = size.height
            }
            .heightIn(min = tallestPageHeight)
        content(item, itemModifier)
    }
}
