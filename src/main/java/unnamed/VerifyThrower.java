/*
 * Throws Guava's VerifyException carrying the given message unchanged, with no cause.
 */
package unnamed;

import com.google.common.base.VerifyException;

public final class VerifyThrower {
    public static void throwVerify(String message) {
        throw new VerifyException(message);
    }
}
