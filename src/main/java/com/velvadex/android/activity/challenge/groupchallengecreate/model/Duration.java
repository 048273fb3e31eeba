package com.velvadex.android.activity.challenge.groupchallengecreate.model;

/**
 * How long one round of a group challenge lasts; the period is the ISO-8601 period its objective
 * repeats by, and a custom challenge has none.
 */
public enum Duration {
    DAY("P1D"),
    WEEK("P1W"),
    MONTH("P1M"),
    CUSTOM(null);

    private final String period;

    Duration(String period) {
        this.period = period;
    }

    public String getPeriod() {
        return period;
    }

    /**
     * @return the duration repeating by {@code period}; no period or an unknown one is a custom
     * duration
     */
    public static Duration getType(String period) {
        if (period != null) {
            for (Duration duration : values()) {
                if (period.equals(duration.period)) {
                    return duration;
                }
            }
        }
        return CUSTOM;
    }
}
