/*
 * Throws UacfApiException from message and dim1, rethrowing it via sneakyThrow so no throws clause
 * is needed.
 */
package unnamed;

import io.uacf.core.api.UacfApiException;

public final class UacfApiExceptionThrower {
    public static void throwUacfApiException(String message, String dim1) {
        try {
            throw new UacfApiException(message, dim1);
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so its return value and this throw are never reached.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
