/*
 * Throws java.text.ParseException carrying str and the error offset into the parsed text.
 */
package unnamed;

import java.text.ParseException;

public final class DateParseThrower {
    public static void throwParseException(String str, int offset) throws ParseException {
        throw new ParseException(str, offset);
    }
}
