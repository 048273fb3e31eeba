/*
 * Throws kotlinx.serialization UnknownFieldException, passing index straight to its constructor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

public final class UnknownFieldThrower {
    public static void throwUnknownField(int index) {
        throw new UnknownFieldException(index);
    }
}
