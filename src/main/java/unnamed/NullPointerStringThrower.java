package unnamed;

public final class NullPointerStringThrower {
    /**
     * Throws with the caller's message; a null message is allowed.
     */
    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }
}
