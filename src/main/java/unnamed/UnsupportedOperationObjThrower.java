/*
 * Throws UnsupportedOperationException of str followed by obj, e.g. "Not supported: " and "put"
 * give "Not supported: put".
 */
package unnamed;

public final class UnsupportedOperationObjThrower {
    public static void throwUnsupportedOperation(String str, Object obj) {
        StringBuilder append = new StringBuilder(str).append(obj);
        String sb = append.toString();
        throw new UnsupportedOperationException(sb);
    }
}
