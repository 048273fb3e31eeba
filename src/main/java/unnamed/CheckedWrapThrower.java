/*
 * Wraps the given cause in a new zzfhj and throws it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfhj;

public final class CheckedWrapThrower {
    public static void throwWrapped(Throwable cause) throws zzfhj {
        throw new zzfhj(cause);
    }
}
