/*
 * Throws IllegalStateException: the text followed by request, availableData, cryptoInfo and
 * remainingOptions, in that order.
 */
package unnamed;

public final class IllegalStateQuadThrower {
    public static void throwIllegalState(String message, Object request, Object availableData, Object cryptoInfo, Object remainingOptions) {
        throw new IllegalStateException(new StringBuilder(message).append(request).append(availableData).append(cryptoInfo).append(remainingOptions).toString());
    }
}
