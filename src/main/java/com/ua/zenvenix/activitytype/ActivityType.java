package com.ua.zenvenix.activitytype;

import com.ua.zenvenix.Entity;

/**
 * A kind of activity (run, ride, swim, ...). Activity types form a tree: each has a root and,
 * below the root, a parent.
 */
public interface ActivityType extends Entity<ActivityTypeRef> {

    String getId();

    String getName();

    String getShortName();

    String getIconUrl();

    /**
     * @return the metabolic equivalent of the activity, or null.
     */
    Double getMetsValue();

    /**
     * @return the metabolic equivalents by speed, or null if the activity has none.
     */
    Iterable<MetsSpeed> getMetsSpeed();

    /**
     * @return true if the activity is done moving between places, so its route is recorded.
     */
    Boolean isLocationAware();

    /**
     * @return true if workouts of this type can only be imported, not recorded.
     */
    Boolean isImportOnly();

    /**
     * @return true if this is a root of the tree.
     */
    boolean isRoot();

    boolean hasParent();

    boolean hasChildren();

    ActivityTypeRef getParentRef();

    ActivityTypeRef getRootRef();
}
