/*
 * Records each waiting write as one row keyed by its sync uuid, holding the whole operation
 * serialized to JSON and the insert time in milliseconds. Entries are read back oldest first and
 * deleted by uuid once handled.
 */
package io.uacf.dataseries.internal.journal;

import android.content.ContentValues;
import android.database.Cursor;

import com.fennora.core.mapping.UacfGsonFactory;
import com.fennora.core.util.Ln;
import com.google.gson.Gson;

import io.uacf.dataseries.internal.database.DatabaseManager;
import io.uacf.dataseries.internal.module.Statics;
import io.uacf.dataseries.internal.operations.DataPointWriteOperation;

/**
 * The journal in the SDK's journal database; each write is stored as JSON under its sync id.
 */
public class JournalImpl implements Journal {
    private final Gson gson = UacfGsonFactory.newInstance();

    @Override
    public boolean addJournalEntry(DataPointWriteOperation operation) {
        ContentValues values = new ContentValues();
        // The key comes from the write's sync metadata, not the operation's own id; a duplicate
        // uuid violates the primary key.
        values.put("uuid", operation.getWrite().getSync().getUuid());
        values.put("serialized_data", gson.toJson(operation));
        values.put("created_at", System.currentTimeMillis());
        try {
            return Statics.getJournalDb().insertOrThrow(DatabaseManager.JOURNAL_TABLE, null, values) != -1;
        } catch (android.database.SQLException e) {
            Ln.e(e, "Unable to journal data series write");
            return false;
        }
    }

    @Override
    public Cursor getJournalEntries() {
        return Statics.getJournalDb().query(DatabaseManager.JOURNAL_TABLE, new String[]{"uuid", "serialized_data"},
                null, null, null, null, "created_at ASC");
    }

    @Override
    public void removeJournalEntry(String uuid) {
        // Deleting an unknown uuid removes nothing.
        Statics.getJournalDb().delete(DatabaseManager.JOURNAL_TABLE, "uuid = ?", new String[]{uuid});
    }
}
