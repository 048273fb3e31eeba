/*
 * Throws IllegalStateException: the text followed by level, tag, token1, entity and token2, with
 * no separators.
 */
package unnamed;

public final class IllegalStateDetailThrower {
    public static void throwIllegalState(String message, Object level, Object tag, Object token1, Object entity, Object token2) {
        throw new IllegalStateException(new StringBuilder(message).append(level).append(tag).append(token1).append(entity).append(token2).toString());
    }
}
