package com.velvadex.android.activity.format;

import java.text.NumberFormat;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Formats step counts with thousands grouped, e.g. 12345 gives "12,345".
 */
public class StepsFormat extends BaseFormat {

    @Inject
    public StepsFormat() {
    }

    public String format(int steps) {
        return NumberFormat.getIntegerInstance(Locale.getDefault()).format(steps);
    }
}
