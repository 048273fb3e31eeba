/*
 * Throws a TimeoutException worded as the unit, then " for ", then the value.
 */
package unnamed;

import java.util.concurrent.TimeoutException;

public final class TimeoutThrower {
    public static void throwTimeout(Object unit, Object value) throws TimeoutException {
        throw new TimeoutException(unit + " for " + value);
    }
}
