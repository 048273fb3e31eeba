package unnamed;

import com.google.android.exoplayer2.ParserException;

/**
 * Throws ParserException built from str, as declared in the throws clause.
 */
public final class ParserExceptionStringThrower {
    public static void throwParserException(String str) throws ParserException {
        throw new ParserException(str);
    }
}
