/*
 * Throws a RuntimeException whose message is the text followed by the event.
 */
package unnamed;

public final class RuntimeMessageSimpleThrower {
    public static void throwRuntime(String message, Object event) {
        throw new RuntimeException(new StringBuilder(message).append(event).toString());
    }
}
