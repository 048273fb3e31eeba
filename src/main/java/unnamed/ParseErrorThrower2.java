/*
 * Throws ParseException with the index both in the message, for example "...7.", and as the error
 * offset.
 */
package unnamed;

import java.text.ParseException;

public final class ParseErrorThrower2 {
    public static void throwParseError(String message, int index) throws ParseException {
        throw new ParseException(new StringBuilder(message).append(index).append((Object) ".").toString(), index);
    }
}
