package com.velvadex.android.activity.format;

import javax.inject.Inject;

/**
 * Formatter for the temperatures of the workout detail's weather module, in the user's
 * measurement system.
 */
public class TemperatureFormat extends BaseFormat {

    @Inject
    public TemperatureFormat() {
    }
}
