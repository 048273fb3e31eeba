/*
 * Throws an EOFException saying a line break was not found within the limit, followed by the
 * buffer content.
 */
package unnamed;

import java.io.EOFException;

public final class EndOfFileLimitThrower {
    public static void throwEndOfFile(long limit, Object buffer) throws EOFException {
        String message = "\\n not found: limit=" + limit + " content=" + buffer + "\u2026";
        throw new EOFException(message);
    }
}
