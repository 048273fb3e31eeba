/*
 * Throws IllegalArgumentException whose message is message followed by dim1's string form, "null"
 * for null.
 */
package unnamed;

public final class IllegalArgumentThrower1 {
    public static void throwIllegalArgument(String message, Object dim1) {
        StringBuilder append = new StringBuilder(message).append(dim1);
        String sb = append.toString();
        throw new IllegalArgumentException(sb);
    }
}
