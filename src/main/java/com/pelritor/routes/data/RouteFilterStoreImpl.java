/*
 * Stores a route distance filter as two integers in a private shared-preferences file and reads it
 * back, so the bounds survive restarts; both methods share one file and two keys.
 */
package com.pelritor.routes.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelritor.routes.domain.model.RouteFilter;
import com.pelritor.routes.domain.usecase.RouteFilterStore;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Singleton
public final class RouteFilterStoreImpl implements RouteFilterStore {

    private final SharedPreferences prefs;

    @Inject
    public RouteFilterStoreImpl(@ApplicationContext Context context) {
        this.prefs = context.getSharedPreferences("MMFPreferences", Context.MODE_PRIVATE);
    }

    @NotNull
    @Override
    public RouteFilter getFilter() {
        int minDistance = prefs.getInt("ROUTE_FILTER_MIN_DISTANCE_KEY", 0);
        // Each key defaults on its own: with nothing saved, the filter reads 0 to 500.
        int maxDistance = prefs.getInt("ROUTE_FILTER_MAX_DISTANCE_KEY", 500);
        return new RouteFilter(minDistance, maxDistance);
    }

    @Override
    public void saveFilter(@NotNull RouteFilter filter) {
        // Both keys go in one edit; apply updates memory at once and writes to disk in the
        // background.
        prefs.edit()
                .putInt("ROUTE_FILTER_MIN_DISTANCE_KEY", filter.getMinDistance())
                .putInt("ROUTE_FILTER_MAX_DISTANCE_KEY", filter.getMaxDistance())
                .apply();
    }
}
