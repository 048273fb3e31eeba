package unnamed;

public final class IllegalStateStringThrower {
    /**
     * Always throws, passing the message through unchanged.
     */
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void raise(String message) {
        throwIllegalState(message);
    }

    public static void throwWithMessage(String message) {
        throwIllegalState(message);
    }
}
