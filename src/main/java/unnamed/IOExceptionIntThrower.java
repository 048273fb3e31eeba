/*
 * Throws IOException from message, i, obj and i2 in order, e.g. "read ", 2, "/", 10 give "read
 * 2/10".
 */
package unnamed;

import java.io.IOException;

public final class IOExceptionIntThrower {
    public static void throwIOException(String message, int i, Object obj, int i2) throws IOException {
        StringBuilder append = new StringBuilder(message).append(i);
        append.append(obj);
        StringBuilder append2 = append.append(i2);
        String sb = append2.toString();
        throw new IOException(sb);
    }
}
