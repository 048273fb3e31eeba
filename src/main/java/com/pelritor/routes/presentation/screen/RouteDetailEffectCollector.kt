/*
 * Turns each RouteDetailEffect collected from a flow into a UI action. Toast effects show a short
 * toast through the given context. The other effects call the screen's callbacks for a chosen
 * route, a bookmark change or back navigation.
 */
package com.pelritor.routes.presentation.screen

import android.content.Context
import android.widget.Toast
import com.pelritor.routes.presentation.state.RouteDetailEffect
import com.ua.zenvenix.route.Route
import kotlinx.coroutines.flow.FlowCollector

internal class RouteDetailEffectCollector(
    private val context: Context,
    private val onRouteSelected: (Route) -> Unit,
    private val onBookmarkChanged: () -> Unit,
    private val onNavigateBack: () -> Unit,
) : FlowCollector<RouteDetailEffect> {

    override suspend fun emit(value: RouteDetailEffect) {
        when (value) {
            is RouteDetailEffect.Toast -> Toast.makeText(context, value.message, Toast.LENGTH_SHORT).show()
            is RouteDetailEffect.ToastRes -> Toast.makeText(context, context.getString(value.messageRes), Toast.LENGTH_SHORT).show()
            is RouteDetailEffect.ReturnRouteResult -> {
                // A null route is dropped, so onRouteSelected only ever receives a non-null route.
                value.route?.let(onRouteSelected)
            }
            RouteDetailEffect.BookmarkChanged -> onBookmarkChanged()
            RouteDetailEffect.NavigateBack -> onNavigateBack()
        }
    }
}
