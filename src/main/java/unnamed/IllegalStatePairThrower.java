/*
 * Throws an IllegalStateException whose message is the text, the width, then the height,
 * unseparated.
 */
package unnamed;

public final class IllegalStatePairThrower {
    public static void throwIllegalState(String message, Object width, Object height) {
        String detail = new StringBuilder(message).append(width).append(height).toString();
        throw new IllegalStateException(detail);
    }
}
