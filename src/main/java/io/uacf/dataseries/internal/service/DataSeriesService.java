/*
 * Declares the data series operations: local reads and writes, remote reads and writes, a
 * scheduled write that reports success as a boolean, listing and setting sync preferences, and the
 * hooks a sync engine uses to take in received items and push unsent ones.
 */
package io.uacf.dataseries.internal.service;

import com.fennora.core.util.Function2;
import com.fennora.sync.engine.UacfScheduleException;
import com.fennora.sync.provider.sdk.model.SyncItem;

import io.uacf.datapoint.base.DataPoint;
import io.uacf.dataseries.internal.model.SyncRead;
import io.uacf.dataseries.internal.model.metadata.SyncPrefItem;
import io.uacf.dataseries.sdk.UacfDataseriesException;
import io.uacf.dataseries.sdk.model.dataseries.Address;
import io.uacf.dataseries.sdk.model.dataseries.Interval;
import io.uacf.userday.sdk.Time;

import java.util.List;

/**
 * Local and remote reads and writes of data series, and their sync.
 */
public interface DataSeriesService {
    Class<?> getSyncItemClass();

    String getSyncResourceName();

    List<SyncPrefItem> listSyncPrefs() throws UacfDataseriesException;

    void setSyncPrefs(List<SyncPrefItem> syncPrefs) throws UacfDataseriesException;

    /**
     * Takes items carrying SyncRead payloads, the form in which writes arrive through sync.
     */
    void consumeSyncItems(List<SyncItem<SyncRead>> syncItems);

    /**
     * The listener takes two Integer arguments; the declared exception is the sync engine's
     * scheduling type.
     */
    void publishUnsyncedItems(Function2<Integer, Integer> itemProgressListener) throws UacfScheduleException;

    List<DataPoint> readLocal(Address address, Interval interval) throws UacfDataseriesException;

    /**
     * The time zone provider treats a null result as no value.
     */
    DataPoint readLocalValueAsOf(Address address, Time time) throws UacfDataseriesException;

    List<DataPoint> readRemote(Address address, Interval interval) throws UacfDataseriesException;

    void writeLocal(Address address, Interval interval, List<DataPoint> dataPoints) throws UacfDataseriesException;

    /**
     * Unlike the other writes it returns a boolean.
     */
    boolean scheduleWrite(Address address, Interval interval, List<DataPoint> dataPoints) throws UacfDataseriesException;

    void writeRemote(Address address, Interval interval, List<DataPoint> dataPoints) throws UacfDataseriesException;
}
