/*
 * Appends obj then obj2 to the caller's builder, mutating it, and throws DateTimeException with
 * the resulting text.
 */
package unnamed;

import org.threeten.bp.DateTimeException;

public final class DateTimeBuilderThrower {
    public static void throwDateTime(StringBuilder builder, Object obj, Object obj2) {
        builder.append(obj);
        builder.append(obj2);
        String sb = builder.toString();
        throw new DateTimeException(sb);
    }
}
