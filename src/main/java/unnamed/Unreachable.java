package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Unreachable {
    /**
     * For branches that cannot be reached; always throws.
     */
    public static void fail() {
        throw new IllegalStateException("Unreachable code reached");
    }

    public static void unreachable() {
        fail();
    }

    /**
     * For a when/switch over a closed set that matched no branch; always throws.
     */
    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
