/*
 * Throws a new zzer built from message, as declared in the throws clause.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzer;

public final class BarcodeParseThrower {
    public static void throwParseError(String message) throws zzer {
        throw new zzer(message);
    }
}
