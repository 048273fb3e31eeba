/*
 * Reads a float value resource through the Android resources of the context that the current
 * composition provides.
 */
package zendesk.ui.android.compose.utils;

import androidx.annotation.AnyRes;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ReadOnlyComposable;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.content.res.ResourcesCompat;

import org.jetbrains.annotations.Nullable;

public final class ResourceUtilsKt {

    /**
     * Read-only, so it only reads the LocalContext composition local and can be called from other
     * composables without writing to the composition.
     */
    @Composable
    @ReadOnlyComposable
    public static final float floatResources(@AnyRes final int id, @Nullable final Composer composer, final int $changed) {
        // Trace start and end are each guarded by the same check, so they stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(544402819, $changed, (-1), "zendesk.ui.android.compose.utils.floatResources (ResourceUtils.kt:17)");
        }
        // The id must name a float-type resource, or ResourcesCompat.getFloat throws.
        float value = ResourcesCompat.getFloat(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()).getResources(), id);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return value;
    }
}
