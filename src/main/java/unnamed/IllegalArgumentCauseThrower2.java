/*
 * Throws IllegalArgumentException whose message is message plus obj's text, chaining the given
 * cause.
 */
package unnamed;

public final class IllegalArgumentCauseThrower2 {
    public static void throwIllegalArgument(String message, Object obj, Throwable cause) {
        StringBuilder append = new StringBuilder(message).append(obj);
        String sb = append.toString();
        throw new IllegalArgumentException(sb, cause);
    }
}
