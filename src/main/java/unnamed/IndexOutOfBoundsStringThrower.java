/*
 * Throws an IndexOutOfBoundsException whose message is the text, max, then min.
 */
package unnamed;

public final class IndexOutOfBoundsStringThrower {
    public static void throwIndexOutOfBounds(String message, int max, Object min) {
        throw new IndexOutOfBoundsException(new StringBuilder(message).append(max).append(min).toString());
    }
}
