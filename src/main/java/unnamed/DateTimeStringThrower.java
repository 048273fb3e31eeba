/*
 * Throws DateTimeException carrying the given message unchanged, with no cause attached.
 */
package unnamed;

import org.threeten.bp.DateTimeException;

public final class DateTimeStringThrower {
    public static void throwDateTime(String message) {
        throw new DateTimeException(message);
    }
}
