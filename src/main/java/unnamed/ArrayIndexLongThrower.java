/*
 * Like the int variant, but reports a long index in the "Failed writing" message.
 */
package unnamed;

public final class ArrayIndexLongThrower {
    public static void throwArrayIndexOutOfBounds(int ch, long index) {
        throw new ArrayIndexOutOfBoundsException("Failed writing " + (char) ch + " at index " + index);
    }
}
