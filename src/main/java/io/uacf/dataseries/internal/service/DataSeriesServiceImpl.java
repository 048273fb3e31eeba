/*
 * Implements the data-series service on top of a remote API, a local store, a write journal and
 * input validation. Local reads and writes go straight to the store. Remote writes are first
 * journaled as serialized DataPointWriteOperation entries and then sent, and an entry is removed
 * by its sync UUID only after the server accepts it. publishUnsyncedItems replays whatever is left
 * in the journal, and consumeSyncItems writes items pulled in by sync into the store. Sync
 * preferences are listed and set through the metadata API, with API errors wrapped in
 * UacfDataseriesException.
 */
package io.uacf.dataseries.internal.service;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.fennora.core.database.CursorMapper;
import com.fennora.core.mapping.UacfGsonFactory;
import com.fennora.core.util.Function2;
import com.fennora.core.util.Ln;
import com.fennora.core.util.Strings;
import com.fennora.sync.engine.UacfScheduleException;
import com.fennora.sync.provider.sdk.model.SyncItem;

import io.uacf.core.api.UacfApiEnvironmentProvider;
import io.uacf.core.api.UacfApiException;
import io.uacf.core.api.UacfUserAgentProvider;
import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.datapoint.base.DataPoint;
import io.uacf.dataseries.internal.api.DataSeriesApi;
import io.uacf.dataseries.internal.api.MetadataApi;
import io.uacf.dataseries.internal.journal.Journal;
import io.uacf.dataseries.internal.journal.JournalImpl;
import io.uacf.dataseries.internal.model.DataSeriesResponse;
import io.uacf.dataseries.internal.model.DataTable;
import io.uacf.dataseries.internal.model.SyncMetadata;
import io.uacf.dataseries.internal.model.SyncRead;
import io.uacf.dataseries.internal.model.SyncWrite;
import io.uacf.dataseries.internal.model.metadata.ListSyncPrefsRequest;
import io.uacf.dataseries.internal.model.metadata.ListSyncPrefsResponse;
import io.uacf.dataseries.internal.model.metadata.SetSyncPrefsRequest;
import io.uacf.dataseries.internal.model.metadata.SetSyncPrefsResponse;
import io.uacf.dataseries.internal.model.metadata.SyncPrefItem;
import io.uacf.dataseries.internal.operations.DataPointWriteOperation;
import io.uacf.dataseries.internal.store.Store;
import io.uacf.dataseries.internal.store.StoreImpl;
import io.uacf.dataseries.internal.util.Validation;
import io.uacf.dataseries.internal.util.ValidationImpl;
import io.uacf.dataseries.sdk.UacfDataseriesException;
import io.uacf.dataseries.sdk.model.dataseries.Address;
import io.uacf.dataseries.sdk.model.dataseries.Interval;
import io.uacf.dataseries.sdk.util.DataPointConversionUtil;
import io.uacf.userday.sdk.Time;

import java.util.List;
import java.util.UUID;

import okhttp3.OkHttpClient;

public class DataSeriesServiceImpl implements DataSeriesService {

    private static final String TAG = "DataSeriesServiceImpl";

    private DataSeriesApi dataSeriesApi;
    private MetadataApi metadataApi;
    private Journal journal;
    private Store store;
    private Validation validation;
    private Gson gson;
    /**
     * May be null; the methods that read domain or user ids then fall back to an empty string.
     */
    private UacfAuthProvider authProvider;

