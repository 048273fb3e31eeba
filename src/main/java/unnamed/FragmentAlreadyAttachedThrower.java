/*
 * Throws IllegalStateException: the category, the fragment's toString(), then "is already attached
 * to a FragmentManager."
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentAlreadyAttachedThrower {
    public static void throwIllegalState(String category, Fragment fragment) {
        throw new IllegalStateException(new StringBuilder(category).append(fragment.toString()).append(" is already attached to a FragmentManager.").toString());
    }
}
