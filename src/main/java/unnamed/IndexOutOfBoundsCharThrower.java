/*
 * Builds IndexOutOfBoundsException text from the message, from, to and bufferSize, then charAt
 * appended as a char.
 */
package unnamed;

public final class IndexOutOfBoundsCharThrower {
    public static void throwIndexOutOfBounds(String message, int from, Object to, int bufferSize, int charAt) {
        String detail = new StringBuilder(message).append(from).append(to).append(bufferSize).append((char) charAt).toString();
        throw new IndexOutOfBoundsException(detail);
    }
}
