/*
 * Throws IllegalArgumentException: the text, then part1, interval, part3 and part4, joined with no
 * separators.
 */
package unnamed;

public final class IllegalArgumentQuintThrower {
    public static void throwIllegalArgument(String message, Object part1, Object interval, Object part3, Object part4) {
        throw new IllegalArgumentException(new StringBuilder(message).append(part1).append(interval).append(part3).append(part4).toString());
    }
}
