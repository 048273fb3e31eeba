/*
 * Throws Gson's JsonSyntaxException keeping the cause; its message starts "Failed parsing '"
 * followed by prefix, suffix and json.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;

public final class JsonSyntaxThrower2 {
    public static void throwJsonSyntax(Object prefix, Object suffix, Object json, Throwable cause) {
        String message = "Failed parsing '" + prefix + suffix + json;
        throw new JsonSyntaxException(message, cause);
    }
}
