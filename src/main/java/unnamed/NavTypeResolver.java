package unnamed;

import androidx.navigation.NavType;

public final class NavTypeResolver {
    public static NavType resolveNavType(NavType.Companion receiver, String tag, String namespace) {
        // Null tags and tags not starting with "java" go to fromArgType unchanged.
        if (tag == null || !tag.startsWith("java")) {
            return receiver.fromArgType(tag, namespace);
        }
        // Desugared java.* types live under the j$ prefix; fall back to the original name if absent.
        try {
            // substring(4) drops "java", so "java.time.Instant" becomes "j$.time.Instant".
            String str = "j$".concat(tag.substring(4));
            return receiver.fromArgType(str, namespace);
        } catch (RuntimeException cause) {
            // Only a missing class falls back; any other RuntimeException is rethrown.
            if (cause.getCause() instanceof ClassNotFoundException) {
                return receiver.fromArgType(tag, namespace);
            }
            throw cause;
        }
    }
}
