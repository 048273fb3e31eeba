/*
 * Throws IllegalStateException of message with obj's text appended, e.g. "state: " and 4 give
 * "state: 4".
 */
package unnamed;

public final class IllegalStateThrower4 {
    public static void throwIllegalState(String message, Object obj) {
        StringBuilder append = new StringBuilder(message).append(obj);
        String sb = append.toString();
        throw new IllegalStateException(sb.toString());
    }
}
