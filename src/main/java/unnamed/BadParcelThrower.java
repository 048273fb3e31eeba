/*
 * Throws BadParcelableException whose message ends with the given unread size, e.g. "...unread
 * size: 12".
 */
package unnamed;

import android.os.BadParcelableException;

public final class BadParcelThrower {
    public static void throwBadParcelable(int size) {
        throw new BadParcelableException("Parcel data not fully consumed, unread size: " + size);
    }
}
