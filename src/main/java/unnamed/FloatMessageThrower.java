/*
 * Throws an IllegalArgumentException whose message is the text followed by the float value.
 */
package unnamed;

public final class FloatMessageThrower {
    public static void throwIllegalArgument(String message, float value) {
        throw new IllegalArgumentException(new StringBuilder(message).append(value).toString());
    }
}
