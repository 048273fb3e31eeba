/*
 * Throws a RuntimeException naming the missing field, its owner and the known fields, in that
 * order.
 */
package unnamed;

public final class FieldNotFoundThrower {
    public static void throwFieldNotFound(Object name, Object owner, Object knownFields) {
        String message = "Field " + name + " for " + owner + " not found. Known fields are " + knownFields;
        throw new RuntimeException(message);
    }
}
