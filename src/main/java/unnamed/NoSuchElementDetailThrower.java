/*
 * Throws a NoSuchElementException whose message is the text, min, then max.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class NoSuchElementDetailThrower {
    public static void throwNoSuchElement(String message, Object min, Object max) {
        throw new NoSuchElementException(new StringBuilder(message).append(min).append(max).toString());
    }
}
