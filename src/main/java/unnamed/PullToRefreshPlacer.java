/*
 * Holds a Placeable and pull-to-refresh settings so that, when invoked with a
 * Placeable.PlacementScope, it forwards them to PullToRefreshDefaults.d and returns that call's
 * result.
 */
package unnamed;

import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class PullToRefreshPlacer implements Function1 {
    public final float $offset;
    public final boolean $refreshing;
    public final Placeable $this_pullToRefresh;
    public final PullToRefreshState $state;
    public final Shape $shape;
    public final float $threshold;

    /**
     * Note the argument order: f becomes $threshold and f2 becomes $offset, the reverse of the
     * field declarations.
     */
    public PullToRefreshPlacer(Placeable placeable, PullToRefreshState pullToRefreshState, boolean z, float f, float f2, Shape shape) {
        this.$this_pullToRefresh = placeable;
        this.$state = pullToRefreshState;
        this.$refreshing = z;
        this.$threshold = f;
        this.$offset = f2;
        this.$shape = shape;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast fails with ClassCastException unless the argument is a
        // Placeable.PlacementScope.
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        return PullToRefreshDefaults.d(this.$this_pullToRefresh, this.$state, this.$refreshing, this.$threshold, this.$offset, this.$shape, placementScope);
    }
}
