package unnamed;

import com.google.android.exoplayer2.ParserException;

public final class ParserExceptionIntThrower {
    public static void throwParserException(int version, Object obj, int dim1) throws ParserException {
        // The first int only sizes the builder; it is not part of the message.
        StringBuilder append = new StringBuilder(version).append(obj);
        // The message is obj then dim1. A negative version makes the constructor throw
        // NegativeArraySizeException instead.
        String sb = append.append(dim1).toString();
        throw new ParserException(sb);
    }
}
