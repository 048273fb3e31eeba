/*
 * Throws RuntimeException wrapping cause, whose message becomes cause's toString when cause is
 * non-null.
 */
package unnamed;

public final class RuntimeWrapThrower {
    public static void throwRuntime(Throwable cause) {
        throw new RuntimeException(cause);
    }
}
