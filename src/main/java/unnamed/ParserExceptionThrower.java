package unnamed;

import com.google.android.exoplayer2.ParserException;

public final class ParserExceptionThrower {
    public static void throwParserException(int value, Object obj, int value2) throws ParserException {
        // The first int only sizes the builder; it is not part of the message.
        StringBuilder append = new StringBuilder(value).append(obj);
        // A negative first int makes the StringBuilder constructor throw
        // NegativeArraySizeException instead.
        String sb = append.append(value2).toString();
        throw new ParserException(sb);
    }
}
