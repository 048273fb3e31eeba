/*
 * Throws IllegalArgumentException joining message, dim1, obj, obj2 and finally elem cast to char,
 * so 41 appends ")".
 */
package unnamed;

public final class IllegalArgumentCharThrower {
    public static void throwIllegalArgument(String message, Object dim1, Object obj, Object obj2, int elem) {
        StringBuilder sb = new StringBuilder(message).append(dim1);
        StringBuilder append = sb.append(obj).append(obj2).append((char) elem);
        String sb2 = append.toString();
        throw new IllegalArgumentException(sb2.toString());
    }
}
