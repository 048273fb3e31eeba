/*
 * Throws JSONException from org.json carrying the given message unchanged, with no cause.
 */
package unnamed;

import org.json.JSONException;

public final class JsonExceptionThrower {
    public static void throwJsonException(String message) throws JSONException {
        throw new JSONException(message);
    }
}
