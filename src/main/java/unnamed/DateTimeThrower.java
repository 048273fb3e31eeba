/*
 * Throws a ThreeTen backport DateTimeException whose message is the given text followed by the
 * strategy.
 */
package unnamed;

import org.threeten.bp.DateTimeException;

public final class DateTimeThrower {
    public static void throwDateTime(String message, Object strategy) {
        throw new DateTimeException(new StringBuilder(message).append(strategy).toString());
    }
}
