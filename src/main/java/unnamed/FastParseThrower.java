/*
 * Throws FastParser.ParseException with message plus elem cast to char, so only elem's low 16 bits
 * matter; 123 appends "{".
 */
package unnamed;

import com.google.android.gms.common.server.response.FastParser;

public final class FastParseThrower {
    public static void throwParseException(String message, int elem) throws FastParser.ParseException {
        StringBuilder append = new StringBuilder(message);
        append.append((char) elem);
        String sb = append.toString();
        throw new FastParser.ParseException(sb);
    }
}
