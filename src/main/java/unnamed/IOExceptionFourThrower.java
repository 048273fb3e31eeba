/*
 * Throws IOException built as message, value, obj, value2 in order, e.g. "got ", 3, " of ", 8 give
 * "got 3 of 8".
 */
package unnamed;

import java.io.IOException;

public final class IOExceptionFourThrower {
    public static void throwIOException(String message, int value, Object obj, int value2) throws IOException {
        StringBuilder append = new StringBuilder(message).append(value);
        append.append(obj);
        StringBuilder append2 = append.append(value2);
        String sb = append2.toString();
        throw new IOException(sb);
    }
}
