/*
 * Throws IllegalArgumentException from message, value, obj and value2 joined, e.g. "range ", 1,
 * "..", 9 give "range 1..9".
 */
package unnamed;

public final class IllegalArgumentFourThrower {
    public static void throwIllegalArgument(String message, int value, Object obj, int value2) {
        StringBuilder append = new StringBuilder(message).append(value);
        append.append(obj);
        StringBuilder append2 = append.append(value2);
        String sb = append2.toString();
        throw new IllegalArgumentException(sb);
    }
}
