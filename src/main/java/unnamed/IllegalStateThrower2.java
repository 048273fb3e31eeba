/*
 * Throws IllegalStateException of message plus obj as text; a null obj is written as "null".
 */
package unnamed;

public final class IllegalStateThrower2 {
    public static void throwIllegalState(String message, Object obj) {
        StringBuilder append = new StringBuilder(message).append(obj);
        String sb = append.toString();
        throw new IllegalStateException(sb);
    }
}
