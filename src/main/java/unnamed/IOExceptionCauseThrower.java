/*
 * Throws IOException whose message is message plus obj's string form, chaining cause so its stack
 * trace is kept.
 */
package unnamed;

import java.io.IOException;

public final class IOExceptionCauseThrower {
    public static void throwIOException(String message, Object obj, Throwable cause) throws IOException {
        StringBuilder append = new StringBuilder(message).append(obj);
        String sb = append.toString();
        throw new IOException(sb, cause);
    }
}
