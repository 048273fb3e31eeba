/*
 * Implements the dataseries store by forwarding each call to one DataSeriesService. Reads and sync
 * calls go straight through, while write stores the points locally on the caller's thread and then
 * queues a remote write on a single background thread shared by all instances, so remote writes
 * run one at a time in queue order. A failed remote write is only logged, so write returns
 * normally once the local write succeeds. The read, valueAsOf and write methods synchronize on the
 * instance, so on one store they never overlap.
 */
package io.uacf.dataseries.sdk;

import com.fennora.core.util.Function2;
import com.fennora.core.util.Ln;
import com.fennora.sync.engine.UacfScheduleException;
import com.fennora.sync.provider.sdk.model.SyncItem;

import io.uacf.datapoint.base.DataPoint;
import io.uacf.dataseries.internal.model.SyncRead;
import io.uacf.dataseries.internal.model.metadata.SyncPrefItem;
import io.uacf.dataseries.internal.service.DataSeriesService;
import io.uacf.dataseries.sdk.model.dataseries.Address;
import io.uacf.dataseries.sdk.model.dataseries.Interval;
import io.uacf.userday.sdk.Time;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UacfDataseriesStoreImpl implements UacfDataseriesStore {
    /**
     * Created lazily and shared by every instance; once created it is never replaced.
     */
    private static ExecutorService writeToServerExecutorService;

    private DataSeriesService dataSeriesService;

    public UacfDataseriesStoreImpl(DataSeriesService dataSeriesService) {
        this.dataSeriesService = dataSeriesService;
    }

    private ExecutorService getWriteToServerExecutorService() {
        // Locks the class rather than the instance because the field is static; without it, two
        // stores could each create their own executor.
        synchronized (UacfDataseriesStoreImpl.class) {
            if (writeToServerExecutorService == null) {
                writeToServerExecutorService = Executors.newSingleThreadExecutor();
            }
            return writeToServerExecutorService;
        }
    }

    @Override
    public void consumeSyncItems(List<SyncItem<SyncRead>> items) {
        dataSeriesService.consumeSyncItems(items);
    }

    @Override
    public Class<?> getSyncItemClass() {
        return dataSeriesService.getSyncItemClass();
    }

    @Override
    public String getSyncResourceName() {
        return dataSeriesService.getSyncResourceName();
    }

    @Override
    public List<SyncPrefItem> listSyncPrefs() throws UacfDataseriesException {
        return dataSeriesService.listSyncPrefs();
    }

    @Override
    public void publishUnsyncedItems(Function2<Integer, Integer> function) throws UacfScheduleException {
        dataSeriesService.publishUnsyncedItems(function);
    }

    @Override
    public synchronized List<DataPoint> read(final Address address, final Interval interval)
            throws UacfDataseriesException {

        List<DataPoint> result = dataSeriesService.readLocal(address, interval);

        return result;
    }

    @Override
    public boolean scheduleWrite(Address address, Interval interval, List<DataPoint> points) throws UacfDataseriesException {
        return dataSeriesService.scheduleWrite(address, interval, points);
    }

    @Override
    public void setSyncPrefs(List<SyncPrefItem> prefs) throws UacfDataseriesException {
        dataSeriesService.setSyncPrefs(prefs);
    }

    @Override
    public synchronized DataPoint valueAsOf(Address address, Time time) throws UacfDataseriesException {
        return dataSeriesService.readLocalValueAsOf(address, time);
    }

    @Override
    public synchronized void write(final Address address, final Interval interval,
                                   final List<DataPoint> points) throws UacfDataseriesException {
        // Write locally first, then push to the server in the background
        dataSeriesService.writeLocal(address, interval, points);

        // Queued only after writeLocal returns; if writeLocal throws, nothing is queued and the
        // exception reaches the caller. The points list is captured by reference and read when the
        // task runs.
        getWriteToServerExecutorService().execute(new Runnable() {
            @Override
            public void run() {
                // Catching Exception keeps a failing upload from escaping the executor's thread;
                // the local write has already happened either way.
                try {
                    dataSeriesService.writeRemote(address, interval, points);
                } catch (Exception e) {
                    Ln.e("Error writing data series to server", e);
                }
            }
        });
    }
}
