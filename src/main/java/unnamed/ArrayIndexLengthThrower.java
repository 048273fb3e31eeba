/*
 * Throws ArrayIndexOutOfBoundsException reading "Index > length: 7, 5" for index 7 and length 5.
 */
package unnamed;

public final class ArrayIndexLengthThrower {
    public static void throwIndexOutOfRange(int index, int length) {
        throw new ArrayIndexOutOfBoundsException("Index > length: " + index + ", " + length);
    }
}
