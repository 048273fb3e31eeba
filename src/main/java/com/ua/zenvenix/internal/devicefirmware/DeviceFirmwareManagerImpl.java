/*
 * Fetches the firmware version list for a device as a single entity through AbstractManager, using
 * fetch rather than fetchPage. The list ref is therefore handled as an ordinary ref whose href
 * addresses the whole response. The caches, service and executor pass straight to the superclass;
 * the blocking form throws UaException and the callback form returns the Request from fetch.
 */
package com.ua.zenvenix.internal.devicefirmware;

import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;

import java.util.concurrent.ExecutorService;

/**
 * The firmware list of a device is fetched as one resource, addressed by the list ref's href.
 */
public class DeviceFirmwareManagerImpl extends AbstractManager<DeviceFirmwareVersionList> implements DeviceFirmwareManager {

    public DeviceFirmwareManagerImpl(CacheSettings cacheSettings, Cache cache, DiskCache<DeviceFirmwareVersionList> diskCache,
                                     EntityService<DeviceFirmwareVersionList> service, ExecutorService executorService) {
        super(cacheSettings, cache, diskCache, service, executorService);
    }

    @Override
    public DeviceFirmwareVersionList fetchDeviceFirmwareVersions(DeviceFirmwareVersionListRef ref) throws UaException {
        return fetch(ref);
    }

    @Override
    public Request fetchDeviceFirmwareVersions(DeviceFirmwareVersionListRef ref, FetchCallback<DeviceFirmwareVersionList> callback) {
        return fetch(ref, callback);
    }
}
