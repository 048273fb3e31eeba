package com.velvadex.android.activity.format;

import javax.inject.Inject;

/**
 * Formatter for the verb of a workout's action (e.g. "ran", "rode"), injected like the other
 * formatters; WorkoutNameFormat holds one.
 */
public class ActionToVerbFormat extends BaseFormat {

    @Inject
    public ActionToVerbFormat() {
    }
}