    /**
     * Create a DataSeriesService used interact with the DataSeries SDK
     *
     * @param context used to interact with system resources
     * @param userAgentProvider provides the user agent for this service
     * @param environmentProvider provides the environment for this service to operate in
     * @param authProvider provides domain and authentication information
     */
    public DataSeriesServiceImpl(Context context, UacfUserAgentProvider userAgentProvider, UacfApiEnvironmentProvider environmentProvider, UacfAuthProvider authProvider, @Nullable OkHttpClient okHttpClient) {
        // Both API clients share the same context, user agent, environment, auth provider and
        // optional HTTP client.
        this.dataSeriesApi = new DataSeriesApi(context, userAgentProvider, environmentProvider, authProvider, okHttpClient);
        this.metadataApi = new MetadataApi(context, userAgentProvider, environmentProvider, authProvider, okHttpClient);
        this.journal = new JournalImpl();
        this.store = new StoreImpl();
        this.validation = new ValidationImpl();
        // This Gson instance reads journal entries back in publishUnsyncedItems.
        this.gson = UacfGsonFactory.newInstance();
        this.authProvider = authProvider;
    }

    /**
     * Returns whatever the journal reports for adding the entry; writeRemote skips the server call
     * when this is false.
     */
    private boolean scheduleWrite(DataPointWriteOperation writeToSync) {
        return journal.addJournalEntry(writeToSync);
    }

    private DataPointWriteOperation createWriteOperation(Address address, Interval interval, List<DataPoint> dataPoints) throws UacfDataseriesException {
        // Validation runs before anything else, so invalid input throws UacfDataseriesException
        // before any operation is created.
        validation.validate(address, interval, dataPoints);
        // A fresh random UUID identifies this write, and the same value later removes the journal
        // entry once the server accepts it.
        String uuid = UUID.randomUUID().toString();
        SyncMetadata syncMetadata = new SyncMetadata(uuid, 0);
        DataTable dataTable = new DataTable(address.getDataType(), dataPoints);
        SyncWrite syncWrite = new SyncWrite(address, interval, dataPoints, dataTable,  syncMetadata);
        // With no auth provider, both domains are empty strings rather than null.
        String localDomain = authProvider != null ? Strings.toString(authProvider.getDomain()) : "";
        String remoteDomain = authProvider != null ? Strings.toString(authProvider.getUacfUserId()) : "";
        return new DataPointWriteOperation("", remoteDomain, localDomain, syncWrite);
    }

    @Override
    public Class<?> getSyncItemClass() {
        return SyncRead.class;
    }

    @Override
    public String getSyncResourceName() {
        return "synced_write";
    }

    @Override
    public List<SyncPrefItem> listSyncPrefs() throws UacfDataseriesException {
        String domainUserId = authProvider != null ? Strings.toString(authProvider.getDomainUserId()) : "";
        // The domain user id must parse as an int. Otherwise Integer.parseInt throws
        // NumberFormatException before any request is sent, and that exception is not wrapped.
        ListSyncPrefsRequest request = new ListSyncPrefsRequest(Integer.parseInt(domainUserId), "", 0);

        ListSyncPrefsResponse response = null;
        try {
            response = metadataApi.list(request);
        } catch (UacfApiException e) {
            throw new UacfDataseriesException(e);
        }

        // A null response with no exception still counts as failure.
        if (response == null) {
            throw new UacfDataseriesException("Data series sync prefs failed.");
        }

        return response.getItems();
    }

    @Override
    public void consumeSyncItems(List<SyncItem<SyncRead>> syncItems) {
        // Each item's data points are converted from the sync payload and written to the store
        // under the address and interval of its embedded write, so the store ends up holding what
        // the server sent.
        for (SyncItem<SyncRead> syncItem : syncItems) {
            SyncRead syncWrite = syncItem.getItem();
            List<DataPoint> dataPoints = DataPointConversionUtil.convertToDataPointFromSync(syncWrite);

            store.write(syncWrite.getWrite().getAddress(), syncWrite.getWrite().getInterval(), dataPoints);
        }
    }

    @Override
    public void setSyncPrefs(List<SyncPrefItem> syncPrefs) throws UacfDataseriesException {
        SetSyncPrefsRequest request = new SetSyncPrefsRequest(syncPrefs);

        SetSyncPrefsResponse response = null;
        try {
            response = metadataApi.syncPrefs(request);
        } catch (UacfApiException e) {
            throw new UacfDataseriesException(e);
        }

        // As in listSyncPrefs, a null response counts as failure; the response body is otherwise
        // unused.
        if (response == null) {
            throw new UacfDataseriesException("Data series sync prefs failed.");
        }
    }

