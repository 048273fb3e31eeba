/*
 * Wraps an Android SQLException in Media3's DatabaseIOException and throws it.
 */
package unnamed;

import android.database.SQLException;

import androidx.media3.database.DatabaseIOException;

public final class Media3DatabaseIOWrapper {
    public static void throwDatabaseIO(SQLException cause) throws DatabaseIOException {
        throw new DatabaseIOException(cause);
    }
}
