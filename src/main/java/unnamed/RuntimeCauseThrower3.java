/*
 * Throws RuntimeException whose message is message followed by obj, with cause chained for its
 * trace.
 */
package unnamed;

public final class RuntimeCauseThrower3 {
    public static void throwRuntime(String message, Object obj, Throwable cause) {
        StringBuilder append = new StringBuilder(message).append(obj);
        String sb = append.toString();
        throw new RuntimeException(sb, cause);
    }
}
