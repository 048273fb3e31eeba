/*
 * Wraps obj in a one-element array and returns ImmutableListBuilder's unmodifiable list; a null
 * obj throws NullPointerException.
 */
package unnamed;

import java.util.List;

public final class SingletonListFactory {
    public static List singletonList(Object obj) {
        Object[] objArr = {obj};
        return ImmutableListBuilder.unmodifiableListOf(objArr);
    }
}
