/*
 * Launches the routes activity for a Routes navigation destination. handleNavigation checks the
 * destination's subtype in turn, asks the activity's companion for the matching Intent, starts it
 * from the caller's activity and returns true. getHandledDestinationClass reports the Routes
 * class, the same type the controller is parameterised on.
 */
package com.pelritor.routes.presentation.navigation;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velvadex.core.navigation.FeatureNavigationController;
import com.velvadex.core.navigation.NavigationDestination;
import com.pelritor.routes.presentation.RoutesActivity;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

import unnamed.Unreachable;

@Singleton
@StabilityInferred(parameters = 0)
public final class RoutesNavigationController implements FeatureNavigationController<NavigationDestination.Routes> {
    public static final int $stable = 8;

    @NotNull
    private final Class<NavigationDestination.Routes> handledDestinationClass = NavigationDestination.Routes.class;

    @NotNull
    @Override
    public Class<NavigationDestination.Routes> getHandledDestinationClass() {
        return this.handledDestinationClass;
    }

    @Inject
    public RoutesNavigationController() {
    }

    @Override
    public boolean handleNavigation(@NotNull Activity activity, @NotNull NavigationDestination.Routes destination) {
        // Assigned on every branch that reaches startActivity; the fallback returns first, so a
        // null intent is never started.
        Intent intent = null;

        if (destination instanceof NavigationDestination.Routes.Main) {
            intent = RoutesActivity.Companion.createIntent(activity);
        } else if (destination instanceof NavigationDestination.Routes.Bookmarked) {
            intent = RoutesActivity.Companion.createBookmarkedIntent(activity);
        } else if (destination instanceof NavigationDestination.Routes.RouteDetail) {
            NavigationDestination.Routes.RouteDetail routeDest = (NavigationDestination.Routes.RouteDetail) destination;
            // Route detail is the only subtype that carries data; its route ID goes into the
            // intent.
            intent = RoutesActivity.Companion.createRouteDetailIntent(activity, routeDest.getRouteId());
        } else {
            // Any other Routes subtype ends here; if this call returns, the method reports false
            // and starts nothing.
            Unreachable.fail();
            return false;
        }

        activity.startActivity(intent);
        return true;
    }
}
