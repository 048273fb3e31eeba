/*
 * Reads each event's motion-activity confidence as an Integer and returns true only when the value
 * is present and above 90.
 */
package com.velvadex.android.studio.sensor;

import io.uacf.studio.Event;
import io.uacf.studio.Filter;

import javax.inject.Inject;

public class ActivityRecognitionConfidenceFilter extends Filter {

    @Inject
    public ActivityRecognitionConfidenceFilter() {
    }

    @Override
    protected String getStudioId() {
        return "ActivityRecognitionConfidenceFilter";
    }

    @Override
    protected boolean applyFilter(Event input) {
        Integer confidence = input.get("motion-activity.activity-confidence", Integer.class);
        // A missing confidence gives false, and so does exactly 90; 91 gives true.
        return !(confidence == null || confidence <= 90);
    }
}
