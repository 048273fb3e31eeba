/*
 * Throws IndexOutOfBoundsException with no message and no cause attached.
 */
package unnamed;

public final class IndexOutOfBoundsEmptyThrower {
    public static void throwIndexOutOfBounds() {
        throw new IndexOutOfBoundsException();
    }
}
