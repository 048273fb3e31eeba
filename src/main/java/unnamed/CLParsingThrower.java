/*
 * Throws CLParsingException for cLElement with message plus decimal line, e.g. "bad at " and 4
 * give "bad at 4".
 */
package unnamed;

import androidx.constraintlayout.core.parser.CLElement;
import androidx.constraintlayout.core.parser.CLParsingException;

public final class CLParsingThrower {
    public static void throwCLParsing(String message, int line, CLElement cLElement) throws CLParsingException {
        throw new CLParsingException(new StringBuilder(message).append(line).toString(), cLElement);
    }
}
