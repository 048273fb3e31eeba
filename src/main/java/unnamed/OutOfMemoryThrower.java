/*
 * Throws a newly constructed OutOfMemoryError with no message and no cause.
 */
package unnamed;

public final class OutOfMemoryThrower {
    public static void throwOutOfMemory() {
        throw new OutOfMemoryError();
    }
}
