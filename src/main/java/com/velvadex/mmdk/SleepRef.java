package com.velvadex.mmdk;

import com.velvadex.mmdk.internal.LinkEntityRef;

/**
 * Entity reference to one sleep metric, keyed by id plus url.
 */
public class SleepRef extends LinkEntityRef<SleepMetric> {
    /**
     * @param id Id used to uniquely identify this object. For example, the primary key in a
     *           database
     * @param url url path to this object
     */
    public SleepRef(String id, String url) {
        // Both values are passed straight to LinkEntityRef unchanged.
        super(id, url);
    }
}
