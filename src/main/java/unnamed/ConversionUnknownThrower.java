/*
 * Throws an IllegalArgumentException such as "A to B unknown" for an unsupported conversion pair.
 */
package unnamed;

public final class ConversionUnknownThrower {
    public static void throwConversionUnknown(Object from, Object to) {
        String message = from + " to " + to + " unknown";
        throw new IllegalArgumentException(message);
    }
}
