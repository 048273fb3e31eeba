/*
 * Builds a "Failed writing" message from ch as a char and the int index, then throws
 * ArrayIndexOutOfBoundsException.
 */
package unnamed;

public final class ArrayIndexWriteThrower {
    public static void throwArrayIndexOutOfBounds(int ch, int index) {
        String message = "Failed writing " + (char) ch + " at index " + index;
        throw new ArrayIndexOutOfBoundsException(message);
    }
}
