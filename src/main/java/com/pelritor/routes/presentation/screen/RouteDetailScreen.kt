/*
 * Shows one route's details: a top bar, a header with name, distance and a bookmark toggle, a map
 * that can grow to fill the screen, and below it an elevation graph, ascent and min/max stats and
 * a leaders list. RouteDetailScreen is the stateful entry point. It gets the formatters from the
 * Hilt application entry point and sends a Load event to RouteDetailViewModel whenever the route
 * id, mode or showRecord flag changes. It also collects the view model's effects and passes
 * uiState plus event-sending lambdas to RouteDetailContentScreen. That screen owns the saved
 * full-screen flag and chooses between a spinner, error text or RouteDetailContent, whose private
 * helpers take plain values and callbacks rather than the view model.
 */
package com.pelritor.routes.presentation.screen

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.pelritor.mapping.presentation.ui.RouteMapView
import com.pelritor.routes.domain.model.RouteDetailLeaderboardEntry
import com.pelritor.routes.presentation.R
import com.pelritor.routes.presentation.di.RoutesPresentationEntryPoint
import com.pelritor.routes.presentation.logging.LocalFeatureLogger
import com.pelritor.routes.presentation.model.RouteMode
import com.pelritor.routes.presentation.state.RouteDetailEvent
import com.pelritor.routes.presentation.state.RouteDetailState
import com.pelritor.routes.presentation.ui.RouteDistanceFormatter
import com.pelritor.routes.presentation.ui.RouteDurationSpeedFormatter
import com.pelritor.routes.presentation.ui.RouteElevationFormatter
import com.pelritor.routes.presentation.ui.formatLeaderboardDate
import com.pelritor.routes.presentation.ui.chart.RouteElevationGraph
import com.pelritor.routes.presentation.viewmodel.RouteDetailViewModel
import com.ua.zenvenix.route.Route
import com.fennora.baselayer.compose.theme.MMFColors
import com.fennora.baselayer.compose.theme.MMFTheme

import dagger.hilt.android.EntryPointAccessors

import java.util.Locale

private const val TAG = "RouteDetailContent"

// region Previews

@Preview(showBackground = true)
@Composable
private fun RouteDetailContentScreenLoadingPreview() {
    // Each preview renders the stateless content screen inside the app theme with the preview
    // formatters and no-op callbacks, so no view model or Hilt graph is needed.
    MMFTheme {
        RouteDetailContentScreen(
            state = PreviewState.loading,
            distanceFormatter = previewDistanceFormatter,
            elevationFormatter = previewElevationFormatter,
            durationSpeedFormatter = previewDurationSpeedFormatter,
            onNavigateBack = {},
            onSelectRoute = {},
            onCancelRoute = {},
            onToggleBookmark = {},
        )
    }
}

/**
 * Same setup fed PreviewState.empty, the state the leaders-empty preview below also uses.
 */
@Preview(showBackground = true)
@Composable
private fun RouteDetailContentScreenErrorPreview() {
    MMFTheme {
        RouteDetailContentScreen(
            state = PreviewState.empty,
            distanceFormatter = previewDistanceFormatter,
            elevationFormatter = previewElevationFormatter,
            durationSpeedFormatter = previewDurationSpeedFormatter,
            onNavigateBack = {},
            onSelectRoute = {},
            onCancelRoute = {},
            onToggleBookmark = {},
        )
    }
}

/**
 * Same setup fed PreviewState.previewOnly.
 */
@Preview(showBackground = true)
@Composable
private fun RouteDetailContentScreenPreviewOnlyPreview() {
    MMFTheme {
        RouteDetailContentScreen(
            state = PreviewState.previewOnly,
            distanceFormatter = previewDistanceFormatter,
            elevationFormatter = previewElevationFormatter,
            durationSpeedFormatter = previewDurationSpeedFormatter,
            onNavigateBack = {},
            onSelectRoute = {},
            onCancelRoute = {},
            onToggleBookmark = {},
        )
    }
}

/**
 * Same setup fed PreviewState.leadersLoading.
 */
