/*
 * Throws IllegalArgumentException of message, decimal value, obj then obj2, e.g. "size ", 4, " for
 * ", "x" give "size 4 for x".
 */
package unnamed;

public final class IllegalArgumentFourObjThrower {
    public static void throwIllegalArgument(String message, int value, Object obj, Object obj2) {
        StringBuilder sb = new StringBuilder(message).append(value);
        StringBuilder append = sb.append(obj).append(obj2);
        String sb2 = append.toString();
        throw new IllegalArgumentException(sb2);
    }
}
