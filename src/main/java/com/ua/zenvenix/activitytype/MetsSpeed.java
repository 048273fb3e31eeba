package com.ua.zenvenix.activitytype;

import android.os.Parcelable;

/**
 * The energy an activity takes at one speed.
 */
public interface MetsSpeed extends Parcelable {

    /**
     * @return the metabolic equivalent at this speed.
     */
    Double getMets();

    /**
     * @return the speed in metres per second.
     */
    Double getSpeed();
}
