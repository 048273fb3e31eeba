/*
 * Throws an ArrayIndexOutOfBoundsException naming the character, taken from ch as a char, and the
 * index.
 */
package unnamed;

public final class ArrayIndexErrorThrower {
    public static void throwArrayIndexOutOfBounds(int ch, int index) {
        throw new ArrayIndexOutOfBoundsException("Failed writing " + (char) ch + " at index " + index);
    }
}
