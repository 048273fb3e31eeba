/*
 * Reports a body size mismatch as an IOException, for example "Content-Length (10) and stream
 * length (8) disagree".
 */
package unnamed;

import java.io.IOException;

public final class ContentLengthMismatchThrower {
    public static void throwContentLengthMismatch(long contentLength, int streamLength) throws IOException {
        throw new IOException("Content-Length (" + contentLength + ") and stream length (" + streamLength + ") disagree");
    }
}
