package unnamed;

public final class IllegalStateTripleThrower {
    public static void throwIllegalState(int id, Object pageEntry, int errorType) {
        // StringBuilder(int) uses id as the capacity, so id is left out of the message.
        throw new IllegalStateException(new StringBuilder(id).append(pageEntry).append(errorType).toString());
    }
}
