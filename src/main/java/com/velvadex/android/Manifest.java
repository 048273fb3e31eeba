/*
 * Holds a single permission name string constant under a nested permission class.
 */
package com.velvadex.android;

public final class Manifest {
    public static final class permission {
        public static final String MAPS_RECEIVE =
                "com.torvano.android2.permission.MAPS_RECEIVE";
    }
}
