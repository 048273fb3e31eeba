/*
 * Throws DateTimeException with message followed by value in decimal, e.g. "Invalid value: " and
 * 13 give "Invalid value: 13".
 */
package unnamed;

import org.threeten.bp.DateTimeException;

public final class DateTimeIntThrower {
    public static void throwDateTime(String message, int value) {
        StringBuilder sb = new StringBuilder(message).append(value);
        String sb2 = sb.toString();
        throw new DateTimeException(sb2);
    }
}
