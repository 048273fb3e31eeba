/*
 * Builds the message from the text, the int args, the context and the limit, and throws
 * IllegalStateException.
 */
package unnamed;

public final class IllegalStateArgsThrower {
    public static void throwIllegalState(String message, int args, Object context, Object limit) {
        String detail = new StringBuilder(message).append(args).append(context).append(limit).toString();
        throw new IllegalStateException(detail);
    }
}
