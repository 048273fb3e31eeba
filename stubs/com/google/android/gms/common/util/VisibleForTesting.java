// Stand-in for com.google.android.gms.common.util.VisibleForTesting (play-services-basement; not in the served play-services-basement 18.4.0, so it stays).
package com.google.android.gms.common.util;

public @interface VisibleForTesting {
}
