/*
 * Throws ExoPlayer's ParserException built by appending unexpected, expectedStart, expectedMiddle
 * and expectedEnd to a StringBuilder created from position.
 */
package unnamed;

import com.google.android.exoplayer2.ParserException;

public final class ParserExceptionThrower2 {
    public static void throwParserException(int position, Object unexpected, int expectedStart, Object expectedMiddle, int expectedEnd) throws ParserException {
        throw new ParserException(new StringBuilder(position).append(unexpected).append(expectedStart).append(expectedMiddle).append(expectedEnd).toString());
    }
}
