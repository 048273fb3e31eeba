package com.ua.zenvenix;

import android.os.Parcelable;

/**
 * A parcelable resource that exposes a typed reference identifying it.
 *
 * @param <R> the type of reference to this resource
 */
public interface Resource<R extends Reference> extends Parcelable {

    /**
     * @return a reference to this resource.
     */
    R getRef();
}
