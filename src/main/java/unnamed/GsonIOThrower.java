/*
 * Throws Gson's JsonIOException with the text plus object.toString(), so a null object fails with
 * NullPointerException first.
 */
package unnamed;

import com.google.gson.JsonIOException;

public final class GsonIOThrower {
    public static void throwJsonIO(String message, Object object) {
        throw new JsonIOException(new StringBuilder(message).append((Object) object.toString()).toString());
    }
}
