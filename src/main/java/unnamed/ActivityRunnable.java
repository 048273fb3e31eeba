/*
 * Keeps an Activity in a public field so the object can be passed wherever a Runnable is expected.
 */
package unnamed;

import android.app.Activity;

public final class ActivityRunnable implements java.lang.Runnable {
    public Activity activity;

    public ActivityRunnable(Activity activity2) {
        throw null;
    }

    @Override // java.lang.Runnable
    public final void run() {
        throw null;
    }
}
