/*
 * Formats an intensity as a whole number in the default locale (7.6 becomes "8"), and returns an
 * em dash for zero or negative values.
 */
package com.velvadex.android.activity.format;

import java.util.Locale;

import javax.inject.Inject;

public class IntensityFormat extends BaseFormat {
    @Inject
    public IntensityFormat() {
        super();
    }

    public String format(double intensity) {
        if (intensity <= 0) {
            return String.format("\u2014");
        }
        return String.format(Locale.getDefault(), "%.0f", intensity);
    }
}
