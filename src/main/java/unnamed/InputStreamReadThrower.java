/*
 * Reports an InputStream whose read(byte[]) gave an invalid count, naming the stream and the
 * count, as an IllegalStateException.
 */
package unnamed;

public final class InputStreamReadThrower {
    public static void throwInvalidRead(Object inputStream, int result) {
        String message = inputStream + "#read(byte[]) returned invalid result: " + result + "\nThe InputStream implementation is buggy.";
        throw new IllegalStateException(message);
    }
}
