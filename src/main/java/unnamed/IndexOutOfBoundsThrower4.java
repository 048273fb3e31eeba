/*
 * Throws IndexOutOfBoundsException from message, index, obj and i2, e.g. "index ", 4, ", size ", 2
 * give "index 4, size 2".
 */
package unnamed;

public final class IndexOutOfBoundsThrower4 {
    public static void throwIndexOutOfBounds(String message, int index, Object obj, int i2) {
        StringBuilder append = new StringBuilder(message).append(index);
        append.append(obj);
        StringBuilder append2 = append.append(i2);
        String sb = append2.toString();
        throw new IndexOutOfBoundsException(sb);
    }
}
