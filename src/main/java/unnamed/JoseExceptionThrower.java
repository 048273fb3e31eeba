/*
 * Throws a Nimbus JOSEException whose message is the text followed by the namespace.
 */
package unnamed;

import com.nimbusds.jose.JOSEException;

public final class JoseExceptionThrower {
    public static void throwJose(String message, Object namespace) throws JOSEException {
        throw new JOSEException(new StringBuilder(message).append(namespace).toString());
    }
}
