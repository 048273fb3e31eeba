/*
 * Throws ArithmeticException with message, decimal offset and obj joined; a null obj appears as
 * "null".
 */
package unnamed;

public final class ArithmeticThrower {
    public static void throwArithmetic(String message, int offset, Object obj) {
        StringBuilder append = new StringBuilder(message).append(offset);
        append.append(obj);
        String sb = append.toString();
        throw new ArithmeticException(sb);
    }
}
