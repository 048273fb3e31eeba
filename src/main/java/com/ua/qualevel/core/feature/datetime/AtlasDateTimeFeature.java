/*
 * Declares reading and setting the shoe's clock, both reporting through callbacks;
 * DateTimeCommandFeature implements it with the date time commands.
 */
package com.ua.qualevel.core.feature.datetime;

import androidx.annotation.NonNull;

import com.ua.dalnelia.BleDeviceFeature;
import com.ua.qualevel.core.feature.deviceinfo.callbacks.AtlasDeviceInfoReadDateTimeCallback;
import com.ua.qualevel.core.feature.deviceinfo.callbacks.AtlasDeviceInfoWriteDateTimeCallback;

/**
 * The shoe's clock.
 */
public interface AtlasDateTimeFeature extends BleDeviceFeature {

    void readDateTime(@NonNull AtlasDeviceInfoReadDateTimeCallback callback);

    void writeDateTime(int dateTime, @NonNull AtlasDeviceInfoWriteDateTimeCallback callback);
}
