/*
 * Throws GeneralSecurityException whose message is the text, the resource, then the detail;
 * resource.toString() runs first, so a null resource fails there.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class SecurityExceptionDetailThrower {
    public static void throwGeneralSecurity(Object resource, String message, Object detail) throws GeneralSecurityException {
        String resourceString = resource.toString();
        String message2 = new StringBuilder(message).append((Object) resourceString).append(detail).toString();
        throw new GeneralSecurityException(message2);
    }
}
