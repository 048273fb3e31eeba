/*
 * Throws a RuntimeException that keeps the cause; its message is the format text, the name, then
 * the uri.
 */
package unnamed;

public final class RuntimeCauseThrower {
    public static void throwRuntime(String format, Object name, Object uri, Throwable cause) {
        throw new RuntimeException(new StringBuilder(format).append(name).append(uri).toString(), cause);
    }
}
