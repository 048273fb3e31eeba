/*
 * Throws a plain EOFException that carries no message.
 */
package unnamed;

import java.io.EOFException;

public final class EOFThrower {
    public static void throwEndOfFile() throws EOFException {
        throw new EOFException();
    }
}
