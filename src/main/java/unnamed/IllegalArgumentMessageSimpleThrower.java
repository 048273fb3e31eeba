/*
 * Throws an IllegalArgumentException whose message is the text followed by the format value.
 */
package unnamed;

public final class IllegalArgumentMessageSimpleThrower {
    public static void throwIllegalArgument(String message, Object format) {
        throw new IllegalArgumentException(new StringBuilder(message).append(format).toString());
    }
}
