/*
 * Joins the text with the two int and object pairs in parameter order, no separators, and throws
 * the result as an IllegalArgumentException.
 */
package unnamed;

public final class IllegalArgumentMixedThrower {
    public static void throwIllegalArgument(String message, int intValue, Object firstObject, int secondIntValue, Object secondObject) {
        String detail = new StringBuilder(message).append(intValue).append(firstObject).append(secondIntValue).append(secondObject).toString();
        throw new IllegalArgumentException(detail);
    }
}
