/*
 * Holds shared Compose lambdas for the privacy center main screen. Some are small content slots:
 * the title text, a back-arrow icon, the "select country" and "confirm country change" titles, and
 * a cancel label. The others render fixed sample data through SuccessContent, CountryPickerDialog,
 * CountryChangeConfirmationDialog and ErrorContent. Each static field wraps one static body method
 * in composableLambdaInstance under a fixed integer key, and a matching getter returns that single
 * instance. Every composable body asks the composer whether it must run, opens an optional trace
 * section, emits its UI and closes the trace, or else skips to the end of its group.
 */
package com.pelritor.privacy.presentation.screen.main;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.pelritor.privacy.domain.model.ConsentStatus;
import com.pelritor.privacy.domain.model.CountryCode;
import com.pelritor.privacy.domain.model.CountryRegion;
import com.pelritor.privacy.domain.model.PrivacySettings;
import com.pelritor.privacy.presentation.R;
import com.pelritor.privacy.presentation.state.PrivacyCenterMainUiState;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * The single INSTANCE is the access point for the shared lambdas. Because the lambdas live in
 * static fields, each is built once when the class initialises and the same reference is reused by
 * every caller on every recomposition.
 */
public final class ComposableSingletons$PrivacyCenterMainScreenKt {

    /**
     * Lambda that renders SuccessContent with createDefault settings for the United States and a
     * four-region list. The key given to composableLambdaInstance is the same number that its body
     * passes to traceEventStart. Every field in this class passes false as the second argument.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> _lambda$_1012588329 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1012588329, false, new Function2() {
        // Bridge from the untyped Function2 interface to the typed static body: the composer
        // argument is cast and the Integer flags are unboxed before forwarding.
        @Override
        public final Object invoke(Object obj, Object obj2) {
            // Unboxing with intValue means a null flags argument would throw here, before the body
            // runs; the composer runtime supplies a real int.
            return ComposableSingletons$PrivacyCenterMainScreenKt.lambda$_1012588329$lambda$28((Composer) obj, ((Integer) obj2).intValue());
        }
    });

    /**
     * Lambda that draws the auto-mirrored back arrow icon, with the localized back string as its
     * content description.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> _lambda$_1143056779 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1143056779, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ComposableSingletons$PrivacyCenterMainScreenKt.lambda$_1143056779$lambda$29((Composer) obj, ((Integer) obj2).intValue());
        }
    });

    /**
     * Lambda that shows CountryPickerDialog with a six-country sample list, a United States
     * current region and two no-op callbacks.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> _lambda$_1515576053 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1515576053, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ComposableSingletons$PrivacyCenterMainScreenKt.lambda$_1515576053$lambda$31((Composer) obj, ((Integer) obj2).intValue());
        }
    });

    /**
     * The only three-argument lambda here: it receives a RowScope receiver before the composer and
     * flags, so it can serve as button row content. Its body emits the localized cancel label.
     */
    @NotNull
    private static Function3<RowScope, Composer, Integer, Unit> _lambda$_1626231552 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1626231552, false, new Function3() {
        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            return ComposableSingletons$PrivacyCenterMainScreenKt.lambda$_1626231552$lambda$30((RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    });

    /**
     * Lambda that renders SuccessContent with the same inputs as the field keyed -1012588329:
     * default United States settings, the same four regions and the same seven Success arguments.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> _lambda$_2119911615 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-2119911615, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ComposableSingletons$PrivacyCenterMainScreenKt.lambda$_2119911615$lambda$42((Composer) obj, ((Integer) obj2).intValue());
        }
    });

    /**
     * Lambda that shows CountryChangeConfirmationDialog for a United Kingdom region built with
     * false, passing false as the dialog's second argument.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> _lambda$_367054294 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-367054294, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ComposableSingletons$PrivacyCenterMainScreenKt.lambda$_367054294$lambda$34((Composer) obj, ((Integer) obj2).intValue());
        }
    });

    /**
     * Lambda that emits the localized select_country string as plain text.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda$1252509639 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1252509639, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ComposableSingletons$PrivacyCenterMainScreenKt.lambda$1252509639$lambda$22((Composer) obj, ((Integer) obj2).intValue());
        }
    });

    /**
     * Lambda that renders SuccessContent from hand-built United States settings with an empty
     * consent list, instead of the createDefault path, and with false for both trailing Success
     * flags.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda$1259974939 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1259974939, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ComposableSingletons$PrivacyCenterMainScreenKt.lambda$1259974939$lambda$33((Composer) obj, ((Integer) obj2).intValue());
        }
    });

    /**
     * Lambda that emits the localized confirm_country_change_title string as plain text.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda$1305300891 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1305300891, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ComposableSingletons$PrivacyCenterMainScreenKt.lambda$1305300891$lambda$24((Composer) obj, ((Integer) obj2).intValue());
        }
    });

    /**
     * Lambda that renders ErrorContent with a fixed English message and a no-op callback.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda$1614168266 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1614168266, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ComposableSingletons$PrivacyCenterMainScreenKt.lambda$1614168266$lambda$37((Composer) obj, ((Integer) obj2).intValue());
        }
    });

    /**
     * Lambda that shows CountryChangeConfirmationDialog with the same arguments as the field keyed
     * -367054294.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda$1795016450 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1795016450, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ComposableSingletons$PrivacyCenterMainScreenKt.lambda$1795016450$lambda$35((Composer) obj, ((Integer) obj2).intValue());
        }
    });

    /**
     * Lambda that emits the localized privacy_center_title string as plain text.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda$391374293 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(391374293, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ComposableSingletons$PrivacyCenterMainScreenKt.lambda$391374293$lambda$20((Composer) obj, ((Integer) obj2).intValue());
        }
    });

    /**
     * Lambda that renders SuccessContent for a United Kingdom region whose settings carry two
     * sample consent entries.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda$9033145 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(9033145, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ComposableSingletons$PrivacyCenterMainScreenKt.lambda$9033145$lambda$32((Composer) obj, ((Integer) obj2).intValue());
        }
    });

    /**
     * Eagerly created singleton. The getters below are instance methods, so callers reach the
     * static lambdas through this object.
     */
    @NotNull
    public static final ComposableSingletons$PrivacyCenterMainScreenKt INSTANCE = new ComposableSingletons$PrivacyCenterMainScreenKt();

    /**
     * Emits the privacy center title as a Text. The flags argument carries the caller's change
     * bits, and its low two bits decide whether the body may be skipped.
     */
    public static Unit lambda$391374293$lambda$20(Composer composer, int i) {
        // When the low two bits equal 2, nothing has changed and no recomposition is forced, so
        // shouldExecute may return false and the body is skipped. Bit 0 (i & 1) is passed on as
        // the force flag, which makes the body run even when it could otherwise skip.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Tracing is checked on each call so that traceEventStart and traceEventEnd are always
            // paired. Opening a section without closing it would leave the trace unbalanced.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(391374293, i, -1, "com.pelritor.privacy.presentation.screen.main.ComposableSingletons$PrivacyCenterMainScreenKt.lambda$391374293.<anonymous> (PrivacyCenterMainScreen.kt:123)");
            }
            // Only the string and the composer are supplied. Every other parameter is passed as
            // null, zero or false together with a mask, so Text falls back to its defaults for
            // style, colour and layout. stringResource resolves against the current configuration,
            // so the text follows locale changes on recomposition.
            TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(R.string.privacy_center_title, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                // Both exits after emitting return the same Unit value. The early return inside
                // the trace branch only follows the closing of the section.
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        // Skipping must still advance the composer past this group. Without skipToGroupEnd, the
        // slot table position would drift away from what was emitted last time and later groups
        // would read the wrong slots.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * Draws the back arrow. The icon is the auto-mirrored filled variant, so it flips for
     * right-to-left layouts. It is labelled with the localized back string for accessibility.
     */
    public static Unit lambda$_1143056779$lambda$29(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1143056779, i, -1, "com.pelritor.privacy.presentation.screen.main.ComposableSingletons$PrivacyCenterMainScreenKt.lambda$-1143056779.<anonymous> (PrivacyCenterMainScreen.kt:129)");
            }
            // The third argument is null, so no modifier-level changes are applied, and the 0L
            // colour together with the mask leaves the tint at its default.
            IconKt.Icon_ww6aTOc_2(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.back, composer, 0), null, 0L, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * Renders the cancel label inside a button row. The RowScope receiver is required by the
     * Function3 shape, but the body does not use it beyond the null check.
     */
    public static Unit lambda$_1626231552$lambda$30(RowScope TextButton, Composer composer, int i) {
        // A null receiver fails fast here with an exception that names the receiver, before
        // anything is emitted.
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // This gate works like the two-bit check in the other bodies, but it uses mask 17 and skip
        // value 16 because of the extra receiver argument. Bit 0 still forces execution.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1626231552, i, -1, "com.pelritor.privacy.presentation.screen.main.ComposableSingletons$PrivacyCenterMainScreenKt.lambda$-1626231552.<anonymous> (PrivacyCenterMainScreen.kt:404)");
            }
            // Same default-heavy Text call as the titles, but it resolves the localized cancel
            // string.
            TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(R.string.cancel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * Sample rendering of the country picker: it builds a region list and a current region, then
     * passes two remembered no-op callbacks so that callback identity stays stable across
     * recompositions.
     */
    public static Unit lambda$_1515576053$lambda$31(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1515576053, i, -1, "com.pelritor.privacy.presentation.screen.main.ComposableSingletons$PrivacyCenterMainScreenKt.lambda$-1515576053.<anonymous> (PrivacyCenterMainScreen.kt:656)");
            }
            // Six regions are listed in a fixed order, and only the United States entry is built
            // with true. listOf over the array yields a read-only list in that order.
            List listOf = CollectionsKt.listOf((Object[]) new CountryRegion[]{new CountryRegion(CountryCode.UNITED_STATES, true), new CountryRegion(CountryCode.UNITED_KINGDOM, false), new CountryRegion(CountryCode.CANADA, false), new CountryRegion(CountryCode.AUSTRALIA, false), new CountryRegion(CountryCode.GERMANY, false), new CountryRegion(CountryCode.FRANCE, false)});
            // A separate United States region built with true is passed as the dialog's second
            // argument. It is a new object, not the list element.
            CountryRegion countryRegion = new CountryRegion(CountryCode.UNITED_STATES, true);
            // rememberedValue reads the next slot for this group. On the first composition it
            // holds the Empty sentinel, which triggers creation below.
            Object objRememberedValue = composer.rememberedValue();
            // Comparing against the Empty sentinel rather than against null lets a stored value be
            // anything, including null, without being mistaken for an unset slot.
            if (objRememberedValue == Composer.Companion_2.getEmpty()) {
                // The selection callback forwards each chosen region to
                // lambda__1515576053$lambda$0$0$0, which only checks it for null.
                objRememberedValue = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return ComposableSingletons$PrivacyCenterMainScreenKt.lambda__1515576053$lambda$0$0$0((CountryRegion) obj);
                    }
                };
                // Storing the lambda means later compositions get this same object back, so
                // CountryPickerDialog sees an unchanged callback and can skip work.
                composer.updateRememberedValue(objRememberedValue);
            }
            Function1 function1 = (Function1) objRememberedValue;
            // The second slot is read right after the first. Slots are positional, so these
            // remember blocks must run in the same order on every composition or each would
            // receive the other's value.
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == Composer.Companion_2.getEmpty()) {
                objRememberedValue2 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(objRememberedValue2);
            }
            // The remembered dismiss-style no-op is cast back to Function0 at the call site. The
            // last int carries change flags for the dialog's parameters.
            PrivacyCenterMainScreenKt.CountryPickerDialog(listOf, countryRegion, function1, (Function0) objRememberedValue2, composer, 3456);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * Body of the sample selection callback. It returns Unit and has no other effect, so picking a
     * country in this rendering changes nothing.
     */
    private static final Unit lambda__1515576053$lambda$0$0$0(CountryRegion it) {
        // Kotlin's parameter null check: a null region throws here with "it" in the message.
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * Sample SuccessContent built from PrivacySettings.createDefault for the United States. The
     * outcome depends on createDefault, so the rendered consents follow whatever that factory
     * returns.
     */
    public static Unit lambda$_2119911615$lambda$42(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2119911615, i, -1, "com.pelritor.privacy.presentation.screen.main.ComposableSingletons$PrivacyCenterMainScreenKt.lambda$-2119911615.<anonymous> (PrivacyCenterMainScreen.kt:528)");
            }
            // The companion reference is read first and used for the factory call two lines below.
            PrivacySettings.Companion companion = PrivacySettings.Companion;
            // This local United States code is used only for the first region in the array. The
            // factory call passes the enum constant directly.
            CountryCode countryCode = CountryCode.UNITED_STATES;
            PrivacySettings privacySettingsCreateDefault = companion.createDefault(CountryCode.UNITED_STATES);
            // The array is sized exactly four and filled by index, so its order sets the order of
            // the list shown in the success state.
            CountryRegion[] countryRegionArr = new CountryRegion[4];
            countryRegionArr[0] = new CountryRegion(countryCode, true);
            countryRegionArr[1] = new CountryRegion(CountryCode.UNITED_KINGDOM, false);
            countryRegionArr[2] = new CountryRegion(CountryCode.CANADA, false);
            countryRegionArr[3] = new CountryRegion(CountryCode.AUSTRALIA, false);
            // The state uses the seven-argument Success form: the settings, false, false, null,
            // the region list, then true and true. The same shape appears in the bodies keyed
            // 9033145 and -1012588329.
            PrivacyCenterMainUiState.Success success = new PrivacyCenterMainUiState.Success(privacySettingsCreateDefault, false, false, null, CollectionsKt.listOf((Object[]) countryRegionArr), true, true);
            // Five callback slots follow, read in a fixed sequence. Each one is created once as a
            // no-op and then reused, so SuccessContent always receives the same five function
            // objects.
            Object objRememberedValue = composer.rememberedValue();
            if (objRememberedValue == Composer.Companion_2.getEmpty()) {
                objRememberedValue = new Function0() {
                    @Override
                    public final Object invoke() {
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(objRememberedValue);
            }
            // Every one of these stored callbacks returns Unit without side effects, so no
            // interaction in this rendering reaches any state holder.
            Function0 function0 = (Function0) objRememberedValue;
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == Composer.Companion_2.getEmpty()) {
                objRememberedValue2 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function0 function02 = (Function0) objRememberedValue2;
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == Composer.Companion_2.getEmpty()) {
                objRememberedValue3 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(objRememberedValue3);
            }
            // The third of the five remembered callbacks. Its position in the slot sequence, not
            // its variable name, decides which stored object it gets back.
            Function0 function03 = (Function0) objRememberedValue3;
            Object objRememberedValue4 = composer.rememberedValue();
            if (objRememberedValue4 == Composer.Companion_2.getEmpty()) {
                objRememberedValue4 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(objRememberedValue4);
            }
            Function0 function04 = (Function0) objRememberedValue4;
            Object objRememberedValue5 = composer.rememberedValue();
            if (objRememberedValue5 == Composer.Companion_2.getEmpty()) {
                objRememberedValue5 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(objRememberedValue5);
            }
            // SuccessContent receives the state, the five callbacks in slot order and null as the
            // seventh argument. The last two ints are flag words for its parameters.
            PrivacyCenterMainScreenKt.SuccessContent(success, function0, function02, function03, function04, (Function0) objRememberedValue5, null, composer, 224688, 64);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * Sample of the country change confirmation dialog for a United Kingdom target, with two
     * remembered no-op callbacks.
     */
    public static Unit lambda$_367054294$lambda$34(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-367054294, i, -1, "com.pelritor.privacy.presentation.screen.main.ComposableSingletons$PrivacyCenterMainScreenKt.lambda$-367054294.<anonymous> (PrivacyCenterMainScreen.kt:689)");
            }
            // The target region is built with false, and the dialog's second argument is also
            // false. No other state is read.
            CountryRegion countryRegion = new CountryRegion(CountryCode.UNITED_KINGDOM, false);
            // First remembered callback slot. On a first composition the Empty sentinel causes a
            // fresh no-op to be stored.
            Object objRememberedValue = composer.rememberedValue();
            if (objRememberedValue == Composer.Companion_2.getEmpty()) {
                objRememberedValue = new Function0() {
                    @Override
                    public final Object invoke() {
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 function0 = (Function0) objRememberedValue;
            // The second slot must be read after the first on every pass, because the composer
            // hands out remembered values by position within the group.
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == Composer.Companion_2.getEmpty()) {
                objRememberedValue2 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(objRememberedValue2);
            }
            // The trailing int holds change flags for the four dialog arguments and is passed
            // through unchanged from this call site.
            PrivacyCenterMainScreenKt.CountryChangeConfirmationDialog(countryRegion, false, function0, (Function0) objRememberedValue2, composer, 3504);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * Emits the localized select_country string using the same default-filled Text call as the
     * other text bodies.
     */
    public static Unit lambda$1252509639$lambda$22(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1252509639, i, -1, "com.pelritor.privacy.presentation.screen.main.ComposableSingletons$PrivacyCenterMainScreenKt.lambda$1252509639.<anonymous> (PrivacyCenterMainScreen.kt:368)");
            }
            // stringResource takes the composer so it can read the current resources. Calling it
            // outside composition is not possible here.
            TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(R.string.select_country, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * Sample SuccessContent whose settings are built by hand instead of by the factory. This gives
     * an empty consent list and makes the result independent of createDefault.
     */
    public static Unit lambda$1259974939$lambda$33(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1259974939, i, -1, "com.pelritor.privacy.presentation.screen.main.ComposableSingletons$PrivacyCenterMainScreenKt.lambda$1259974939.<anonymous> (PrivacyCenterMainScreen.kt:626)");
            }
            CountryCode countryCode = CountryCode.UNITED_STATES;
            // PrivacySettings gets a United States region built with true, an empty consent list
            // and true, while the trailing mask and null leave its remaining parameter at the
            // constructor default.
            PrivacySettings privacySettings = new PrivacySettings(new CountryRegion(CountryCode.UNITED_STATES, true), CollectionsKt.emptyList(), true, null, 8, null);
            // The same four-region array as the other success samples, filled by index so the
            // order is fixed.
            CountryRegion[] countryRegionArr = new CountryRegion[4];
            countryRegionArr[0] = new CountryRegion(countryCode, true);
            countryRegionArr[1] = new CountryRegion(CountryCode.UNITED_KINGDOM, false);
            countryRegionArr[2] = new CountryRegion(CountryCode.CANADA, false);
            countryRegionArr[3] = new CountryRegion(CountryCode.AUSTRALIA, false);
            // Unlike the seven-argument Success calls, this one passes false and false for the
            // last two explicit values and uses the longer constructor form with a trailing mask
            // and null.
            PrivacyCenterMainUiState.Success success = new PrivacyCenterMainUiState.Success(privacySettings, false, false, null, CollectionsKt.listOf((Object[]) countryRegionArr), false, false, 64, null);
            // The five remember blocks below work the same way as in the other success samples.
            // They must stay in this order for each slot to return its own stored callback.
            Object objRememberedValue = composer.rememberedValue();
            if (objRememberedValue == Composer.Companion_2.getEmpty()) {
                objRememberedValue = new Function0() {
                    @Override
                    public final Object invoke() {
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 function0 = (Function0) objRememberedValue;
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == Composer.Companion_2.getEmpty()) {
                objRememberedValue2 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function0 function02 = (Function0) objRememberedValue2;
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == Composer.Companion_2.getEmpty()) {
                objRememberedValue3 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(objRememberedValue3);
            }
            // Third stored no-op. Like the others, it is allocated only while the slot still holds
            // the Empty sentinel.
            Function0 function03 = (Function0) objRememberedValue3;
            Object objRememberedValue4 = composer.rememberedValue();
            if (objRememberedValue4 == Composer.Companion_2.getEmpty()) {
                objRememberedValue4 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(objRememberedValue4);
            }
            Function0 function04 = (Function0) objRememberedValue4;
            Object objRememberedValue5 = composer.rememberedValue();
            if (objRememberedValue5 == Composer.Companion_2.getEmpty()) {
                objRememberedValue5 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(objRememberedValue5);
            }
            // The call matches the other SuccessContent samples, so only the state object differs
            // between these renderings.
            PrivacyCenterMainScreenKt.SuccessContent(success, function0, function02, function03, function04, (Function0) objRememberedValue5, null, composer, 224688, 64);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * Emits the localized confirm_country_change_title string as a default-styled Text.
     */
    public static Unit lambda$1305300891$lambda$24(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1305300891, i, -1, "com.pelritor.privacy.presentation.screen.main.ComposableSingletons$PrivacyCenterMainScreenKt.lambda$1305300891.<anonymous> (PrivacyCenterMainScreen.kt:420)");
            }
            TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(R.string.confirm_country_change_title, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * Sample of ErrorContent with one remembered no-op callback. Only a single slot is read, so
     * there is no ordering concern beyond this group.
     */
    public static Unit lambda$1614168266$lambda$37(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1614168266, i, -1, "com.pelritor.privacy.presentation.screen.main.ComposableSingletons$PrivacyCenterMainScreenKt.lambda$1614168266.<anonymous> (PrivacyCenterMainScreen.kt:702)");
            }
            Object objRememberedValue = composer.rememberedValue();
            if (objRememberedValue == Composer.Companion_2.getEmpty()) {
                objRememberedValue = new Function0() {
                    @Override
                    public final Object invoke() {
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(objRememberedValue);
            }
            // The message is a fixed English literal, not a string resource, so it is not
            // localized. The null third argument and the trailing ints are passed as given.
            PrivacyCenterMainScreenKt.ErrorContent("Failed to load privacy settings. Please check your connection.", (Function0) objRememberedValue, null, composer, 54, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * Renders CountryChangeConfirmationDialog with the same United Kingdom region, false flag and
     * no-op callbacks as the body keyed -367054294.
     */
    public static Unit lambda$1795016450$lambda$35(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1795016450, i, -1, "com.pelritor.privacy.presentation.screen.main.ComposableSingletons$PrivacyCenterMainScreenKt.lambda$1795016450.<anonymous> (PrivacyCenterMainScreen.kt:676)");
            }
            // A fresh region object is built on each execution. Only the callbacks are remembered
            // across compositions.
            CountryRegion countryRegion = new CountryRegion(CountryCode.UNITED_KINGDOM, false);
            Object objRememberedValue = composer.rememberedValue();
            if (objRememberedValue == Composer.Companion_2.getEmpty()) {
                objRememberedValue = new Function0() {
                    @Override
                    public final Object invoke() {
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 function0 = (Function0) objRememberedValue;
            // The second callback slot follows the first. Swapping the two blocks would swap which
            // stored object each argument gets on recomposition.
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == Composer.Companion_2.getEmpty()) {
                objRememberedValue2 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(objRememberedValue2);
            }
            // Passes the region, false and the two stored callbacks, with the same flag word as
            // the other confirmation sample.
            PrivacyCenterMainScreenKt.CountryChangeConfirmationDialog(countryRegion, false, function0, (Function0) objRememberedValue2, composer, 3504);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * Sample SuccessContent for a United Kingdom region whose settings carry two consent entries,
     * both built with false.
     */
    public static Unit lambda$9033145$lambda$32(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(9033145, i, -1, "com.pelritor.privacy.presentation.screen.main.ComposableSingletons$PrivacyCenterMainScreenKt.lambda$9033145.<anonymous> (PrivacyCenterMainScreen.kt:582)");
            }
            // Each ConsentStatus gets an id, a display title, false, null, an empty string and
            // null, with a trailing mask and null for its defaults. The settings themselves are
            // built with false in their third position.
            PrivacySettings privacySettings = new PrivacySettings(new CountryRegion(CountryCode.UNITED_KINGDOM, false), CollectionsKt.listOf((Object[]) new ConsentStatus[]{new ConsentStatus("preview_sensitive_data", "Sensitive Data Processing", false, null, "", null, 40, null), new ConsentStatus("preview_transfer_outside", "Transfer Outside of Country/Region", false, null, "", null, 40, null)}), false, null, 8, null);
            // Even though the settings use a United Kingdom region, the region list still puts the
            // United States, built with true, first.
            CountryRegion[] countryRegionArr = new CountryRegion[4];
            countryRegionArr[0] = new CountryRegion(CountryCode.UNITED_STATES, true);
            countryRegionArr[1] = new CountryRegion(CountryCode.UNITED_KINGDOM, false);
            countryRegionArr[2] = new CountryRegion(CountryCode.CANADA, false);
            countryRegionArr[3] = new CountryRegion(CountryCode.AUSTRALIA, false);
            // The seven-argument Success form is used again, ending in true and true like the
            // default United States sample.
            PrivacyCenterMainUiState.Success success = new PrivacyCenterMainUiState.Success(privacySettings, false, false, null, CollectionsKt.listOf((Object[]) countryRegionArr), true, true);
            // The first of five positional callback slots. A no-op is created and stored only when
            // the slot still holds the Empty sentinel.
            Object objRememberedValue = composer.rememberedValue();
            if (objRememberedValue == Composer.Companion_2.getEmpty()) {
                objRememberedValue = new Function0() {
                    @Override
                    public final Object invoke() {
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 function0 = (Function0) objRememberedValue;
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == Composer.Companion_2.getEmpty()) {
                objRememberedValue2 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function0 function02 = (Function0) objRememberedValue2;
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == Composer.Companion_2.getEmpty()) {
                objRememberedValue3 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(objRememberedValue3);
            }
            Function0 function03 = (Function0) objRememberedValue3;
            Object objRememberedValue4 = composer.rememberedValue();
            if (objRememberedValue4 == Composer.Companion_2.getEmpty()) {
                objRememberedValue4 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(objRememberedValue4);
            }
            Function0 function04 = (Function0) objRememberedValue4;
            Object objRememberedValue5 = composer.rememberedValue();
            if (objRememberedValue5 == Composer.Companion_2.getEmpty()) {
                objRememberedValue5 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(objRememberedValue5);
            }
            // Hands the sample state and the five stable callbacks to SuccessContent. Any callback
            // it invokes returns Unit with no effect.
            PrivacyCenterMainScreenKt.SuccessContent(success, function0, function02, function03, function04, (Function0) objRememberedValue5, null, composer, 224688, 64);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * Sample SuccessContent with default United States settings. Its construction and call are
     * identical to the body keyed -2119911615, so both lambdas render the same state.
     */
    public static Unit lambda$_1012588329$lambda$28(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1012588329, i, -1, "com.pelritor.privacy.presentation.screen.main.ComposableSingletons$PrivacyCenterMainScreenKt.lambda$-1012588329.<anonymous> (PrivacyCenterMainScreen.kt:555)");
            }
            PrivacySettings.Companion companion = PrivacySettings.Companion;
            CountryCode countryCode = CountryCode.UNITED_STATES;
            // createDefault decides the consent entries shown. Changing that factory changes this
            // rendering without any edit here.
            PrivacySettings privacySettingsCreateDefault = companion.createDefault(CountryCode.UNITED_STATES);
            CountryRegion[] countryRegionArr = new CountryRegion[4];
            countryRegionArr[0] = new CountryRegion(countryCode, true);
            countryRegionArr[1] = new CountryRegion(CountryCode.UNITED_KINGDOM, false);
            countryRegionArr[2] = new CountryRegion(CountryCode.CANADA, false);
            countryRegionArr[3] = new CountryRegion(CountryCode.AUSTRALIA, false);
            // Same Success arguments as the other default sample: false, false, null, the four
            // regions, true, true.
            PrivacyCenterMainUiState.Success success = new PrivacyCenterMainUiState.Success(privacySettingsCreateDefault, false, false, null, CollectionsKt.listOf((Object[]) countryRegionArr), true, true);
            // The remembered slots start here. If this body is ever edited, the five blocks must
            // still run unconditionally and in the same order on every pass.
            Object objRememberedValue = composer.rememberedValue();
            if (objRememberedValue == Composer.Companion_2.getEmpty()) {
                objRememberedValue = new Function0() {
                    @Override
                    public final Object invoke() {
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 function0 = (Function0) objRememberedValue;
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == Composer.Companion_2.getEmpty()) {
                objRememberedValue2 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function0 function02 = (Function0) objRememberedValue2;
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == Composer.Companion_2.getEmpty()) {
                objRememberedValue3 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(objRememberedValue3);
            }
            Function0 function03 = (Function0) objRememberedValue3;
            Object objRememberedValue4 = composer.rememberedValue();
            if (objRememberedValue4 == Composer.Companion_2.getEmpty()) {
                objRememberedValue4 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(objRememberedValue4);
            }
            Function0 function04 = (Function0) objRememberedValue4;
            Object objRememberedValue5 = composer.rememberedValue();
            if (objRememberedValue5 == Composer.Companion_2.getEmpty()) {
                objRememberedValue5 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(objRememberedValue5);
            }
            // The null seventh argument and the two trailing flag words match every other
            // SuccessContent call in this class.
            PrivacyCenterMainScreenKt.SuccessContent(success, function0, function02, function03, function04, (Function0) objRememberedValue5, null, composer, 224688, 64);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns its static field directly. Repeated calls give the identical object, so
     * a caller passing it as content sees no parameter change between recompositions.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$_1012588329$presentation() {
        return _lambda$_1012588329;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$_1143056779$presentation() {
        return _lambda$_1143056779;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$_1515576053$presentation() {
        return _lambda$_1515576053;
    }

    /**
     * The only getter of the three-argument RowScope form. Its type has to match a slot that
     * supplies a RowScope receiver.
     */
    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getLambda$_1626231552$presentation() {
        return _lambda$_1626231552;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$_2119911615$presentation() {
        return _lambda$_2119911615;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$_367054294$presentation() {
        return _lambda$_367054294;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$1252509639$presentation() {
        return lambda$1252509639;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$1259974939$presentation() {
        return lambda$1259974939;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$1305300891$presentation() {
        return lambda$1305300891;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$1614168266$presentation() {
        return lambda$1614168266;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$1795016450$presentation() {
        return lambda$1795016450;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$391374293$presentation() {
        return lambda$391374293;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$9033145$presentation() {
        // Returns the two-consent United Kingdom sample lambda, built once when the class
        // initialised.
        return lambda$9033145;
    }
}
