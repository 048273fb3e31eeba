/*
 * Throws an IllegalArgumentException whose message is the text followed by the int value.
 */
package unnamed;

public final class IllegalArgumentIntThrower4 {
    public static void throwIllegalArgument(String message, int value) {
        throw new IllegalArgumentException(new StringBuilder(message).append(value).toString());
    }
}
