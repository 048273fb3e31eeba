/*
 * Throws IndexOutOfBoundsException carrying the given message unchanged, with no cause.
 */
package unnamed;

public final class IndexOutOfBoundsThrower {
    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
