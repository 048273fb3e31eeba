/*
 * Throws IOException whose message joins message, obj, obj2, obj3 and obj4 in order, each through
 * String.valueOf, so a null argument appears as "null".
 */
package unnamed;

import java.io.IOException;

public final class IOExceptionFiveThrower {
    public static void throwIOException(String message, Object obj, Object obj2, Object obj3, Object obj4) throws IOException {
        StringBuilder append = new StringBuilder(message).append(obj);
        append.append(obj2);
        append.append(obj3);
        StringBuilder append2 = append.append(obj4);
        String sb = append2.toString();
        throw new IOException(sb);
    }
}
