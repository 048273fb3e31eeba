/*
 * Joins the text, min, max and value with no separators, and throws the result as an
 * IllegalArgumentException.
 */
package unnamed;

public final class IllegalArgumentDetailThrower {
    public static void throwIllegalArgument(String message, Object min, Object max, int value) {
        String detail = new StringBuilder(message).append(min).append(max).append(value).toString();
        throw new IllegalArgumentException(detail.toString());
    }
}
