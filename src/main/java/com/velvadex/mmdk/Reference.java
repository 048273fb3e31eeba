package com.velvadex.mmdk;

import android.os.Parcelable;

/**
 * A Reference is a pointer for a resource that identifies either an internally-managed instance
 * or a third-party-managed instance. </p>
 *
 * For example a workout can have a source of MapMyRun, for which the entity
 * ref (getRef) would have the identifier of the workout.</p>
 *
 * This reference can be used to map third-party identifiers as well.  For example,
 * a workout posted from a third-party device may have an identifier from that device's
 * service, this can be stored in this reference and can be referenced by that identifier
 * later on down the line.</p>
 *
 * References are used to query the local or remote data source to find a particular
 * resource without necessarily needing to query all of the data.  They are
 * designed to be parcelable to enable them to be easily passed to activities.
 */
public interface Reference extends Parcelable {

    /**
     * The identifier for the entity.  <b>This could be a third-party identifier !</b>
     * @return
     */
    String getId();

    /**
     * String representation of this reference
     * @return
     */
    String getHref();
}
