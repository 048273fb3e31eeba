/*
 * Throws ArrayIndexOutOfBoundsException reading "Index < 0: -1" when index is -1.
 */
package unnamed;

public final class ArrayIndexNegativeThrower {
    public static void throwIndexNegative(int index) {
        throw new ArrayIndexOutOfBoundsException("Index < 0: " + index);
    }
}
