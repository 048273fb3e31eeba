/*
 * Wraps an Android SQLException in ExoPlayer's DatabaseIOException, so callers get it as a
 * declared IOException subtype.
 */
package unnamed;

import android.database.SQLException;

import com.google.android.exoplayer2.database.DatabaseIOException;

public final class DatabaseIOWrapper {
    public static void throwDatabaseIO(SQLException cause) throws DatabaseIOException {
        throw new DatabaseIOException(cause);
    }
}
