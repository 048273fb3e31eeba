/*
 * Throws a new zzgc that carries the given message.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzgc;

public final class PlayBillingThrower {
    public static void throwPlayBilling(String message) throws zzgc {
        throw new zzgc(message);
    }
}
