/*
 * Throws IndexOutOfBoundsException joining message, value, dim1, value2, obj and value3 in
 * argument order, ints in decimal, nulls as "null".
 */
package unnamed;

public final class IndexOutOfBoundsSixThrower {
    public static void throwIndexOutOfBounds(String message, int value, Object dim1, int value2, Object obj, int value3) {
        StringBuilder append = new StringBuilder(message).append(value);
        String append2 = append.append(dim1).append(value2).append(obj).append(value3).toString();
        throw new IndexOutOfBoundsException(append2);
    }
}
