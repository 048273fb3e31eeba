/*
 * Throws RuntimeException of message plus obj's text, chaining the Throwable dim1 as its cause.
 */
package unnamed;

public final class RuntimeCauseThrower2 {
    public static void throwRuntime(String message, Object obj, Throwable dim1) {
        StringBuilder append = new StringBuilder(message).append(obj);
        String sb = append.toString();
        throw new RuntimeException(sb, dim1);
    }
}
