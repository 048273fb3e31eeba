/*
 * Throws IllegalArgumentException: the text, then start, result, lastIndex and part, in parameter
 * order, with no separators.
 */
package unnamed;

public final class IllegalArgumentMixedFiveThrower {
    public static void throwIllegalArgument(String message, int start, Object result, int lastIndex, Object part) {
        throw new IllegalArgumentException(new StringBuilder(message).append(start).append(result).append(lastIndex).append(part).toString());
    }
}
