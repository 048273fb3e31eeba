/*
 * Keeps ten Compose lambdas in static fields and exposes them through instance getters on the
 * shared INSTANCE. Each lambda is built once in the static initializer, so every caller of a
 * getter receives the same lambda object. Five lambdas show a single Text from a string resource,
 * two show an Icon with a localized content description, and three show a RolloutCard built from
 * fixed sample RolloutDisplayState values with no-op callbacks. Three of them take a RowScope as
 * their first argument; the rest take only the Composer and the change flags. Every body runs in
 * the same order: decide whether to run, open a trace event if tracing is on, emit its content and
 * close the trace event, or else skip to the end of its group.
 */
package io.uacf.rollouts.ui.debug;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.velvadex.android.rollout.RolloutDisplayState;

import io.uacf.rollouts.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

/**
 * ComposableSingletons$RolloutsDevToolScreenKt
 *
 * Holds the singleton composable lambdas used by RolloutsDevToolScreen.kt
 */
public final class ComposableSingletons$RolloutsDevToolScreenKt {
    /**
     * The single instance through which the getters are called. It is created before the static
     * block runs, but the getters only read static fields, so they return the filled-in lambdas
     * once class initialization has finished.
     */
    @NotNull
    public static final ComposableSingletons$RolloutsDevToolScreenKt INSTANCE = new ComposableSingletons$RolloutsDevToolScreenKt();

    /**
     * RowScope lambda that shows the rollouts_dev_tool_reset_all string as a Text. Like every
     * field here, it is assigned once in the static block and never reassigned.
     */
    @NotNull
    private static Function3<RowScope, Composer, Integer, Unit> _lambda$_1534808038;

    /**
     * Shows the Refresh icon from the default icon set, with its description read from
     * rollouts_dev_tool_refresh.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda$1667749785;

    /**
     * Shows the rollouts_dev_tool string as a Text.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda$2055021644;

    /**
     * Shows a RolloutCard for a sample state built from "mmf-and-foo-feature" and a last argument
     * of "enabled", with the four arguments between them null.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda$2102042495;

    /**
     * Shows a RolloutCard for a sample state whose middle four constructor arguments are all
     * non-null and whose last argument is null.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda$2043578178;

    /**
     * Shows the back arrow from the auto-mirrored filled set, so it flips in right-to-left
     * layouts. Its description is read from rollouts_dev_tool_back.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda$2131264748;

    /**
     * Builds a RolloutCard from the same constructor arguments as lambda$2043578178. It is still a
     * separate lambda, with its own key and its own remembered callbacks.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda$709788153;

    /**
     * RowScope lambda that shows the rollouts_dev_tool_override_apply string as a Text.
     */
    @NotNull
    private static Function3<RowScope, Composer, Integer, Unit> lambda$444562861;

    /**
     * RowScope lambda that shows the rollouts_dev_tool_override_clear string as a Text.
     */
    @NotNull
    private static Function3<RowScope, Composer, Integer, Unit> lambda$993825515;

