/*
 * Throws an SVGParseException whose message is the text followed by the namespace URI.
 */
package unnamed;

import com.caverock.androidsvg.SVGParseException;

public final class SvgParseThrower {
    public static void throwSvgParse(String message, Object namespaceURI) throws SVGParseException {
        throw new SVGParseException(new StringBuilder(message).append(namespaceURI).toString());
    }
}
