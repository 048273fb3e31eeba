/*
 * Throws UnsupportedTemporalTypeException whose message is str followed by obj's string form, e.g.
 * "Unsupported field: " and "Year" give "Unsupported field: Year".
 */
package unnamed;

import org.threeten.bp.temporal.UnsupportedTemporalTypeException;

public final class UnsupportedTemporalThrower {
    public static void throwUnsupportedTemporal(String str, Object obj) {
        StringBuilder sb = new StringBuilder(str).append(obj);
        String sb2 = sb.toString();
        throw new UnsupportedTemporalTypeException(sb2);
    }
}
