/*
 * Keeps data series points in one SQLite table, a row per point keyed by the series address key
 * and the point's end time, with the point serialized to JSON by Gson. Writes replace a time range
 * inside one transaction; reads select by end time and parse each row back, skipping rows that
 * fail to parse.
 */
package io.uacf.dataseries.internal.store;

import android.content.ContentValues;
import android.database.Cursor;

import com.fennora.core.database.SQLiteDatabaseWrapper;
import com.fennora.core.util.Ln;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import io.uacf.datapoint.base.DataPoint;
import io.uacf.dataseries.internal.database.DatabaseManager;
import io.uacf.dataseries.internal.module.Statics;
import io.uacf.dataseries.sdk.model.dataseries.Address;
import io.uacf.dataseries.sdk.model.dataseries.Interval;
import io.uacf.userday.sdk.Time;

import java.util.ArrayList;
import java.util.List;

/**
 * The store in the SDK's store database: one row per point, keyed by series and end time, the
 * point kept as JSON.
 */
public class StoreImpl implements Store {
    private final Gson gson = new Gson();

    @Override
    public void write(Address address, Interval interval, List<DataPoint> dataPoints) {
        SQLiteDatabaseWrapper db = Statics.getStoreDb();
        String key = address.toKey();
        // The delete and the inserts share one transaction: if any step throws, endTransaction
        // runs without setTransactionSuccessful and the old points stay.
        db.beginTransaction();
        try {
            // Clears points whose end lies in the interval, both bounds inclusive. With interval
            // 100 to 200 and stored ends 150 and 250, writing one point ending 180 leaves 180 and
            // 250; an empty list just clears the range.
            db.delete(DatabaseManager.STORE_TABLE, "address = ? AND end_time >= ? AND end_time <= ?",
                    new String[]{key, String.valueOf(interval.getStart().asTimestamp()), String.valueOf(interval.getEnd().asTimestamp())});
            for (DataPoint dataPoint : dataPoints) {
                ContentValues values = new ContentValues();
                values.put("address", key);
                values.put("start_time", dataPoint.getStart().asTimestamp());
                values.put("end_time", dataPoint.getEnd().asTimestamp());
                values.put("serialized_data", gson.toJson(dataPoint));
                // replace overwrites any row with the same address and end time, including for
                // points ending outside the interval.
                db.replace(DatabaseManager.STORE_TABLE, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public List<DataPoint> read(Address address, Interval interval) {
        // Timestamps are passed as text, which SQLite converts for the INTEGER column before
        // comparing.
        return query("address = ? AND end_time >= ? AND end_time <= ?",
                new String[]{address.toKey(), String.valueOf(interval.getStart().asTimestamp()),
                        String.valueOf(interval.getEnd().asTimestamp())},
                "end_time ASC", null);
    }

    @Override
    public DataPoint valueAsOf(Address address, Time time) {
        // Sorting by end time descending with a limit of one picks the newest point ending at or
        // before the time.
        List<DataPoint> points = query("address = ? AND end_time <= ?",
                new String[]{address.toKey(), String.valueOf(time.asTimestamp())}, "end_time DESC", "1");
        return points.isEmpty() ? null : points.get(0);
    }

    private List<DataPoint> query(String selection, String[] args, String orderBy, String limit) {
        List<DataPoint> result = new ArrayList<>();
        Cursor cursor = Statics.getStoreDb().query(DatabaseManager.STORE_TABLE, new String[]{"serialized_data"},
                selection, args, null, null, orderBy, limit);
        try {
            // A row that Gson cannot parse is logged and skipped, so the list may be shorter than
            // the row count.
            while (cursor.moveToNext()) {
                try {
                    DataPoint point = gson.fromJson(cursor.getString(0), DataPoint.class);
                    if (point != null) {
                        result.add(point);
                    }
                } catch (JsonParseException e) {
                    Ln.e(e, "Skipping unreadable stored data point");
                }
            }
        } finally {
            cursor.close();
        }
        return result;
    }
}