@Preview(showBackground = true)
@Composable
private fun RouteDetailContentScreenLeadersLoadingPreview() {
    MMFTheme {
        RouteDetailContentScreen(
            state = PreviewState.leadersLoading,
            distanceFormatter = previewDistanceFormatter,
            elevationFormatter = previewElevationFormatter,
            durationSpeedFormatter = previewDurationSpeedFormatter,
            onNavigateBack = {},
            onSelectRoute = {},
            onCancelRoute = {},
            onToggleBookmark = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun RouteDetailContentScreenLeadersEmptyPreview() {
    MMFTheme {
        RouteDetailContentScreen(
            state = PreviewState.empty,
            distanceFormatter = previewDistanceFormatter,
            elevationFormatter = previewElevationFormatter,
            durationSpeedFormatter = previewDurationSpeedFormatter,
            onNavigateBack = {},
            onSelectRoute = {},
            onCancelRoute = {},
            onToggleBookmark = {},
        )
    }
}

/**
 * Same setup fed PreviewState.full.
 */
@Preview(showBackground = true)
@Composable
private fun RouteDetailContentScreenFullPreview() {
    MMFTheme {
        RouteDetailContentScreen(
            state = PreviewState.full,
            distanceFormatter = previewDistanceFormatter,
            elevationFormatter = previewElevationFormatter,
            durationSpeedFormatter = previewDurationSpeedFormatter,
            onNavigateBack = {},
            onSelectRoute = {},
            onCancelRoute = {},
            onToggleBookmark = {},
        )
    }
}

// endregion

@Composable
fun RouteDetailScreen(
    routeId: String,
    mode: RouteMode,
    showRecord: Boolean,
    viewModel: RouteDetailViewModel,
    onNavigateBack: () -> Unit,
    onRouteSelected: (Route) -> Unit,
    onBookmarkChanged: () -> Unit = {},
) {
    // The entry-point lookup goes through the application context, because fromApplication
    // resolves against the application-level Hilt component.
    val context = LocalContext.current
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on context, so the entry point is resolved once per context instead of on every
    // recomposition.
    val entryPoint = remember(context) {
        EntryPointAccessors.fromApplication(
            context.applicationContext,
            RoutesPresentationEntryPoint::class.java,
        )
    }
    // Each formatter is fetched once per entry point and handed down, so none of the child
    // composables touch Hilt.
    val distanceFormatter = remember(entryPoint) { entryPoint.routeDistanceFormatter() }
    val elevationFormatter = remember(entryPoint) { entryPoint.routeElevationFormatter() }
    val durationSpeedFormatter = remember(entryPoint) { entryPoint.routeDurationSpeedFormatter() }

    // Keyed on all three arguments: a change to any of them cancels this effect and sends a fresh
    // Load, while recomposing with the same values sends nothing.
    LaunchedEffect(routeId, mode, showRecord) {
        viewModel.onEvent(RouteDetailEvent.Load(routeId, mode, showRecord))
    }

    // Keyed on Unit, so the effects flow is collected once while this screen stays in composition,
    // and the collection is cancelled when it leaves.
    LaunchedEffect(Unit) {
        viewModel.effects.collect(
            RouteDetailEffectCollector(
                context = context,
                onRouteSelected = onRouteSelected,
                onBookmarkChanged = onBookmarkChanged,
                onNavigateBack = onNavigateBack,
            ),
        )
    }

    // Only back navigation goes straight to the caller; select, cancel and bookmark become view
    // model events instead of direct callbacks.
    RouteDetailContentScreen(
        state = uiState,
        distanceFormatter = distanceFormatter,
        elevationFormatter = elevationFormatter,
        durationSpeedFormatter = durationSpeedFormatter,
        onNavigateBack = onNavigateBack,
        onSelectRoute = { viewModel.onEvent(RouteDetailEvent.SelectRoute) },
        onCancelRoute = { viewModel.onEvent(RouteDetailEvent.CancelRoute) },
        onToggleBookmark = { viewModel.onEvent(RouteDetailEvent.ToggleBookmark) },
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun RouteDetailContentScreen(
    state: RouteDetailState,
    onNavigateBack: () -> Unit,
    onSelectRoute: () -> Unit,
    onCancelRoute: () -> Unit,
    onToggleBookmark: () -> Unit,
    distanceFormatter: RouteDistanceFormatter,
    elevationFormatter: RouteElevationFormatter,
    durationSpeedFormatter: RouteDurationSpeedFormatter,
) {
    // The full-screen map flag lives here rather than in the view model, and rememberSaveable
    // keeps it across configuration changes and saved-state restoration.
    val isFullScreen = rememberSaveable { mutableStateOf(false) }
    // Enabled only while the map is full screen, so system back first collapses the map; otherwise
    // the handler is off and back reaches the outer navigation.
    BackHandler(enabled = isFullScreen.value) { isFullScreen.value = false }
    val backgroundColor = MaterialTheme.colorScheme.surface

    Scaffold(
        topBar = {
            TopAppBar(
                title = { TitleText() },
                navigationIcon = {
                    IconButton(
                        onClick = {
                            if (isFullScreen.value) {
                                // This mirrors the BackHandler two-step back: a press in full
                                // screen only leaves full screen, and only a press from the normal
                                // layout calls onNavigateBack.
                                isFullScreen.value = false
                            } else {
                                onNavigateBack()
                            }
                        },
                    ) {
                        // The icon and its content description switch together with the flag,
                        // showing close while full screen and the back arrow otherwise.
                        Icon(
                            if (isFullScreen.value) Icons.Filled.Close else Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = stringResource(
                                if (isFullScreen.value) R.string.routes_exit_full_screen_map
                                else R.string.routes_content_desc_back,
                            ),
                            modifier = Modifier.size(28.dp),
                        )
                    }
                },
                actions = {
                    if (state.route != null) {
                        // Actions appear only once state.route is set; showRecord picks the select
                        // action, and otherwise the cancel action is shown.
                        if (state.showRecord) {
                            IconButton(onClick = onSelectRoute) { SelectIcon() }
                        } else {
                            IconButton(onClick = onCancelRoute) { CancelIcon() }
                        }
                    }
                },
            )
        },
        containerColor = backgroundColor,
    ) { paddingValues ->
        val displayRoute = state.displayRoute
        // Branch order matters: a missing displayRoute while loading shows a spinner, and a
        // missing one without loading is treated as failure. Any present displayRoute is shown
        // even if isLoading or hasError is still set, and RouteDetailContent passes those on to
        // the map placeholder.
        when {
            displayRoute == null && state.isLoading -> {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    CircularProgressIndicator()
                }
            }
            displayRoute == null -> {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = stringResource(R.string.cant_load_route),
                        textAlign = TextAlign.Center,
                    )
                }
            }
            else -> {
                // activityType is reduced to its name, and a null type stays null so
                // buildDescription leaves it out.
                RouteDetailContent(
                    route = displayRoute,
                    hasDetailedRoute = state.hasDetailedRoute,
                    isLoading = state.isLoading,
                    hasError = state.hasError,
                    activityName = state.activityType?.name,
                    leaderboard = state.leaderboard,
                    leaderboardLoading = state.isLeaderboardLoading,
                    isBookmarked = state.isBookmarked,
                    onBookmarkClick = onToggleBookmark,
                    distanceFormatter = distanceFormatter,
                    elevationFormatter = elevationFormatter,
                    durationSpeedFormatter = durationSpeedFormatter,
                    isFullScreen = isFullScreen.value,
                    onMapClick = { isFullScreen.value = true },
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues),
                )
            }
        }
    }
}

/**
 * Renders a single Min/Max elevation label-value pair.
 */
@Composable
private fun ElevationMinMaxEntry(
    label: String,
    value: String,
    unit: String?,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = label,
            color = MMFColors.foregroundSecondary,
            style = MaterialTheme.typography.bodyMedium,
        )
        Row(
            verticalAlignment = Alignment.Bottom,
        ) {
            Text(
                text = value,
                color = MMFColors.foregroundSecondary,
                style = MaterialTheme.typography.titleMedium,
            )
            // The spacer and unit are both skipped for a null or empty unit, so a missing value
            // shows only the dash with no stray gap.
            if (!unit.isNullOrEmpty()) {
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = unit,
                    color = MMFColors.foregroundTertiary,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}

/**
 * Displays the bottom row of the elevation section including total ascent, divider, and min/max values.
 */
@Composable
private fun ElevationStatsRow(
    route: Route,
    elevationFormatter: RouteElevationFormatter,
) {
    // The unit text is read once and reused for gain, max and min, and each value is formatted
    // with withUnit = false so the unit can be styled separately.
    val elevationUnit = elevationFormatter.units()
    // IntrinsicSize.Min makes the row as tall as its tallest column, which gives the fillMaxHeight
    // columns and the vertical divider a bounded height to stretch to. Weights 2 and 1 split the
    // width left after the divider: with 300dp remaining, gain gets 200dp and min/max gets 100dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Course Gain column
        Column(
            modifier = Modifier
                .weight(2f)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.course_gain).uppercase(Locale.ROOT),
                color = MMFColors.foregroundTertiary,
                style = MaterialTheme.typography.labelMedium,
            )
            Row(verticalAlignment = Alignment.Bottom) {
                // A present ascent gets a plus sign, so formatter text "120" shows as "+120"; a
                // null ascent shows an en dash instead.
                val ascentValue = route.totalAscent?.let { "+" + elevationFormatter.safe(it, withUnit = false) } ?: "–"
                Text(
                    text = ascentValue,
                    color = MMFColors.foregroundSecondary,
                    style = MaterialTheme.typography.displaySmall.copy(fontSize = 48.sp),
                )
                // The unit only follows a real ascent value, never the dash.
                if (route.totalAscent != null) {
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = elevationUnit,
                        color = MMFColors.foregroundTertiary,
                        style = MaterialTheme.typography.labelMedium,
                        modifier = Modifier.padding(bottom = 8.dp),
                    )
                }
            }
        }

        // Vertical divider
        VerticalDivider(
            modifier = Modifier.fillMaxHeight(),
            thickness = 1.dp,
            color = MMFColors.foregroundQuaternary,
        )

        // Min/Max column
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .padding(start = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // Max row
            ElevationMinMaxEntry(
                label = stringResource(R.string.course_max).uppercase(Locale.ROOT),
                value = route.maxElevation?.let { elevationFormatter.safe(it, withUnit = false) } ?: "–",
                unit = elevationUnit.takeIf { route.maxElevation != null },
            )
            // Above and below, takeIf yields a null unit whenever the matching elevation is null,
            // so the entry hides the unit next to the dash.
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp),
                thickness = 1.dp,
                color = MMFColors.foregroundQuaternary,
            )
            // Min row
            ElevationMinMaxEntry(
                label = stringResource(R.string.course_min).uppercase(Locale.ROOT),
                value = route.minElevation?.let { elevationFormatter.safe(it, withUnit = false) } ?: "–",
                unit = elevationUnit.takeIf { route.minElevation != null },
            )
        }
    }
}

