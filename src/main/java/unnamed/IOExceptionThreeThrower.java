/*
 * Throws IOException carrying str, obj and obj2 concatenated; a null obj or obj2 contributes
 * "null".
 */
package unnamed;

import java.io.IOException;

public final class IOExceptionThreeThrower {
    public static void throwIOException(String str, Object obj, Object obj2) throws IOException {
        StringBuilder sb = new StringBuilder(str).append(obj);
        String sb2 = sb.append(obj2).toString();
        throw new IOException(sb2);
    }
}
