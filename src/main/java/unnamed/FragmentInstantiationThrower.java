/*
 * Throws Fragment.InstantiationException keeping the cause; the class and iconId are appended with
 * no separator between them.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentInstantiationThrower {
    public static void throwInstantiation(Object fragmentClass, Object iconId, Exception cause) {
        throw new Fragment.InstantiationException("Unable to instantiate fragment " + fragmentClass + iconId, cause);
    }
}
