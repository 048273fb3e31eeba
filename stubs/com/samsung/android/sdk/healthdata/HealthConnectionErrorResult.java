// Stand-in for com.samsung.android.sdk.healthdata.HealthConnectionErrorResult (Samsung Health Data SDK, a vendor download not served by any registry).
package com.samsung.android.sdk.healthdata;

import android.app.Activity;

public class HealthConnectionErrorResult {

    public static final int UNKNOWN = 0;
    public static final int CONNECTION_FAILURE = 1;
    public static final int PLATFORM_NOT_INSTALLED = 2;
    public static final int OLD_VERSION_PLATFORM = 4;
    public static final int PLATFORM_DISABLED = 8;
    public static final int USER_AGREEMENT_NEEDED = 16;
    public static final int OLD_VERSION_SDK = 32;
    public static final int USER_PASSWORD_NEEDED = 64;
    public static final int PLATFORM_SIGNATURE_FAILURE = 128;
    public static final int TIMEOUT = 256;

    private final int errorCode;

    public HealthConnectionErrorResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /** Only a missing platform could be fixed by the user, by installing Samsung Health; there is none to offer. */
    public boolean hasResolution() {
        return false;
    }

    public void resolve(Activity activity) {
    }
}
