/*
 * Throws an IllegalStateException whose message is the text followed by the int value.
 */
package unnamed;

public final class IllegalStateIntThrower3 {
    public static void throwIllegalState(String message, int value) {
        String detail = new StringBuilder(message).append(value).toString();
        throw new IllegalStateException(detail);
    }
}
