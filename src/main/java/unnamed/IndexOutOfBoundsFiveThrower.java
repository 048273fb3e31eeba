/*
 * Throws IndexOutOfBoundsException joining message, i, obj, i3 and obj2 in order, e.g. "i=", 5, "
 * n=", 3, "." give "i=5 n=3.".
 */
package unnamed;

public final class IndexOutOfBoundsFiveThrower {
    public static void throwIndexOutOfBounds(String message, int i, Object obj, int i3, Object obj2) {
        StringBuilder append = new StringBuilder(message).append(i);
        append.append(obj);
        append.append(i3);
        StringBuilder append2 = append.append(obj2);
        String sb = append2.toString();
        throw new IndexOutOfBoundsException(sb);
    }
}
