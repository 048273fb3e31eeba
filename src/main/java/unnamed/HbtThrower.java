/*
 * Throws a new zzhbt that carries the given message.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhbt;

public final class HbtThrower {
    public static void throwHbt(String message) throws zzhbt {
        throw new zzhbt(message);
    }
}
