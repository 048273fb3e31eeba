/*
 * Throws IllegalArgumentException reading "UTF-8 length does not fit in int: " followed by length.
 */
package unnamed;

public final class UtfLengthThrower {
    public static void throwUtfLength(long length) {
        String str = "UTF-8 length does not fit in int: " + length;
        throw new IllegalArgumentException(str);
    }
}
