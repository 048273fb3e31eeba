package com.velvadex.android.activity.format;

import javax.inject.Inject;

/**
 * Formatter for the names of the routes saved with recorded workouts.
 */
public class RouteNameFormat extends BaseFormat {

    @Inject
    public RouteNameFormat() {
    }
}
