/*
 * Throws IllegalStateException of message, obj and obj2 joined, e.g. "bad ", "x", "!" give "bad
 * x!".
 */
package unnamed;

public final class IllegalStateThrower7 {
    public static void throwIllegalState(String message, Object obj, Object obj2) {
        StringBuilder append = new StringBuilder(message).append(obj);
        append.append(obj2);
        String sb = append.toString();
        throw new IllegalStateException(sb.toString());
    }
}
