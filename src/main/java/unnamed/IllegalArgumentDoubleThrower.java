/*
 * Throws IllegalArgumentException with message plus value as Double.toString renders it, e.g. 0.5
 * appends "0.5".
 */
package unnamed;

public final class IllegalArgumentDoubleThrower {
    public static void throwIllegalArgument(String message, double value) {
        StringBuilder append = new StringBuilder(message).append(value);
        String sb = append.toString();
        throw new IllegalArgumentException(sb);
    }
}
