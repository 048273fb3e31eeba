package com.velvadex.android.activity.format;

import com.velvadex.android.R;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.ua.zenvenix.activitytype.ActivityType;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Formats cadence: revolutions per minute for rides, steps per minute for everything else.
 */
public class CadenceFormat extends BaseFormat {

    private static final String RPM = "rpm";
    private static final String SPM = "spm";
    private static final String RPM_LONG = "revolutions per minute";
    private static final String SPM_LONG = "steps per minute";

    @Inject
    ActivityTypeManagerHelper activityTypeManagerHelper;

    @Inject
    public CadenceFormat() {
    }

    private boolean isBike(ActivityType activityType) {
        return activityType != null && activityTypeManagerHelper != null && activityTypeManagerHelper.isBike(activityType);
    }

    public String getUnits(ActivityType activityType) {
        return isBike(activityType) ? RPM : SPM;
    }

    /**
     * "Bike cadence" or "Run cadence".
     */
    public String getName(ActivityType activityType) {
        return res.getString(isBike(activityType) ? R.string.bikeCadence : R.string.runCadence);
    }

    public String getLabel(ActivityType activityType) {
        return res.getString(R.string.cadence);
    }

    /**
     * The average label, with the units in brackets when asked for.
     */
    public String getAvgLabel(ActivityType activityType, boolean withUnits) {
        String label = res.getString(R.string.avgCadence);
        return withUnits ? label + " (" + getUnits(activityType).toUpperCase(Locale.getDefault()) + ")" : label;
    }

    public String format(double cadence, ActivityType activityType, boolean withUnits) {
        return format(cadence, activityType, withUnits, false);
    }

    /**
     * The cadence rounded to a whole number; longUnits spells the units out (for voice feedback).
     */
    public String format(double cadence, ActivityType activityType, boolean withUnits, boolean longUnits) {
        String value = String.valueOf(Math.round(cadence));
        if (!withUnits) {
            return value;
        }
        String units = longUnits ? (isBike(activityType) ? RPM_LONG : SPM_LONG) : getUnits(activityType);
        return res.getString(R.string.numberUnitLabel, value, units);
    }

    /**
     * A running cadence in steps per minute, rounded to a whole number.
     */
    public String formatRun(double cadence, boolean withUnits) {
        String value = String.valueOf(Math.round(cadence));
        return withUnits ? res.getString(R.string.numberUnitLabel, value, SPM) : value;
    }

    public String formatRun(float cadence, boolean withUnits) {
        return formatRun((double) cadence, withUnits);
    }

    /**
     * A running cadence in steps per minute; longUnits spells the units out.
     */
    public String formatRun(double cadence, boolean withUnits, boolean longUnits) {
        String value = String.valueOf(Math.round(cadence));
        return withUnits ? res.getString(R.string.numberUnitLabel, value, longUnits ? SPM_LONG : SPM) : value;
    }

    public String getString(int resId) {
        return res.getString(resId);
    }

    /**
     * The value the cadence graphs plot: steps per minute, rounded to a whole number.
     */
    public float formatRunForGraph(float cadence) {
        return Math.round(cadence);
    }
}
