package com.velvadex.android.activity.format;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Formatter for wind speeds, in the user's measurement system.
 */
@Singleton
public class WindSpeedFormat extends BaseFormat {

    @Inject
    public WindSpeedFormat() {
    }
}
