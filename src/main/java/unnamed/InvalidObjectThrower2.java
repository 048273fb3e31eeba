/*
 * Throws InvalidObjectException whose message ends in the size plus a period, for example "...3.".
 */
package unnamed;

import java.io.InvalidObjectException;

public final class InvalidObjectThrower2 {
    public static void throwInvalidObject(String message, int size) throws InvalidObjectException {
        throw new InvalidObjectException(new StringBuilder(message).append(size).append('.').toString());
    }
}
