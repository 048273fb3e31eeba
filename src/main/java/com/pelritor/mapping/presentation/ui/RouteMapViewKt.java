/*
 * Shows a recorded route as a map composable. RouteMapView resolves the render-spec mapper through
 * the Hilt entry point, maps the route to a render spec and passes it, with the other arguments,
 * to RouteMapCanvas. The entry point, the mapper and the spec are each remembered in the
 * composition, so mapping reruns only when the route changes. restartRouteMapView lets the
 * recompose scope call RouteMapView again with the same arguments.
 */
package com.pelritor.mapping.presentation.ui;

import android.content.Context;

import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.pelritor.mapping.data.mapper.RouteMapRenderSpecMapper;
import com.pelritor.mapping.domain.model.MapRouteRenderSpec;
import com.pelritor.mapping.presentation.di.MappingPresentationEntryPoint;
import com.ua.zenvenix.route.Route;

import dagger.hilt.android.EntryPointAccessors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Displays a recorded [Route] using its domain render spec.
 */
public final class RouteMapViewKt {
    /**
     * changedFlags holds the change state of each parameter in groups of bits, with bit 0 forcing
     * the body to run. In defaultFlags, bit 1 marks modifier, bit 2 enabled and bit 3 onMapClick
     * as taking their defaults.
     */
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void RouteMapView(@NotNull Route route, @Nullable Modifier modifier, boolean enabled,
            @Nullable Function0<Unit> onMapClick, @Nullable Composer composer, int changedFlags, int defaultFlags) {
        int dirty = changedFlags;
        Composer restartComposer = composer.startRestartGroup(-1859545103);
        // When the caller has not given route's state, the composer is asked: 4 means changed and
        // 2 means unchanged.
        if ((changedFlags & 6) == 0) {
            dirty = (restartComposer.changedInstance(route) ? 4 : 2) | changedFlags;
        }
        int modifierDefault = defaultFlags & 2;
        // A defaulted parameter sets both of its bits, which includes the bit the skip check looks
        // for, so it never blocks skipping.
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changedFlags & 0x30) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        int enabledDefault = defaultFlags & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changedFlags & 0x180) == 0) {
            dirty |= restartComposer.changed(enabled) ? 256 : 128;
        }
        int onMapClickDefault = defaultFlags & 8;
        Function0<Unit> clickHandler;
        if (onMapClickDefault != 0) {
            dirty |= 0xc00;
            clickHandler = onMapClick;
        } else if ((changedFlags & 0xc00) == 0) {
            clickHandler = onMapClick;
            dirty |= restartComposer.changedInstance(onMapClick) ? 2048 : 1024;
        } else {
            clickHandler = onMapClick;
        }
        Modifier currentModifier;
        // The body is skipped only if every parameter's unchanged bit is set (2, 16, 128 and 1024
        // sum to 1170), bit 0 is clear and the composer allows skipping. Example: a changed route
        // puts 4 instead of 2 into dirty, the masked value becomes 1168, and the body runs.
        if ((dirty & 0x493) != 1170 || (dirty & 1) != 0 || !restartComposer.getSkipping()) {
            // The defaults are Modifier.Companion, enabled false and no click handler.
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (enabledDefault != 0) {
                enabled = false;
            }
            if (onMapClickDefault != 0) {
                clickHandler = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1859545103, dirty, -1,
                        "com.pelritor.mapping.presentation.ui.RouteMapView (RouteMapView.kt:20)");
            }
            Context context = restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean contextChanged = restartComposer.changed(context);
            Object rememberedEntryPoint = restartComposer.rememberedValue();
            // The entry point is looked up from the application context only on first composition
            // or when the context changes.
            if (contextChanged || rememberedEntryPoint == Composer.Companion.getEmpty()) {
                Context applicationContext = context.getApplicationContext();
                rememberedEntryPoint = EntryPointAccessors.fromApplication(
                        applicationContext, MappingPresentationEntryPoint.class);
                restartComposer.updateRememberedValue(rememberedEntryPoint);
            }
            MappingPresentationEntryPoint entryPoint = (MappingPresentationEntryPoint) rememberedEntryPoint;
            boolean entryPointChanged = restartComposer.changed(entryPoint);
            Object rememberedMapper = restartComposer.rememberedValue();
            // The mapper is fetched again only when the remembered entry point changes.
            if (entryPointChanged || rememberedMapper == Composer.Companion.getEmpty()) {
                rememberedMapper = entryPoint.routeMapRenderSpecMapper();
                restartComposer.updateRememberedValue(rememberedMapper);
            }
            RouteMapRenderSpecMapper mapper = (RouteMapRenderSpecMapper) rememberedMapper;
            boolean routeChanged = restartComposer.changed(route);
            Object rememberedSpec = restartComposer.rememberedValue();
            // Mapping runs only on first composition or when route no longer equals the remembered
            // one, so recompositions caused by the other arguments reuse the spec.
            if (routeChanged || rememberedSpec == Composer.Companion.getEmpty()) {
                rememberedSpec = mapper.invoke(route);
                restartComposer.updateRememberedValue(rememberedSpec);
            }
            MapRouteRenderSpec renderSpec = (MapRouteRenderSpec) rememberedSpec;
            currentModifier = modifier;
            // Masking with 0x1ff0 keeps the bits for modifier, enabled and the click handler,
            // which sit at the same positions in this call. It clears route's bits because the
            // spec is a different value.
            RouteMapCanvasKt.RouteMapCanvas(renderSpec, currentModifier, enabled, clickHandler, restartComposer,
                    dirty & 0x1ff0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the output from the previous composition is kept.
            restartComposer.skipToGroupEnd();
            currentModifier = modifier;
        }
        // A scope is returned only when this group can be recomposed later. The captured values
        // let that replay use the arguments that were in effect, defaults included.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier scopeModifier = currentModifier;
            boolean scopeEnabled = enabled;
            Function0<Unit> scopeClickHandler = clickHandler;
            scope.updateScope((nextComposer, force) -> restartRouteMapView(route, scopeModifier, scopeEnabled,
                    scopeClickHandler, changedFlags, defaultFlags, nextComposer, force));
        }
    }

    /**
     * Setting bit 0 of the changed flags makes the replayed call fail the skip check, so its body
     * runs.
     */
    public static Unit restartRouteMapView(Route route, Modifier modifier, boolean enabled,
            Function0<Unit> onMapClick, int changedFlags, int defaultFlags, Composer composer, int force) {
        RouteMapView(route, modifier, enabled, onMapClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
