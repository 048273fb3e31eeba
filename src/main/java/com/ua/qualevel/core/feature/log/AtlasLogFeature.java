package com.ua.qualevel.core.feature.log;

import android.content.Context;
import androidx.annotation.NonNull;

import com.ua.dalnelia.BleDeviceFeature;

/**
 * The debug log kept by the shoe.
 */
public interface AtlasLogFeature extends BleDeviceFeature {

    void downloadLog(Context context, @NonNull AtlasLogCallback callback);
}
