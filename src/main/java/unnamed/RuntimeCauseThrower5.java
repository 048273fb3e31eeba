/*
 * Throws RuntimeException with message, obj and obj2 concatenated, keeping cause chained; nulls
 * print as "null".
 */
package unnamed;

public final class RuntimeCauseThrower5 {
    public static void throwRuntime(String message, Object obj, Object obj2, Throwable cause) {
        StringBuilder append = new StringBuilder(message).append(obj);
        append.append(obj2);
        String sb = append.toString();
        throw new RuntimeException(sb, cause);
    }
}
