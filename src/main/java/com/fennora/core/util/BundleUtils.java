/*
 * Each getter returns null for a null bundle or missing key; otherwise it applies the given class
 * loader to the bundle and then reads the value. The loader is applied first so that custom
 * Parcelable and Serializable classes are rebuilt with it.
 */
package com.fennora.core.util;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reads values from a bundle with the given class loader; a null bundle or an empty key gives
 * null.
 */
public final class BundleUtils {
    private BundleUtils() {
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    public static <T extends Parcelable> T getParcelable(Bundle bundle, String key, ClassLoader loader) {
        if (bundle == null || Strings.isEmpty(key)) {
            return null;
        }
        setLoader(bundle, loader);
        // Unchecked cast: a stored value of another type is not caught here, but fails with a
        // ClassCastException where the caller assigns it.
        return (T) bundle.getParcelable(key);
    }

    @SuppressWarnings("deprecation")
    public static <T extends Parcelable> ArrayList<T> getParcelableArrayList(Bundle bundle, String key, ClassLoader loader) {
        if (bundle == null || Strings.isEmpty(key)) {
            return null;
        }
        setLoader(bundle, loader);
        return bundle.getParcelableArrayList(key);
    }

    @SuppressWarnings("deprecation")
    public static Serializable getSerializable(Bundle bundle, String key, ClassLoader loader) {
        if (bundle == null || Strings.isEmpty(key)) {
            return null;
        }
        setLoader(bundle, loader);
        return bundle.getSerializable(key);
    }

    /**
     * A null loader keeps the bundle's current loader. A non-null loader stays set on the bundle
     * after the read, so later reads use it too.
     */
    private static void setLoader(Bundle bundle, ClassLoader loader) {
        if (loader != null) {
            bundle.setClassLoader(loader);
        }
    }
}
