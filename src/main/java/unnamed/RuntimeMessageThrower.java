/*
 * Throws a RuntimeException whose message is the text followed by the duration.
 */
package unnamed;

public final class RuntimeMessageThrower {
    public static void throwRuntime(String message, Object duration) {
        String detail = new StringBuilder(message).append(duration).toString();
        throw new RuntimeException(detail);
    }
}
