/*
 * Throws the checked java.io.InvalidObjectException with message followed by value, e.g. "bad
 * version " and 3 give "bad version 3".
 */
package unnamed;

import java.io.InvalidObjectException;

public final class InvalidObjectThrower {
    public static void throwInvalidObject(String message, int value) throws InvalidObjectException {
        StringBuilder append = new StringBuilder(message).append(value);
        String sb = append.toString();
        throw new InvalidObjectException(sb);
    }
}
