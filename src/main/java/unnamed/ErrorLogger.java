package unnamed;

import android.util.Log;

public final class ErrorLogger {
    private static final String TAG = "ErrorLogger";

    /**
     * Logs the parts, joined, as an error; it does not throw.
     */
    public static void logError(Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            message.append(part);
        }
        Log.e(TAG, message.toString());
    }
}
