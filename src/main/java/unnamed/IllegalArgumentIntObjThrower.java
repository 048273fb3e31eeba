/*
 * Builds the message from the text, the int target, the type and the format, in that order, and
 * throws IllegalArgumentException.
 */
package unnamed;

public final class IllegalArgumentIntObjThrower {
    public static void throwIllegalArgument(String message, int target, Object type, Object format) {
        String detail = new StringBuilder(message).append(target).append(type).append(format).toString();
        throw new IllegalArgumentException(detail.toString());
    }
}
