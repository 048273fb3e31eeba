/*
 * Throws IllegalArgumentException: the text, then start, token and end, with no separators between
 * them.
 */
package unnamed;

public final class IllegalArgumentIntPairThrower {
    public static void throwIllegalArgument(String message, int start, Object token, int end) {
        throw new IllegalArgumentException(new StringBuilder(message).append(start).append(token).append(end).toString());
    }
}
