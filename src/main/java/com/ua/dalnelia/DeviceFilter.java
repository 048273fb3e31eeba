package com.ua.dalnelia;

import android.os.Parcelable;

import java.util.List;

/**
 * Decides which scanned devices a discovery reports.
 */
public interface DeviceFilter extends Parcelable {

    /**
     * The modules the DeviceManager must hold to create the devices this filter matches.
     */
    List<Class<? extends DeviceModule>> getRequiredModules();

    /**
     * True when the scan may stop because everything looked for was found.
     */
    boolean isAllMatchesFound();

    boolean isMatch(Device device);

    boolean scanBleOnly();
}
