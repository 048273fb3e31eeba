package unnamed;

public final class IllegalStateTripleThrower {
    public static void throwIllegalState(int id, Object pageEntry, int errorType) {
        // The message is built from id, pageEntry and errorType in that order.
        throw new IllegalStateException(new StringBuilder().append(id).append(pageEntry).append(errorType).toString());
    }
}
