/*
 * Throws a FileNotFoundException whose message is the prefix followed by the path, without the
 * method declaring it.
 */
package unnamed;

import java.io.FileNotFoundException;

public final class FileNotFoundThrower {
    public static void throwFileNotFound(String message, Object filePath) {
        try {
            throw new FileNotFoundException(new StringBuilder(message).append(filePath).toString());
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * The erased generic cast lets a checked exception propagate unchanged out of a method with no
     * throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
