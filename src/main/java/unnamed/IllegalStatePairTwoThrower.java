/*
 * Builds the message from the text, the namespace and the position map, in that order, and throws
 * IllegalStateException.
 */
package unnamed;

public final class IllegalStatePairTwoThrower {
    public static void throwIllegalState(String message, Object namespace, Object responsePositionMap) {
        String detail = new StringBuilder(message).append(namespace).append(responsePositionMap).toString();
        throw new IllegalStateException(detail.toString());
    }
}