@Composable
private fun RouteDetailContent(
    modifier: Modifier,
    route: Route,
    hasDetailedRoute: Boolean,
    isLoading: Boolean,
    hasError: Boolean,
    activityName: String?,
    leaderboard: List<RouteDetailLeaderboardEntry>,
    leaderboardLoading: Boolean,
    isBookmarked: Boolean,
    onBookmarkClick: () -> Unit,
    distanceFormatter: RouteDistanceFormatter,
    elevationFormatter: RouteElevationFormatter,
    durationSpeedFormatter: RouteDurationSpeedFormatter,
    isFullScreen: Boolean,
    onMapClick: () -> Unit,
) {
    // Read here, outside the animated children, and captured by the elevation logging effect
    // further down.
    val featureLogger = LocalFeatureLogger.current
    // BoxWithConstraints exposes the available maxHeight, which becomes the map height in
    // full-screen mode.
    BoxWithConstraints(modifier = modifier) {
        // Full screen targets the whole height given to this box; otherwise the map is a fixed
        // 300dp.
        val targetHeight = if (isFullScreen) {
            maxHeight
        } else {
            300.dp
        }
        // Tweens the map height over 400ms with the same easing as the header and stats
        // transitions, so the map grows while the sections around it collapse.
        val animatedHeight by animateDpAsState(
            targetValue = targetHeight,
            animationSpec = tween(durationMillis = 400, easing = FastOutSlowInEasing),
            label = "routeDetailMapHeight",
        )
        // The page scrolls as a single column, and its scroll state is remembered so the position
        // survives recomposition.
        val scrollState = rememberScrollState()
        // Runs again whenever the full-screen flag flips, passing the new value and the scroll
        // state to scrollToTopIfFullScreen.
        LaunchedEffect(isFullScreen) {
            scrollToTopIfFullScreen(isMapFullScreen = isFullScreen, scrollState = scrollState)
        }
        Column(
            modifier = Modifier.verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The header hides in full screen; expand and shrink use the 400ms easing of the map
            // height, paired with a shorter fade.
            AnimatedVisibility(
                visible = !isFullScreen,
                enter = expandVertically(
                    animationSpec = tween(
                        durationMillis = 400,
                        easing = FastOutSlowInEasing,
                    ),
                ) + fadeIn(animationSpec = tween(durationMillis = 300)),
                exit = shrinkVertically(
                    animationSpec = tween(
                        durationMillis = 400,
                        easing = FastOutSlowInEasing,
                    ),
                ) + fadeOut(animationSpec = tween(durationMillis = 250)),
            ) {
                Column {
                    // The subtitle is built from the distance in meters, converted to Double and
                    // formatted with its unit, plus the activity name when there is one.
                    RouteDetailHeader(
                        title = route.name.orEmpty(),
                        subtitle = buildDescription(
                            distance = distanceFormatter.long(route.distanceMeters.toDouble(), withUnit = true),
                            activityName = activityName,
                        ),
                        isBookmarked = isBookmarked,
                        onBookmarkClick = onBookmarkClick,
                    )
                    HorizontalDivider(
                        modifier = Modifier.fillMaxWidth(),
                        thickness = 1.dp,
                        color = MMFColors.foregroundQuaternary,
                    )
                }
            }
            // This box takes its height from the animated value, and the map or its placeholder
            // fills it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(animatedHeight),
                contentAlignment = Alignment.TopStart,
            ) {
                // Switches from placeholder to map when the detailed route arrives, cross-fading
                // over 350ms.
                Crossfade(
                    targetState = hasDetailedRoute,
                    modifier = Modifier.fillMaxSize(),
                    animationSpec = tween(durationMillis = 350, easing = FastOutSlowInEasing),
                    label = "routeDetailMapCrossfade",
                ) { showMap ->
                    if (showMap) {
                        // Map taps open full screen only from the normal layout; in full screen no
                        // click handler is passed, so taps here no longer change the flag.
                        RouteMapView(
                            route = route,
                            modifier = Modifier.fillMaxSize(),
                            isFullScreen = isFullScreen,
                            onMapClick = if (isFullScreen) null else onMapClick,
                        )
                    } else {
                        // Until the detailed route arrives, this area shows error text, a spinner
                        // or a bare background, chosen from the flags passed down.
                        RouteMapLoadingState(
                            isLoading = isLoading,
                            hasError = hasError,
                            modifier = Modifier.fillMaxSize(),
                        )
                    }
                }
            }
            // Elevation and leaders appear only outside full screen and only once the detailed
            // route is present, so they never show beneath the placeholder.
            AnimatedVisibility(
                visible = !isFullScreen && hasDetailedRoute,
                enter = expandVertically(
                    animationSpec = tween(
                        durationMillis = 400,
                        easing = FastOutSlowInEasing,
                    ),
                ) + fadeIn(animationSpec = tween(durationMillis = 300)),
                exit = shrinkVertically(
                    animationSpec = tween(
                        durationMillis = 400,
                        easing = FastOutSlowInEasing,
                    ),
                ) + fadeOut(animationSpec = tween(durationMillis = 250)),
            ) {
                Column {
                    // totalAscent alone decides whether the graph is drawn, even if min or max
                    // elevation is present without it.
                    val hasElevation = route.totalAscent != null
                    // The keys cover route identity and each elevation field, so the debug log
                    // runs on first show and again when any of them changes, not on every
                    // recomposition. Because it sits inside AnimatedVisibility, it also runs again
                    // each time the section re-enters after full screen.
                    LaunchedEffect(
                        route.ref?.id,
                        hasElevation,
                        route.totalPoints,
                        route.minElevation,
                        route.maxElevation,
                        route.totalAscent,
                    ) {
                        logRouteElevationDebug(
                            logger = featureLogger,
                            route = route,
                            shouldShowElevationGraph = hasElevation,
                        )
                    }
                    if (hasElevation) {
                        // aspectRatio(4f) derives the height from the full width (a 360dp width
                        // gives 90dp), with heightIn(96, 160) following it in the chain.
                        RouteElevationGraph(
                            route = route,
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(4f)
                                .heightIn(min = 96.dp, max = 160.dp),
                        )
                    }
                    HorizontalDivider(
                        modifier = Modifier.fillMaxWidth(),
                        thickness = 1.dp,
                        color = MMFColors.foregroundQuaternary,
                    )
                    // The stats row is drawn even without ascent data, with dashes standing in for
                    // missing values.
                    ElevationStatsRow(
                        route = route,
                        elevationFormatter = elevationFormatter,
                    )
                    // The leaders section is laid out last, directly into this Column.
                    RouteLeadersSection(
                        leaderboard = leaderboard,
                        isLoading = leaderboardLoading,
                        formatter = durationSpeedFormatter,
                    )
                }
            }
        }
    }
}

