/*
 * Throws the shaded Gson JsonIOException from Nimbus with the text plus object.toString(); a null
 * object fails first.
 */
package unnamed;

import com.nimbusds.jose.shaded.gson.JsonIOException;

public final class NimbusJsonIOThrower {
    public static void throwJsonIO(String message, Object object) {
        String detail = new StringBuilder(message).append((Object) object.toString()).toString();
        throw new JsonIOException(detail);
    }
}
