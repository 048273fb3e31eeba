/*
 * Throws a NoSuchElementException carrying the given message.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class NoSuchElementThrower {
    public static void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
}
