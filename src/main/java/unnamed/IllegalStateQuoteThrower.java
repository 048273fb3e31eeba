/*
 * Throws IllegalStateException of message, obj, then a closing single quote: "no key '" and "id"
 * give "no key 'id'".
 */
package unnamed;

public final class IllegalStateQuoteThrower {
    public static void throwIllegalState(String message, Object obj) {
        StringBuilder append = new StringBuilder(message).append(obj).append('\'');
        String sb = append.toString();
        throw new IllegalStateException(sb.toString());
    }
}
