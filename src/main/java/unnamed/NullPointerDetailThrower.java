/*
 * Throws a NullPointerException whose message is the text, displayName, then name.
 */
package unnamed;

public final class NullPointerDetailThrower {
    public static void throwNullPointer(String message, Object displayName, Object name) {
        throw new NullPointerException(new StringBuilder(message).append(displayName).append(name).toString());
    }
}
