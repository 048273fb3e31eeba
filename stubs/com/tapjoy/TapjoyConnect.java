// Stand-in for com.tapjoy.TapjoyConnect (old Tapjoy SDK, a vendor jar not served by any registry).
package com.tapjoy;

import android.content.Context;

/** One connect instance per process; connecting and finishing only change its state. */
public class TapjoyConnect {

    private static TapjoyConnect instance;
    private boolean finished;

    private TapjoyConnect() {
    }

    public static synchronized TapjoyConnect getTapjoyConnectInstance(Context context) {
        if (instance == null) {
            instance = new TapjoyConnect();
        }
        return instance;
    }

    /** Ends the connection; the old SDK named this call finalize. */
    @Override
    @SuppressWarnings("deprecation")
    public void finalize() {
        finished = true;
    }

    public boolean isFinished() {
        return finished;
    }
}