    /**
     * Shows the rollouts_dev_tool_override_label string as a Text.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda$764378023;

    /**
     * Each getter carries the $android_rollouts suffix and returns its field as is. No getter
     * creates a new lambda, so repeated calls return the identical object.
     */
    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getLambda$_1534808038$android_rollouts() {
        return _lambda$_1534808038;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$1667749785$android_rollouts() {
        return lambda$1667749785;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$2055021644$android_rollouts() {
        return lambda$2055021644;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$2102042495$android_rollouts() {
        return lambda$2102042495;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$2043578178$android_rollouts() {
        return lambda$2043578178;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$2131264748$android_rollouts() {
        return lambda$2131264748;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$709788153$android_rollouts() {
        return lambda$709788153;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getLambda$444562861$android_rollouts() {
        return lambda$444562861;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getLambda$993825515$android_rollouts() {
        return lambda$993825515;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$764378023$android_rollouts() {
        return lambda$764378023;
    }

    static {
        // composableLambdaInstance wraps the anonymous Function2 under a fixed integer key, with
        // false for its tracked flag, and returns an object the Composer can invoke. The double
        // cast turns the library's return type back into the declared Function2 type.
        Function2<Composer, Integer, Unit> composableLambdaInstance = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2055021644, false, (Function2<Composer, Integer, Unit>) new Function2<Composer, Integer, Unit>() {
            public final Unit invoke(Composer $composer, Integer $changed) {
                // shouldExecute decides from the change flags whether the body must run. Its first
                // argument is true unless the two low bits of $changed equal exactly 2, and its
                // second passes bit 0 through. For example, $changed = 2 gives 2 & 3 = 2, so the
                // first argument is false; $changed = 0 gives 0, which is not 2, so it is true.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // The start and end trace calls are guarded by the same isTraceInProgress
                        // check. When no trace is running, neither is made, and the label string
                        // only names this lambda in the trace.
                        ComposerKt.traceEventStart(2055021644, $changed, -1, "io.uacf.rollouts.ui.debug.ComposableSingletons$RolloutsDevToolScreenKt.lambda$2055021644.<anonymous> (RolloutsDevToolScreen.kt:68)");
                    }
                    // stringResource reads the localized string through the current Composer, so
                    // the text follows the active configuration. The remaining Text arguments are
                    // passed as fixed literals.
                    TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(R.string.rollouts_dev_tool, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Tells the composer to keep this group's earlier output instead of running
                    // the body again.
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        });
        // Each field is assigned right after its lambda is built. The static block fills all ten
        // fields before class initialization completes, which is what lets the getters keep their
        // @NotNull promise.
        lambda$2055021644 = composableLambdaInstance;
        Function2<Composer, Integer, Unit> composableLambdaInstance2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2131264748, false, (Function2<Composer, Integer, Unit>) new Function2<Composer, Integer, Unit>() {
            public final Unit invoke(Composer $composer, Integer $changed) {
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2131264748, $changed, -1, "io.uacf.rollouts.ui.debug.ComposableSingletons$RolloutsDevToolScreenKt.lambda$2131264748.<anonymous> (RolloutsDevToolScreen.kt:71)");
                    }
                    // Icon with ArrowBack from the auto-mirrored filled set. The second argument
                    // is the content description taken from rollouts_dev_tool_back, which
                    // accessibility services read aloud.
                    IconKt.Icon_ww6aTOc_2(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.rollouts_dev_tool_back, $composer, 0), null, 0L, $composer, 0, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        });
        lambda$2131264748 = composableLambdaInstance2;
        Function2<Composer, Integer, Unit> composableLambdaInstance3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1667749785, false, (Function2<Composer, Integer, Unit>) new Function2<Composer, Integer, Unit>() {
            public final Unit invoke(Composer $composer, Integer $changed) {
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1667749785, $changed, -1, "io.uacf.rollouts.ui.debug.ComposableSingletons$RolloutsDevToolScreenKt.lambda$1667749785.<anonymous> (RolloutsDevToolScreen.kt:100)");
                    }
                    // Refresh icon taken from Icons.INSTANCE.getDefault(), with its content
                    // description from rollouts_dev_tool_refresh.
                    IconKt.Icon_ww6aTOc_2(RefreshKt.getRefresh(Icons.INSTANCE.getDefault()), StringResources_androidKt.stringResource(R.string.rollouts_dev_tool_refresh, $composer, 0), null, 0L, $composer, 0, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        });
        lambda$1667749785 = composableLambdaInstance3;
        // Built with key -1534808038 but stored in _lambda$_1534808038, whose name uses an
        // underscore where the key has a minus sign. The body receives a RowScope it does not use.
        Function3<RowScope, Composer, Integer, Unit> composableLambdaInstance4 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1534808038, false, (Function3<RowScope, Composer, Integer, Unit>) new Function3<RowScope, Composer, Integer, Unit>() {
            public final Unit invoke(RowScope $this$TextButton, Composer $composer, Integer $changed) {
                // Uses mask 17 instead of 3 because this lambda also takes a RowScope argument.
                // For example, $changed = 16 gives 16 & 17 = 16, so the first argument is false,
                // while $changed = 0 gives 0, so it is true.
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1534808038, $changed, -1, "io.uacf.rollouts.ui.debug.ComposableSingletons$RolloutsDevToolScreenKt.lambda$-1534808038.<anonymous> (RolloutsDevToolScreen.kt:110)");
                    }
                    // Button label read from rollouts_dev_tool_reset_all.
                    TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(R.string.rollouts_dev_tool_reset_all, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        });
        _lambda$_1534808038 = composableLambdaInstance4;
        // Plain Function2 like the first lambda; its text is read from
        // rollouts_dev_tool_override_label.
        Function2<Composer, Integer, Unit> composableLambdaInstance5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(764378023, false, (Function2<Composer, Integer, Unit>) new Function2<Composer, Integer, Unit>() {
            public final Unit invoke(Composer $composer, Integer $changed) {
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(764378023, $changed, -1, "io.uacf.rollouts.ui.debug.ComposableSingletons$RolloutsDevToolScreenKt.lambda$764378023.<anonymous> (RolloutsDevToolScreen.kt:196)");
                    }
                    TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(R.string.rollouts_dev_tool_override_label, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        });
        lambda$764378023 = composableLambdaInstance5;
        // RowScope lambda with the same 17 mask check; its label is read from
        // rollouts_dev_tool_override_apply.
        Function3<RowScope, Composer, Integer, Unit> composableLambdaInstance6 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(444562861, false, (Function3<RowScope, Composer, Integer, Unit>) new Function3<RowScope, Composer, Integer, Unit>() {
            public final Unit invoke(RowScope $this$TextButton, Composer $composer, Integer $changed) {
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(444562861, $changed, -1, "io.uacf.rollouts.ui.debug.ComposableSingletons$RolloutsDevToolScreenKt.lambda$444562861.<anonymous> (RolloutsDevToolScreen.kt:208)");
                    }
                    TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(R.string.rollouts_dev_tool_override_apply, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        });
        lambda$444562861 = composableLambdaInstance6;
        // RowScope lambda with the same 17 mask check; its label is read from
        // rollouts_dev_tool_override_clear.
        Function3<RowScope, Composer, Integer, Unit> composableLambdaInstance7 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(993825515, false, (Function3<RowScope, Composer, Integer, Unit>) new Function3<RowScope, Composer, Integer, Unit>() {
            public final Unit invoke(RowScope $this$TextButton, Composer $composer, Integer $changed) {
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(993825515, $changed, -1, "io.uacf.rollouts.ui.debug.ComposableSingletons$RolloutsDevToolScreenKt.lambda$993825515.<anonymous> (RolloutsDevToolScreen.kt:215)");
                    }
                    TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(R.string.rollouts_dev_tool_override_clear, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        });
        lambda$993825515 = composableLambdaInstance7;
        // First of the three RolloutCard lambdas. Each one builds its sample state on every run of
        // the body, and only the two callbacks are kept across runs.
        Function2<Composer, Integer, Unit> composableLambdaInstance8 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2043578178, false, (Function2<Composer, Integer, Unit>) new Function2<Composer, Integer, Unit>() {
            public final Unit invoke(Composer $composer, Integer $changed) {
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2043578178, $changed, -1, "io.uacf.rollouts.ui.debug.ComposableSingletons$RolloutsDevToolScreenKt.lambda$2043578178.<anonymous> (RolloutsDevToolScreen.kt:230)");
                    }
                    // A new RolloutDisplayState is created each time the body runs; it is not
                    // remembered, unlike the callbacks below.
                    RolloutDisplayState googleFitTestData = new RolloutDisplayState("mmf-and-google-fit", "enabled", 7, 1, Boolean.TRUE, null);
                    // rememberedValue returns the object stored in this slot on an earlier
                    // composition, or the composer's empty marker on the first pass. The marker is
                    // compared by identity, and only in that case is the no-op Function1 created
                    // and stored, so later runs reuse the same callback object.
                    Object it$iv = $composer.rememberedValue();
                    Composer.Companion $composer2 = Composer.Companion_2;
                    if (it$iv == $composer2.getEmpty()) {
                        it$iv = (Function1<String, Unit>) code -> Unit.INSTANCE;
                        $composer.updateRememberedValue(it$iv);
                    }
                    Function1 function1 = (Function1) it$iv;
                    // Second remembered slot. Slots are matched by the order in which they are
                    // read, so these two reads must stay in this order for each slot to line up
                    // with its callback on later runs.
                    Object it$iv2 = $composer.rememberedValue();
                    if (it$iv2 == $composer2.getEmpty()) {
                        it$iv2 = (Function0<Unit>) () -> Unit.INSTANCE;
                        $composer.updateRememberedValue(it$iv2);
                    }
                    // Passes the sample state, the no-op String callback and the no-op Function0
                    // to RolloutCard, along with the current composer and a fixed flags value.
                    RolloutsDevToolScreenKt.RolloutCard(googleFitTestData, function1, (Function0) it$iv2, $composer, 432);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        });
        lambda$2043578178 = composableLambdaInstance8;
        // Same remembered-callback pattern as the lambda above, applied to a different sample
        // state.
        Function2<Composer, Integer, Unit> composableLambdaInstance9 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2102042495, false, (Function2<Composer, Integer, Unit>) new Function2<Composer, Integer, Unit>() {
            public final Unit invoke(Composer $composer, Integer $changed) {
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2102042495, $changed, -1, "io.uacf.rollouts.ui.debug.ComposableSingletons$RolloutsDevToolScreenKt.lambda$2102042495.<anonymous> (RolloutsDevToolScreen.kt:249)");
                    }
                    // Only the first and last constructor arguments are set here; the four between
                    // them are null, the reverse of the other sample, which fills the middle and
                    // leaves the last one null.
                    RolloutDisplayState fooTextData = new RolloutDisplayState("mmf-and-foo-feature", null, null, null, null, "enabled");
                    Object it$iv = $composer.rememberedValue();
                    Composer.Companion $composer2 = Composer.Companion_2;
                    if (it$iv == $composer2.getEmpty()) {
                        it$iv = (Function1<String, Unit>) code -> Unit.INSTANCE;
                        $composer.updateRememberedValue(it$iv);
                    }
                    Function1 function1 = (Function1) it$iv;
                    Object it$iv2 = $composer.rememberedValue();
                    if (it$iv2 == $composer2.getEmpty()) {
                        it$iv2 = (Function0<Unit>) () -> Unit.INSTANCE;
                        $composer.updateRememberedValue(it$iv2);
                    }
                    RolloutsDevToolScreenKt.RolloutCard(fooTextData, function1, (Function0) it$iv2, $composer, 432);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        });
        lambda$2102042495 = composableLambdaInstance9;
        // Repeats the body of lambda$2043578178 under its own key, so its remembered callbacks
        // live in a separate group.
        Function2<Composer, Integer, Unit> composableLambdaInstance10 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(709788153, false, (Function2<Composer, Integer, Unit>) new Function2<Composer, Integer, Unit>() {
            public final Unit invoke(Composer $composer, Integer $changed) {
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(709788153, $changed, -1, "io.uacf.rollouts.ui.debug.ComposableSingletons$RolloutsDevToolScreenKt.lambda$709788153.<anonymous> (RolloutsDevToolScreen.kt:272)");
                    }
                    // Same literal arguments as the sample built in lambda$2043578178.
                    RolloutDisplayState googleFitTestData = new RolloutDisplayState("mmf-and-google-fit", "enabled", 7, 1, Boolean.TRUE, null);
                    Object it$iv = $composer.rememberedValue();
                    Composer.Companion $composer2 = Composer.Companion_2;
                    if (it$iv == $composer2.getEmpty()) {
                        it$iv = (Function1<String, Unit>) code -> Unit.INSTANCE;
                        $composer.updateRememberedValue(it$iv);
                    }
                    Function1 function1 = (Function1) it$iv;
                    Object it$iv2 = $composer.rememberedValue();
                    if (it$iv2 == $composer2.getEmpty()) {
                        it$iv2 = (Function0<Unit>) () -> Unit.INSTANCE;
                        $composer.updateRememberedValue(it$iv2);
                    }
                    RolloutsDevToolScreenKt.RolloutCard(googleFitTestData, function1, (Function0) it$iv2, $composer, 432);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        });
        lambda$709788153 = composableLambdaInstance10;
    }
}
