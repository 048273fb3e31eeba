/*
 * Throws IllegalArgumentException shaped as "status (code reason", with no closing parenthesis
 * added here.
 */
package unnamed;

public final class IllegalArgumentLongDetailThrower {
    public static void throwIllegalArgument(Object status, long code, Object reason) {
        throw new IllegalArgumentException(status + " (" + code + reason);
    }
}
