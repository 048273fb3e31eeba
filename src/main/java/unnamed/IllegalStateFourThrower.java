/*
 * Throws IllegalStateException from message, value, obj and value2, e.g. "step ", 2, " of ", 5
 * give "step 2 of 5".
 */
package unnamed;

public final class IllegalStateFourThrower {
    public static void throwIllegalState(String message, int value, Object obj, int value2) {
        StringBuilder sb = new StringBuilder(message).append(value);
        StringBuilder append = sb.append(obj).append(value2);
        String sb2 = append.toString();
        throw new IllegalStateException(sb2);
    }
}
