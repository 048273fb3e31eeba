package unnamed;

public final class IllegalStateStringThrower {
    /**
     * Always throws, passing the message through unchanged.
     */
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
