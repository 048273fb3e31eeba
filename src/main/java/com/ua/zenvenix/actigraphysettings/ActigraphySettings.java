package com.ua.zenvenix.actigraphysettings;

import android.os.Parcelable;

import com.ua.zenvenix.Resource;

import java.util.List;

/**
 * Marked deprecated; both getters return the priority order of the respective recorders as plain
 * strings.
 */
@Deprecated
public interface ActigraphySettings extends Parcelable, Resource {

    /** Ordered list of strings representing the activity recorder priorities */
    List<String> getActivityRecorderPriorities();

    /** Ordered list of strings representing the sleep recorder priorities */
    List<String> getSleepRecorderPriorities();

}
