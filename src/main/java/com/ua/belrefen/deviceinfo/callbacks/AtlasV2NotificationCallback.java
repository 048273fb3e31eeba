package com.ua.belrefen.deviceinfo.callbacks;

/**
 * Outcome of turning file notifications on or off; each error is null on success.
 */
public interface AtlasV2NotificationCallback {

    void onNotificationEnabled(Exception error);

    void onNotificationDisabled(Exception error);
}
