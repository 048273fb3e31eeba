/*
 * Throws a RejectedExecutionException whose message is namespace followed directly by type.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionException;

public final class RejectedExecutionThrower {
    public static void throwRejectedExecution(Object namespace, Object type) {
        String message = "" + namespace + type;
        throw new RejectedExecutionException(message);
    }
}
