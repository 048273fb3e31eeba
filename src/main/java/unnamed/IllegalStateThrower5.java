/*
 * Throws IllegalStateException of message, obj, obj2 and obj3 concatenated in that order; any null
 * argument becomes "null".
 */
package unnamed;

public final class IllegalStateThrower5 {
    public static void throwIllegalState(String message, Object obj, Object obj2, Object obj3) {
        StringBuilder append = new StringBuilder(message).append(obj);
        append.append(obj2);
        StringBuilder append2 = append.append(obj3);
        String sb = append2.toString();
        throw new IllegalStateException(sb);
    }
}
