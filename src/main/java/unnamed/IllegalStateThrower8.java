/*
 * Throws IllegalStateException with obj's string form appended to message; a null obj gives
 * "null".
 */
package unnamed;

public final class IllegalStateThrower8 {
    public static void throwIllegalState(String message, Object obj) {
        StringBuilder append = new StringBuilder(message).append(obj);
        String sb = append.toString();
        throw new IllegalStateException(sb);
    }
}
