package com.velvadex.mmdk;

import android.os.Parcelable;

/**
 * A parcelable resource that exposes a typed reference identifying it.
 */
public interface Resource<R extends Reference> extends Parcelable {

    /**
     * Unique reference to the resource.
     */
    public R getRef();
}
