/*
 * Throws IOException whose message is message followed by value in decimal, e.g. "code " and -1
 * give "code -1".
 */
package unnamed;

import java.io.IOException;

public final class IOExceptionIntThrower2 {
    public static void throwIOException(String message, int value) throws IOException {
        StringBuilder append = new StringBuilder(message).append(value);
        String sb = append.toString();
        throw new IOException(sb);
    }
}
