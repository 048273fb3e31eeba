/*
 * Throws IllegalArgumentException whose message joins message with obj through obj4 in order; a
 * null argument is written as "null".
 */
package unnamed;

public final class IllegalArgumentThrower4 {
    public static void throwIllegalArgument(String message, Object obj, Object obj2, Object obj3, Object obj4) {
        StringBuilder append = new StringBuilder(message).append(obj);
        append.append(obj2);
        append.append(obj3);
        StringBuilder append2 = append.append(obj4);
        String sb = append2.toString();
        throw new IllegalArgumentException(sb);
    }
}
