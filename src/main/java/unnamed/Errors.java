package unnamed;

public final class Errors {
    /**
     * Always throws a NullPointerException with the message, as view binding does for a missing
     * view.
     */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
