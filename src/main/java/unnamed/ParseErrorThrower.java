/*
 * Throws ParseError carrying the given message unchanged, with nothing appended.
 */
package unnamed;

import org.ejml.equation.ParseError;

public final class ParseErrorThrower {
    public static void throwParseError(String message) {
        throw new ParseError(message);
    }
}
