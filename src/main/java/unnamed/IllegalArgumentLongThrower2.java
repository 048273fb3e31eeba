/*
 * Throws an IllegalArgumentException whose message is the text followed by the long value.
 */
package unnamed;

public final class IllegalArgumentLongThrower2 {
    public static void throwIllegalArgument(String message, long value) {
        throw new IllegalArgumentException(new StringBuilder(message).append(value).toString());
    }
}
