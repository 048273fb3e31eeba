/*
 * Throws IllegalStateException whose message joins message, obj, obj2 and obj3 in order, each null
 * argument appearing as "null".
 */
package unnamed;

public final class IllegalStateThrower3 {
    public static void throwIllegalState(String message, Object obj, Object obj2, Object obj3) {
        StringBuilder append = new StringBuilder(message).append(obj);
        append.append(obj2);
        StringBuilder append2 = append.append(obj3);
        String sb = append2.toString();
        throw new IllegalStateException(sb.toString());
    }
}
