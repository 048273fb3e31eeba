/*
 * Throws IllegalStateException of message followed by decimal offset: "at " and 0 give "at 0".
 */
package unnamed;

public final class IllegalStateIntThrower {
    public static void throwIllegalState(String message, int offset) {
        StringBuilder append = new StringBuilder(message).append(offset);
        String sb = append.toString();
        throw new IllegalStateException(sb.toString());
    }
}
