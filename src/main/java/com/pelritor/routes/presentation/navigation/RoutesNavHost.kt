package com.pelritor.routes.presentation.navigation

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.pelritor.routes.domain.model.RouteTab
import com.pelritor.routes.presentation.model.RouteMode
import com.pelritor.routes.presentation.screen.RouteDetailScreen
import com.pelritor.routes.presentation.screen.RoutesRootContent
import com.pelritor.routes.presentation.state.RoutesListEffect
import com.pelritor.routes.presentation.state.RoutesListEvent
import com.pelritor.routes.presentation.state.RoutesListState
import com.pelritor.routes.presentation.viewmodel.RouteDetailViewModel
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
    val activity = LocalContext.current as ComponentActivity
    val startDestination = if (routeDetailId != null) {
        RoutesRoute.Detail.route
    } else {
        RoutesRoute.startRouteForTab(if (startTab == RoutesListState.TAB_BOOKMARKED) RouteTab.BOOKMARKED else RouteTab.MY_ROUTES)
    }
    NavHost(navController = navController, startDestination = startDestination) {
        composable(
            route = "${RoutesRoute.Root.route}?tab={tab}",
            arguments = listOf(navArgument("tab") { type = NavType.StringType; nullable = true; defaultValue = null }),
        ) { entry ->
            val viewModel: RoutesListViewModel = viewModel(viewModelStoreOwner = activity)
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            val tab = entry.arguments?.getString("tab") ?: startTab
            LaunchedEffect(Unit) { viewModel.onEvent(RoutesListEvent.Init(tab)) }
            LaunchedEffect(viewModel) {
                viewModel.effects.collect { effect ->
                    when (effect) {
                        is RoutesListEffect.OpenRouteDetail -> navController.navigate(RoutesRoute.Detail.createRoute(effect.routeId))
                        RoutesListEffect.OpenFilter -> Unit
                    }
                }
            }
            RoutesRootContent(
                state = state,
                onTabSelected = { viewModel.onEvent(RoutesListEvent.TabChanged(it)) },
                onRouteClick = viewModel::onRouteClicked,
                onLoadMore = { viewModel.onEvent(RoutesListEvent.LoadNext) },
                onRetry = { viewModel.onEvent(RoutesListEvent.Refresh) },
                onClose = onRequestFinish,
            )
        }
        composable(
            route = RoutesRoute.Detail.route,
            arguments = listOf(navArgument("routeId") { type = NavType.StringType; nullable = true; defaultValue = routeDetailId }),
        ) { entry ->
            val routeId = entry.arguments?.getString("routeId") ?: routeDetailId ?: return@composable
            val viewModel: RouteDetailViewModel = viewModel(viewModelStoreOwner = activity)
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
