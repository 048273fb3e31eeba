package com.velvadex.android.activity.format;

import com.velvadex.android.R;

import javax.inject.Inject;

/**
 * Formats power given in watts.
 */
public class PowerFormat extends BaseFormat {

    private static final String WATTS = "W";

    @Inject
    public PowerFormat() {
    }

    public String getUnitsShort() {
        return WATTS;
    }

    /**
     * Rounded to whole watts, with units.
     */
    public String format(float watts) {
        return res.getString(R.string.numberUnitLabel, String.valueOf(Math.round(watts)), WATTS);
    }
}
