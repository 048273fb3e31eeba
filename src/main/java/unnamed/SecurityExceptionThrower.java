/*
 * Throws a GeneralSecurityException that carries the given message.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class SecurityExceptionThrower {
    public static void throwGeneralSecurity(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }
}
