/*
 * Throws JsonSyntaxException reading "Failed parsing '" then obj, obj2 and obj3, with cause
 * chained for its stack trace.
 */
package unnamed;

import com.nimbusds.jose.shaded.gson.JsonSyntaxException;

public final class JsonSyntaxThrower {
    public static void throwJsonSyntax(Object obj, Object obj2, Object obj3, Throwable cause) {
        String message = "Failed parsing '" + obj + obj2 + obj3;
        throw new JsonSyntaxException(message, cause);
    }
}