    @Override
    public void publishUnsyncedItems(Function2<Integer, Integer> itemProgressListener) throws UacfScheduleException {
        // send each journal entry to the server
        CursorMapper cursorMapper = new CursorMapper(journal.getJournalEntries());
        int totalItems = cursorMapper.getCount();
        try {
            // Rows are handled in cursor order, with one network write per row.
            while (cursorMapper.moveToNext()) {
                String serializedData = cursorMapper.getString("serialized_data");
                DataPointWriteOperation operation = gson.fromJson(serializedData, DataPointWriteOperation.class);
                // A row that deserializes to null is skipped and stays in the journal.
                if (operation == null) {
                    continue;
                }

                SyncWrite syncWrite = operation.getWrite();
                try {
                    dataSeriesApi.writeDataSeries(syncWrite.getAddress(), syncWrite.getInterval(), syncWrite.getDataTable());
                    // The entry is removed only after the write succeeds. If the API call throws,
                    // the loop stops with UacfScheduleException, and this entry and every later
                    // one stay journaled for the next run.
                    journal.removeJournalEntry(syncWrite.getSync().getUuid());
                } catch (UacfApiException e) {
                    throw new UacfScheduleException(e);
                }
            }
        } finally {
            // The cursor is closed whether the loop finishes or throws.
            cursorMapper.close();
        }
    }

    @Override
    public List<DataPoint> readLocal(Address address, Interval interval) throws UacfDataseriesException {
        validation.validate(address, interval);
        return store.read(address, interval);
    }

    @Override
    public DataPoint readLocalValueAsOf(Address address, Time time) throws UacfDataseriesException {
        // Only the address is validated; the time goes to the store unchecked.
        validation.validate(address);
        return store.valueAsOf(address, time);
    }

    @Override
    public List<DataPoint> readRemote(Address address, Interval interval) throws UacfDataseriesException {
        validation.validate(address, interval);

        DataSeriesResponse response;
        try {
            response = dataSeriesApi.readDataSeries(address, interval);
        } catch (UacfApiException e) {
            throw new UacfDataseriesException(e);
        }

        // The server response is converted to data points, and nothing is written to the local
        // store here.
        return DataPointConversionUtil.parseResponse(response);
    }

    @Override
    public void writeLocal(Address address, Interval interval, List<DataPoint> dataPoints) throws UacfDataseriesException {
        validation.validate(address, interval, dataPoints);
        // Writes only to the store; nothing is journaled or sent to the server.
        store.write(address, interval, dataPoints);
    }

    @Override
    public boolean scheduleWrite(Address address, Interval interval, List<DataPoint> dataPoints) throws UacfDataseriesException {
        return scheduleWrite(createWriteOperation(address, interval, dataPoints));
    }

    @Override
    public void writeRemote(Address address, Interval interval, List<DataPoint> dataPoints) throws UacfDataseriesException {
        DataPointWriteOperation operation = createWriteOperation(address, interval, dataPoints);
        // The operation is journaled before the network call, so a failed send still leaves it for
        // publishUnsyncedItems. If journaling fails, nothing is sent.
        boolean schedulSuccessful = scheduleWrite(operation);
        if (schedulSuccessful) {
            try {
                // A new table is built from the same data type and points as the one inside the
                // journaled operation.
                DataTable dataTable = new DataTable(address.getDataType(), dataPoints);
                dataSeriesApi.writeDataSeries(address, interval, dataTable);
            } catch (UacfApiException e) {
                // Server errors are logged and not rethrown, so the caller sees success while the
                // entry stays in the journal.
                Ln.e("Error response from server writing data series:" + e.getMessage());
                return;
            }
            journal.removeJournalEntry(operation.getWrite().getSync().getUuid());
        }
    }
}
