package com.velvadex.android.activity.format;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Formats percentages given as numbers from 0 to 100.
 */
public class PercentFormat extends BaseFormat {

    @Inject
    public PercentFormat() {
    }

    /**
     * Rounded to a whole number, e.g. 42.6 gives "43%".
     */
    public String formatPercentNoDecimal(float percent) {
        return String.format(Locale.getDefault(), "%d%%", Math.round(percent));
    }
}
