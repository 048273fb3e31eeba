/*
 * Throws a plain InterruptedException that carries no message.
 */
package unnamed;

public final class InterruptedThrower {
    public static void throwInterrupted() throws InterruptedException {
        throw new InterruptedException();
    }
}
