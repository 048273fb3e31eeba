/*
 * Builds the navigation graph for the routes list and a route's detail, and wires both to
 * activity-scoped view models. The list destination sends user actions to RoutesListViewModel and
 * collects its effects to navigate to a detail or to open the distance filter dialog. The dialog's
 * own view model reports Apply or Dismiss back through effects, and an applied filter is forwarded
 * to the list view model. Closing and route selection leave through the onRequestFinish and
 * onFinishWithRoute callbacks.
 */
package com.pelritor.routes.presentation.navigation

import androidx.activity.ComponentActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.pelritor.routes.domain.model.RouteFilter
import com.pelritor.routes.domain.model.RouteTab
import com.pelritor.routes.presentation.R
import com.pelritor.routes.presentation.model.RouteMode
import com.pelritor.routes.presentation.screen.RouteDetailScreen
import com.pelritor.routes.presentation.screen.RouteFilterDialogContent
import com.pelritor.routes.presentation.screen.RoutesRootContent
import com.pelritor.routes.presentation.state.RouteFiltersEffect
import com.pelritor.routes.presentation.state.RouteFiltersEvent
import com.pelritor.routes.presentation.state.RoutesListEffect
import com.pelritor.routes.presentation.state.RoutesListEvent
import com.pelritor.routes.presentation.state.RoutesListState
import com.pelritor.routes.presentation.viewmodel.RouteDetailViewModel
import com.pelritor.routes.presentation.viewmodel.RouteFiltersViewModel
import com.pelritor.routes.presentation.viewmodel.RoutesListViewModel
import com.ua.zenvenix.route.Route

/**
 * The routes screens: the list, and a route's detail. Opened with a route id it starts on that
 * route's detail; leaving that detail then ends the flow. The view models belong to the activity
 * (Hilt provides them there).
 */
@Composable
fun RoutesNavHost(
    navController: NavHostController,
    startTab: String,
    routeDetailId: String?,
    mode: RouteMode,
    showRecordOption: Boolean,
    onFinishWithRoute: (Route) -> Unit,
    onRequestFinish: () -> Unit,
) {
    // The cast fails with a ClassCastException unless the context is a ComponentActivity; scoping
    // to it means each destination, and each return to it, gets the same view model instances.
    val activity = LocalContext.current as ComponentActivity
    val startDestination = if (routeDetailId != null) {
        RoutesRoute.Detail.route
    } else {
        // Any startTab other than TAB_BOOKMARKED, including an unknown string, opens My Routes.
        RoutesRoute.startRouteForTab(if (startTab == RoutesListState.TAB_BOOKMARKED) RouteTab.BOOKMARKED else RouteTab.MY_ROUTES)
    }
    NavHost(navController = navController, startDestination = startDestination) {
        composable(
            route = "${RoutesRoute.Root.route}?tab={tab}",
            arguments = listOf(navArgument("tab") { type = NavType.StringType; nullable = true; defaultValue = null }),
        ) { entry ->
            val viewModel: RoutesListViewModel = viewModel(viewModelStoreOwner = activity)
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            // Falls back to startTab when the route carries no tab argument.
            val tab = entry.arguments?.getString("tab") ?: startTab
            // Held with remember, not rememberSaveable, so an open dialog closes on configuration
            // change.
            var showFilter by remember { mutableStateOf(false) }
            // Runs each time this destination enters composition, for example on coming back from
            // a detail, so the shared view model receives Init again.
            LaunchedEffect(Unit) { viewModel.onEvent(RoutesListEvent.Init(tab)) }
            LaunchedEffect(viewModel) {
                // Collection lasts only as long as this destination is composed.
                viewModel.effects.collect { effect ->
                    when (effect) {
                        is RoutesListEffect.OpenRouteDetail -> navController.navigate(RoutesRoute.Detail.createRoute(effect.routeId))
                        RoutesListEffect.OpenFilter -> showFilter = true
                    }
                }
            }
            if (showFilter) {
                // Apply closes the dialog before passing the filter on, so the dialog is gone
                // before the list view model gets the filter.
                RouteFilterDialog(
                    unitLabel = stringResource(if (viewModel.isImperial) R.string.mi else R.string.km),
                    onApply = { filter ->
                        showFilter = false
                        viewModel.onEvent(RoutesListEvent.FilterApplied(filter))
                    },
                    onDismiss = { showFilter = false },
                )
            }
            RoutesRootContent(
                state = state,
                onTabSelected = { viewModel.onEvent(RoutesListEvent.TabChanged(it)) },
                onRouteClick = viewModel::onRouteClicked,
                onLoadMore = { viewModel.onEvent(RoutesListEvent.LoadNext) },
                onRetry = { viewModel.onEvent(RoutesListEvent.Refresh) },
                onClose = onRequestFinish,
                onFilterClick = viewModel::onFilterClicked,
            )
        }
        // The routeId argument defaults to routeDetailId, so when detail is the start destination
        // with no arguments it still opens that route; navigating from the list supplies the id
        // instead.
        composable(
            route = RoutesRoute.Detail.route,
            arguments = listOf(navArgument("routeId") { type = NavType.StringType; nullable = true; defaultValue = routeDetailId }),
        ) { entry ->
            val routeId = entry.arguments?.getString("routeId") ?: routeDetailId ?: return@composable
            val viewModel: RouteDetailViewModel = viewModel(viewModelStoreOwner = activity)
            // onNavigateBack finishes the flow only when popBackStack returns false; otherwise it
            // goes back to the previous entry.
            RouteDetailScreen(
                routeId = routeId,
                mode = mode,
                showRecord = showRecordOption,
                viewModel = viewModel,
                onNavigateBack = {
                    if (!navController.popBackStack()) onRequestFinish()
                },
                onRouteSelected = onFinishWithRoute,
            )
        }
    }
}

/**
 * The distance filter over the list, starting from the saved filter; Apply hands the chosen range to
 * the list. Its view model belongs to the activity, as the list's does.
 */
@Composable
private fun RouteFilterDialog(unitLabel: String, onApply: (RouteFilter) -> Unit, onDismiss: () -> Unit) {
    // Held by the activity, so its state outlives each closing of the dialog.
    val viewModel: RouteFiltersViewModel = viewModel(viewModelStoreOwner = LocalContext.current as ComponentActivity)
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // The dialog learns the outcome only through these effects: Apply hands the filter to onApply,
    // and Dismiss calls onDismiss.
    LaunchedEffect(viewModel) {
        viewModel.effects.collect { effect ->
            when (effect) {
                is RouteFiltersEffect.Apply -> onApply(effect.filter)
                RouteFiltersEffect.Dismiss -> onDismiss()
            }
        }
    }
    // A tap outside the dialog or a back press, like Cancel, calls onDismiss directly without
    // going through the view model.
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = MaterialTheme.shapes.medium) {
            // onApply here only sends ApplyClicked; the filter reaches the caller through the
            // Apply effect above.
            RouteFilterDialogContent(
                state = state,
                unitLabel = unitLabel,
                onMinChanged = { viewModel.onEvent(RouteFiltersEvent.MinChanged(it)) },
                onMaxChanged = { viewModel.onEvent(RouteFiltersEvent.MaxChanged(it)) },
                onCancel = onDismiss,
                onApply = { viewModel.onEvent(RouteFiltersEvent.ApplyClicked) },
            )
        }
    }
}
