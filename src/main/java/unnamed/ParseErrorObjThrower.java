/*
 * Throws ParseError whose message is message followed by obj, e.g. "Unknown " and "x" give
 * "Unknown x".
 */
package unnamed;

import org.ejml.equation.ParseError;

public final class ParseErrorObjThrower {
    public static void throwParseError(String message, Object obj) {
        StringBuilder append = new StringBuilder(message).append(obj);
        String sb = append.toString();
        throw new ParseError(sb);
    }
}
