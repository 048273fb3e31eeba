/*
 * Throws an IOException whose message is the text followed by the int code.
 */
package unnamed;

import java.io.IOException;

public final class IOMessageThrower {
    public static void throwIO(String message, int code) throws IOException {
        throw new IOException(new StringBuilder(message).append(code).toString());
    }
}
