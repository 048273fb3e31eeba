/*
 * Throws an ArithmeticException whose message is the prefix, the nanosecond count, then the second
 * value.
 */
package unnamed;

public final class ArithmeticLongThrower {
    public static void throwArithmetic(String message, long nanoseconds, Object message2) {
        throw new ArithmeticException(new StringBuilder(message).append(nanoseconds).append(message2).toString());
    }
}
