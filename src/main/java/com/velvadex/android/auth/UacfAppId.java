package com.velvadex.android.auth;

/**
 * The id this app goes by with the UACF services (identity, configuration, consents, fitness
 * sessions, ...).
 */
public final class UacfAppId {

    private UacfAppId() {}

    public static io.uacf.core.app.UacfAppId getUacfAppId() {
        return io.uacf.core.app.UacfAppId.MAPMYRUN;
    }
}