@Composable
private fun RouteLeadersSection(
    leaderboard: List<RouteDetailLeaderboardEntry>,
    isLoading: Boolean,
    formatter: RouteDurationSpeedFormatter,
) {
    // Emits its divider, header and rows straight into the caller's Column rather than its own
    // container, so it depends on being called inside one.
    HorizontalDivider(
        modifier = Modifier.fillMaxWidth(),
        thickness = 1.dp,
        color = MMFColors.foregroundQuaternary,
    )

    // Header
    Text(
        text = stringResource(R.string.route_leaders).uppercase(Locale.ROOT),
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp)
            .padding(16.dp),
        color = MMFColors.foregroundTertiary,
        style = MaterialTheme.typography.bodyMedium,
    )

    // Loading state
    if (isLoading) {
        // Loading takes precedence over an empty list, so a still-loading empty leaderboard shows
        // the spinner, not the no-leaders text.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator()
        }
    } else if (leaderboard.isEmpty()) {
        // A finished empty list gets the same 80dp box as the spinner, so the section keeps its
        // height when loading ends with no rows.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(R.string.no_route_leaders),
                color = MMFColors.foregroundSecondary,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    } else {
        // Rows are emitted with forEach instead of a lazy list, because a lazy list cannot be
        // measured inside the parent's verticalScroll, so every entry is composed at once. Each
        // row gets a travel time formatted from seconds and average pace per meter, and a date
        // from dateTz.
        leaderboard.forEach { entry ->
            RouteLeaderboardRow(
                entry = entry,
                travelTime = formatter.format(
                    seconds = entry.timeTakenSeconds,
                    secondsPerMeter = entry.avgPaceSecondsPerMeter,
                ),
                date = formatLeaderboardDate(entry.dateTz),
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

@Composable
private fun RouteMapLoadingState(
    isLoading: Boolean,
    hasError: Boolean,
    modifier: Modifier = Modifier,
) {
    // The midground background fills the whole map area, so the placeholder keeps the map's size.
    Box(
        modifier = modifier.background(MMFColors.midground),
        contentAlignment = Alignment.Center,
    ) {
        // Error wins over loading, and with both flags false the box stays empty, showing only the
        // background.
        when {
            hasError -> {
                Text(
                    text = stringResource(R.string.cant_load_route),
                    modifier = Modifier.padding(16.dp),
                    color = MMFColors.foregroundSecondary,
                    style = MaterialTheme.typography.bodyMedium,
                    textAlign = TextAlign.Center,
                )
            }
            isLoading -> {
                CircularProgressIndicator(
                    modifier = Modifier.size(36.dp),
                )
            }
        }
    }
}

@Composable
private fun RouteDetailHeader(
    title: String,
    subtitle: String,
    isBookmarked: Boolean,
    onBookmarkClick: () -> Unit,
) {
    // IntrinsicSize.Min bounds the row to its content height, so the vertical divider's
    // fillMaxHeight stretches to match the two text lines.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all the width the bookmark button leaves, which pushes
        // the button to the end. Inside it, both texts carry weight(1f) and split the column
        // height equally, each on one line with an ellipsis.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Route name
            Text(
                text = title,
                modifier = Modifier
                    .padding(horizontal = 12.dp, vertical = 4.dp)
                    .weight(1f),
                color = MMFColors.foregroundSecondary,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = MaterialTheme.typography.bodyLarge,
            )

            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = MMFColors.foregroundQuaternary,
            )

            // Distance and activity type
            Text(
                text = subtitle,
                modifier = Modifier
                    .padding(horizontal = 12.dp, vertical = 4.dp)
                    .weight(1f),
                color = MMFColors.foregroundTertiary,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
        VerticalDivider(
            modifier = Modifier
                .fillMaxHeight(),
            thickness = 1.dp,
            color = MMFColors.foregroundQuaternary,
        )
        // The icon and its description follow isBookmarked; a click only calls onBookmarkClick,
        // and the shown state changes only when a new isBookmarked value arrives.
        IconButton(
            onClick = onBookmarkClick,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 8.dp),
        ) {
            Icon(
                painter = painterResource(
                    if (isBookmarked) R.drawable.ic_route_bookmark_filled
                    else R.drawable.ic_route_bookmark_outline,
                ),
                contentDescription = stringResource(
                    if (isBookmarked) R.string.routes_remove_bookmark
                    else R.string.routes_bookmark,
                ),
                modifier = Modifier.size(40.dp),
                tint = MMFColors.brandPrimary,
            )
        }
    }
}

/**
 * Joins the distance and activity name with one space, so "5.2 km" and "Run" give "5.2 km Run"; a
 * null, empty or all-whitespace name leaves just the distance.
 */
private fun buildDescription(
    distance: String,
    activityName: String?,
): String =
    buildString {
        append(distance)
        if (!activityName.isNullOrBlank()) {
            append(' ')
            append(activityName)
        }
    }
