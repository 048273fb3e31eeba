/*
 * Throws an IOException built from the message and argument without declaring it, using the same
 * erased-cast rethrow.
 */
package unnamed;

import java.io.IOException;

public final class SneakyIOThrower {
    public static void throwIO(String message, Object arg) {
        try {
            throw new IOException(new StringBuilder(message).append(arg).toString());
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * The unchecked cast to T is erased, so the checked IOException leaves unchanged through a
     * method with no throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
