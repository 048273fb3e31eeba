/*
 * Throws NullPointerException worded "null value in entry: key=null", using key.toString().
 */
package unnamed;

public final class NullEntryThrower {
    public static void throwNullEntry(Object key) {
        throw new NullPointerException("null value in entry: " + key.toString() + "=null");
    }
}
