/*
 * Throws IllegalStateException whose message is message followed by dim1, obj and obj2, each
 * converted with String.valueOf.
 */
package unnamed;

public final class IllegalStateThrower6 {
    public static void throwIllegalState(String message, Object dim1, Object obj, Object obj2) {
        StringBuilder append = new StringBuilder(message).append(dim1);
        append.append(obj);
        StringBuilder append2 = append.append(obj2);
        String sb = append2.toString();
        throw new IllegalStateException(sb);
    }
}
