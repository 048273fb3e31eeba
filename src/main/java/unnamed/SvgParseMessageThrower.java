/*
 * Throws an AndroidSVG SVGParseException that carries the given message.
 */
package unnamed;

import com.caverock.androidsvg.SVGParseException;

public final class SvgParseMessageThrower {
    public static void throwSvgParse(String message) throws SVGParseException {
        throw new SVGParseException(message);
    }
}
