package com.velvadex.mmdk.internal;

/**
 * Argument checks of the MMDK.
 */
public final class Precondition {

    private Precondition() {
    }

    /**
     * @return the object, if it is not null.
     * @throws NullPointerException if it is.
     */
    public static <T> T isNotNull(T object) {
        if (object == null) {
            throw new NullPointerException("Argument must not be null.");
        }
        return object;
    }

    /**
     * @param message the message of the exception thrown for a null object
     * @return the object, if it is not null.
     */
    public static <T> T isNotNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
