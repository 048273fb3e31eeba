/*
 * Builds the message by appending the text, then the ints and objects in the same alternating
 * order as the parameters, with no separators, and throws it as an IllegalArgumentException.
 */
package unnamed;

public final class IllegalArgumentEightThrower {
    public static void throwIllegalArgument(String message, int intPart, Object objPart, int intPart2, Object objPart2, int intPart3, Object objPart3, int intPart4) {
        String detail = new StringBuilder(message).append(intPart).append(objPart).append(intPart2).append(objPart2).append(intPart3).append(objPart3).append(intPart4).toString();
        throw new IllegalArgumentException(detail);
    }
}
