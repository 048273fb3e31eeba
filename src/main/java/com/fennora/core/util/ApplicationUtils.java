/*
 * Reads the debuggable bit from the app's ApplicationInfo flags.
 */
package com.fennora.core.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class ApplicationUtils {
    private ApplicationUtils() {
    }

    /**
     * Whether the app was built debuggable.
     */
    public static boolean isDebuggable(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        // A null ApplicationInfo counts as not debuggable; any other flag bits are masked out.
        return info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
