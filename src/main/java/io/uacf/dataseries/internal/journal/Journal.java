package io.uacf.dataseries.internal.journal;

import android.database.Cursor;

import io.uacf.dataseries.internal.operations.DataPointWriteOperation;

/**
 * Writes waiting for the server, kept until the server accepts them.
 */
public interface Journal {
    /**
     * Returns whether the write was recorded.
     */
    boolean addJournalEntry(DataPointWriteOperation operation);

    /**
     * The entries, oldest first, with the columns uuid and serialized_data; the caller closes it.
     */
    Cursor getJournalEntries();

    void removeJournalEntry(String uuid);
}
