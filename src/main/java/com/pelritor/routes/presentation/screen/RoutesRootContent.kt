/*
 * Draws the routes screen from a RoutesListState and hands every user action back through
 * callbacks, holding no state except the list's scroll position. The tab row marks
 * state.selectedTab. RoutesTabContent shows state.activeTab as a spinner, an error with retry, an
 * empty message or the route list. While the list is shown, nearing its end calls onLoadMore until
 * the tab reports finishedLoading.
 */
package com.pelritor.routes.presentation.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fennora.baselayer.compose.theme.MMFColors
import com.pelritor.routes.presentation.R
import com.pelritor.routes.presentation.state.RoutesListState
import com.pelritor.routes.presentation.state.TabRoutesState
import com.ua.zenvenix.route.Route

/**
 * The routes list screen: a tab for the user's routes and one for bookmarked routes, each a list
 * of route cards that loads more as it nears its end. The filter action opens the distance filter.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RoutesRootContent(
    state: RoutesListState,
    onTabSelected: (String) -> Unit,
    onRouteClick: (Route) -> Unit,
    onLoadMore: () -> Unit,
    onRetry: () -> Unit,
    onClose: () -> Unit,
    onFilterClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This order fixes the tab positions: my routes first, then bookmarked.
    val tabs = listOf(RoutesListState.TAB_MY, RoutesListState.TAB_BOOKMARKED)
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.routes)) },
                navigationIcon = {
                    IconButton(onClick = onClose) {
                        Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.routes_content_desc_back))
                    }
                },
                actions = {
                    TextButton(onClick = onFilterClick) { Text(stringResource(R.string.filter)) }
                },
            )
        },
    ) { padding ->
        Column(modifier = Modifier.padding(padding).fillMaxSize()) {
            // indexOf gives -1 for a selectedTab not in the list; coercing it to 0 marks the first
            // tab.
            TabRow(selectedTabIndex = tabs.indexOf(state.selectedTab).coerceAtLeast(0)) {
                tabs.forEach { tab ->
                    Tab(
                        selected = tab == state.selectedTab,
                        onClick = { onTabSelected(tab) },
                        text = {
                            Text(
                                stringResource(
                                    if (tab == RoutesListState.TAB_MY) R.string.routes_tab_my else R.string.routes_tab_bookmarked,
                                ),
                            )
                        },
                    )
                }
            }
            // The content follows state.activeTab, which the state supplies separately from the
            // selectedTab string.
            RoutesTabContent(
                tab = state.activeTab,
                onRouteClick = onRouteClick,
                onLoadMore = onLoadMore,
                onRetry = onRetry,
            )
        }
    }
}

@Composable
private fun RoutesTabContent(
    tab: TabRoutesState,
    onRouteClick: (Route) -> Unit,
    onLoadMore: () -> Unit,
    onRetry: () -> Unit,
) {
    // Order matters: the spinner, error and empty screens apply only while the tab has no routes,
    // so a tab with routes keeps its list through later loading or errors. An empty tab with none
    // of the three flags falls through to an empty list.
    when {
        tab.isLoading && tab.routes.isEmpty() -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        tab.hasError && tab.routes.isEmpty() -> CenteredMessage(stringResource(R.string.error)) {
            TextButton(onClick = onRetry) { Text(stringResource(R.string.try_again)) }
        }
        tab.hasLoaded && tab.routes.isEmpty() -> CenteredMessage(stringResource(R.string.routes_empty))
        else -> {
            val listState = rememberLazyListState()
            val nearEnd by remember {
                derivedStateOf {
                    // Example: with 20 items and index 17 last visible, 17 >= 20 - 3, so nearEnd
                    // is true; totalItemsCount includes the footer spinner item when it is shown.
                    // With nothing laid out yet, 0 >= -3 also counts as near the end.
                    val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
                    last >= listState.layoutInfo.totalItemsCount - LOAD_MORE_THRESHOLD
                }
            }
            // Also keyed on the route count, so when a page arrives while the user is still near
            // the end, another page is requested.
            LaunchedEffect(nearEnd, tab.routes.size) {
                if (nearEnd && !tab.finishedLoading) onLoadMore()
            }
            LazyColumn(
                state = listState,
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // A key falls back to the route's hashCode when the route has no ref or id;
                // LazyColumn needs every key in the list to be distinct.
                items(tab.routes, key = { it.ref?.id ?: it.hashCode().toString() }) { route ->
                    RouteListCard(route = route, onClick = { onRouteClick(route) }, modifier = Modifier.fillMaxWidth())
                }
                // The footer spinner appears only while a further page loads, below the routes
                // already shown.
                if (tab.isLoadingNextPage) {
                    item {
                        Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                            CircularProgressIndicator()
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun CenteredMessage(text: String, action: (@Composable () -> Unit)? = null) {
    Column(
        modifier = Modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.bodyLarge,
            color = MMFColors.foregroundSecondary,
            textAlign = TextAlign.Center,
        )
        // Without an action only the message is shown.
        action?.invoke()
    }
}

/**
 * How many items from the end count as near it for loading more.
 */
private const val LOAD_MORE_THRESHOLD = 3
