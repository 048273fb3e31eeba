/*
 * Throws NullPointerException reading "at index 2" when index is 2.
 */
package unnamed;

public final class NullPointerIndexThrower {
    public static void throwNullPointer(int index) {
        throw new NullPointerException("at index " + index);
    }
}
