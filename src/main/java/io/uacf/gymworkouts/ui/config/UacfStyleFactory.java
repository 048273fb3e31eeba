/*
 * Builds the two ready-made style providers for the gym workouts UI, one for the MMF look and one
 * for the MFP look. Styles that need no Context are static constants inside the companions of the
 * nested interfaces: app bar, background, button, cursor and toolbar text. Each companion creates
 * them once, when its class loads, and shares them with every caller. Text styles that need a
 * Context are resolved afresh on each call to getDefaultMmfStyleProvider or
 * getDefaultMfpStyleProvider, through other style helper classes and the Dialog classes here. Both
 * provider methods pair each UacfTextStyle.Type with one style in an insertion-ordered mutable
 * map, and spToPx sizes the toolbar text.
 */
package io.uacf.gymworkouts.ui.config;

import android.content.Context;
import android.content.res.Resources;

import io.uacf.gymworkouts.ui.R;
import io.uacf.gymworkouts.ui.config.ui.GymWorkoutTypefaceStyles;
import io.uacf.gymworkouts.ui.config.ui.UacfAppBarStyle;
import io.uacf.gymworkouts.ui.config.ui.UacfBackgroundStyle;
import io.uacf.gymworkouts.ui.config.ui.UacfButtonStyle;
import io.uacf.gymworkouts.ui.config.ui.UacfEditTextCursorStyle;
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider;
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle;
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle.Type;
import io.uacf.gymworkouts.ui.internal.activitysearch.ActivitySearchFragmentTextStyles;
import io.uacf.gymworkouts.ui.internal.brandroutines.RecommendedRoutinesTextStyles;
import io.uacf.gymworkouts.ui.internal.gymworkouts.GymWorkoutsTabsTextStyles;
import io.uacf.gymworkouts.ui.internal.routinedetails.BuildGymWorkoutTypefaceStyles;
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsFragmentTypefaceStyles;
import io.uacf.gymworkouts.ui.internal.routinedetails.plans.PlanDetailsFragmentTypefaceStyles;
import io.uacf.gymworkouts.ui.internal.routines.RoutineListFragmentTypefaceStyles;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no instance state. Every style either sits in a static nested companion or is built inside
 * a provider method, so the single instance only serves as a handle for spToPx and the two
 * provider methods.
 */
public final class UacfStyleFactory {
    /**
     * The only instance, since the constructor is private. Text.Companion reads it during its own
     * static initialisation to call spToPx, so loading that companion first forces this class to
     * be initialised.
     */
    @NotNull
    public static final UacfStyleFactory INSTANCE = new UacfStyleFactory();

    /**
     * Private so that INSTANCE stays the only instance this code creates.
     */
    private UacfStyleFactory() {
    }

    /**
     * Works out pixels by multiplying by the system scaledDensity, which already includes the
     * user's font scale, and then dropping the fraction. For example, 20 sp at a scaledDensity of
     * 3.0 gives 60 px, while at 2.625 it gives 52.5, which truncates to 52 rather than rounding to
     * 53.
     */
    public final int spToPx(final int sp) {
        // Resources.getSystem() is not tied to any Context, so this works inside static
        // initialisers where no Context exists. It reflects the system-wide configuration, not any
        // override applied to a particular activity or app Context.
        float density = Resources.getSystem().getDisplayMetrics().scaledDensity;
        // The float-to-int cast truncates toward zero, so a negative sp gives a negative pixel
        // count (-3 sp at 2.625 gives -7). A product too large for an int clamps to
        // Integer.MAX_VALUE instead of wrapping.
        return (int) (sp * density);
    }

    /**
     * Groups the two app bar styles; both are reached only through the Companion field below.
     */
    public interface AppBar {
        /**
         * Interface fields are implicitly public static final. Reading AppBar.Companion
         * initialises the interface, which constructs this object and thereby creates the two
         * style constants.
         */
        @NotNull
        Companion Companion = new Companion();

        /**
         * Both builders point at the same toolbar and title view ids and share the same flag and
         * trailing defaults. They differ in their layout and their two colour resources.
         */
        final class Companion {
            // The 0 and null before the colours are the defaults: no home indicator, no title
            @NotNull
            private static final UacfAppBarStyle MMF_BUILDER = new UacfAppBarStyle(
                    R.layout.gym_workouts_appbar_client_theme,
                    R.id.gymworkouts_toolbar,
                    R.id.gymworkouts_toolbar_title,
                    true,
                    0,
                    null,
                    R.color.white,
                    R.color.ua_black
            );

            /**
             * Differs from MMF_BUILDER only in its layout resource and its two colour resources;
             * the toolbar id, the title id and the boolean are the same.
             */
            @NotNull
            private static final UacfAppBarStyle MFP_BUILDER = new UacfAppBarStyle(
                    R.layout.gym_workouts_mfp_appbar_client_theme,
                    R.id.gymworkouts_toolbar,
                    R.id.gymworkouts_toolbar_title,
                    true,
                    0,
                    null,
                    R.color.mfp_blue_appbar,
                    R.color.white
            );

            private Companion() {
            }

            /**
             * Returns the one static instance on every call, so every MFP provider gets the same
             * object, not a copy.
             */
            @NotNull
            public final UacfAppBarStyle getMFP_BUILDER() {
                return MFP_BUILDER;
            }

            /**
             * Likewise returns the shared static MMF instance each time;
             * getDefaultMmfStyleProvider reads it through this getter.
             */
            @NotNull
            public final UacfAppBarStyle getMMF_BUILDER() {
                return MMF_BUILDER;
            }
        }
    }

    /**
     * Holds a single background style, which both provider methods use for both looks.
     */
    public interface Background {
        @NotNull
        Companion Companion = new Companion();

        final class Companion {
            // No background drawable (0), only the white colour
            @NotNull
            private static final UacfBackgroundStyle DEFAULT_UACF = new UacfBackgroundStyle(0, android.R.color.white);

            private Companion() {
            }

            /**
             * Each call returns the same DEFAULT_UACF object, so MMF and MFP providers end up
             * holding one shared background style.
             */
            @NotNull
            public final UacfBackgroundStyle getDEFAULT_UACF() {
                return DEFAULT_UACF;
            }
        }
    }

    /**
     * The two button styles share the text colour resource, the zero third argument and the size
     * dimension. They differ in the background colour resource and the font argument.
     */
    public interface Button {
        @NotNull
        Companion Companion = new Companion();

        final class Companion {
            /**
             * The third argument, the 0, is the default: no drawable.
             */
            @NotNull
            private static final UacfButtonStyle MMF_BUTTON = new UacfButtonStyle(
                    R.color.mmf_button_bg,
                    R.color.white,
                    0,
                    R.dimen.size_xs,
                    R.font.barlow_condensed_bold
            );

            /**
             * The third and fifth arguments are the defaults. The null font means "use the
             * default", not "no font", so MFP buttons fall back to the style's default typeface.
             */
            @NotNull
            private static final UacfButtonStyle MFP_BUTTON = new UacfButtonStyle(
                    R.color.mfp_button_bg,
                    R.color.white,
                    0,
                    R.dimen.size_xs,
                    null
            );

            private Companion() {
            }

            /**
             * Returns the static MFP button instance; getDefaultMfpStyleProvider passes it
             * straight into the provider.
             */
            @NotNull
            public final UacfButtonStyle getMFP_BUTTON() {
                return MFP_BUTTON;
            }

            /**
             * Returns the static MMF button instance, shared by every MMF provider built
             * afterwards.
             */
            @NotNull
            public final UacfButtonStyle getMMF_BUTTON() {
                return MMF_BUTTON;
            }
        }
    }

    /**
     * Cursor styles wrap nothing but a drawable resource, one per look, and are created together
     * when this companion loads.
     */
    public interface Cursor {
        @NotNull
        Companion Companion = new Companion();

        final class Companion {
            /**
             * Used by getDefaultMmfStyleProvider through getMMF_CURSOR.
             */
            @NotNull
            private static final UacfEditTextCursorStyle MMF_CURSOR = new UacfEditTextCursorStyle(R.drawable.edit_text_cursor_mmf);

            /**
             * Used by getDefaultMfpStyleProvider through getMFP_CURSOR.
             */
            @NotNull
            private static final UacfEditTextCursorStyle MFP_CURSOR = new UacfEditTextCursorStyle(R.drawable.edit_text_cursor_mfp);

            private Companion() {
            }

            /**
             * Returns the shared static instance rather than building a new cursor style.
             */
            @NotNull
            public final UacfEditTextCursorStyle getMFP_CURSOR() {
                return MFP_CURSOR;
            }

            @NotNull
            public final UacfEditTextCursorStyle getMMF_CURSOR() {
                return MMF_CURSOR;
            }
        }
    }

    /**
     * Unlike the other groups, these dialog button styles are resolved from style resources
     * through a Context. That is why they are static methods taking a Context, and why nothing is
     * cached in a constant.
     */
    public interface Dialog {
        /**
         * Mirrors Mfp below: the same two methods, differing only in which style resource they
         * pass to the lookup.
         */
        final class MapMy {
            @NotNull
            public static final MapMy INSTANCE = new MapMy();

            private MapMy() {
            }

            @JvmStatic
            @NotNull
            public static UacfTextStyle getDialogButton(@NotNull final Context context) {
                // A style resource id is a compile-time int; holding it in a local only names it
                // before it is handed to the shared lookup in GymWorkoutTypefaceStyles.
                final int stylePtr = R.style.DefaultDialogButton_MMF;
                return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, stylePtr);
            }

            /**
             * Same lookup path as getDialogButton, only pointed at the accent style resource. This
             * gives the DIALOG_ACCENT_BUTTON entry a separate style from DIALOG_DEFAULT_BUTTON.
             */
            @JvmStatic
            @NotNull
            public static UacfTextStyle getAccentDialogButton(@NotNull final Context context) {
                final int stylePtr = R.style.AccentDialogButton_MMF;
                return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, stylePtr);
            }
        }

        /**
         * MFP counterpart of MapMy; getDefaultMfpStyleProvider calls both of its methods.
         */
        final class Mfp {
            @NotNull
            public static final Mfp INSTANCE = new Mfp();

            private Mfp() {
            }

            /**
             * Resolves the default MFP dialog button style from its style resource, performing a
             * fresh lookup with the given Context on every call.
             */
            @JvmStatic
            @NotNull
            public static UacfTextStyle getDialogButton(@NotNull final Context context) {
                final int stylePtr = R.style.DefaultDialogButton_MFP;
                return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, stylePtr);
            }

            /**
             * Resolves the accent MFP style the same way; the provider stores the result under
             * DIALOG_ACCENT_BUTTON.
             */
            @JvmStatic
            @NotNull
            public static UacfTextStyle getAccentDialogButton(@NotNull final Context context) {
                final int stylePtr = R.style.AccentDialogButton_MFP;
                return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, stylePtr);
            }
        }
    }

    /**
     * Holds the four toolbar text styles, a normal and an expanded one for each look. These are
     * the only text styles in the providers that are not resolved from a Context.
     */
    public interface Text {
        @NotNull
        Companion Companion = new Companion();

        final class Companion {
            /**
             * These sizes are computed once, when Text.Companion is first loaded, through
             * INSTANCE.spToPx. A later change to the user's font scale will not resize these
             * toolbar styles until the process restarts. The first, fourth and sixth arguments
             * (0, 0 and null) are the defaults: no background colour, no drawable, no caps setting.
             */
            @NotNull
            private static final UacfTextStyle MMF_TOOLBAR = new UacfTextStyle(0, R.font.barlow_condensed_bold, R.color.black, 0, INSTANCE.spToPx(20), null);
            /**
             * Same font, zero arguments and 20 sp size as MMF_TOOLBAR. Only the colour resource
             * differs: the one named transparent replaces black.
             */
            @NotNull
            private static final UacfTextStyle MMF_EXPANDED_TOOLBAR = new UacfTextStyle(0, R.font.barlow_condensed_bold, R.color.transparent, 0, INSTANCE.spToPx(20), null);
            /**
             * MFP uses the same font and size as MMF, and only the colour differs.
             */
            @NotNull
            private static final UacfTextStyle MFP_TOOLBAR = new UacfTextStyle(0, R.font.barlow_condensed_bold, R.color.white, 0, INSTANCE.spToPx(20), null);
            /**
             * Built with exactly the same arguments as MMF_EXPANDED_TOOLBAR but as a separate
             * object, so the two looks never share this instance.
             */
            @NotNull
            private static final UacfTextStyle MFP_EXPANDED_TOOLBAR = new UacfTextStyle(0, R.font.barlow_condensed_bold, R.color.transparent, 0, INSTANCE.spToPx(20), null);

            private Companion() {
            }

            /**
             * Each of these getters returns its static constant unchanged; the sp-to-px sizes
             * inside were fixed when the companion loaded.
             */
            @NotNull
            public final UacfTextStyle getMFP_EXPANDED_TOOLBAR() {
                return MFP_EXPANDED_TOOLBAR;
            }

            @NotNull
            public final UacfTextStyle getMFP_TOOLBAR() {
                return MFP_TOOLBAR;
            }

            @NotNull
            public final UacfTextStyle getMMF_EXPANDED_TOOLBAR() {
                return MMF_EXPANDED_TOOLBAR;
            }

            @NotNull
            public final UacfTextStyle getMMF_TOOLBAR() {
                return MMF_TOOLBAR;
            }
        }
    }

    /**
     * Needs a non-null Context, because most text styles are resolved from resources at call time.
     * Each call runs every one of those lookups and returns a new provider with a new map; only
     * the app bar, background, button, cursor and toolbar styles are shared constants. For
     * example, Type.DIALOG_ACCENT_BUTTON ends up mapped to the style looked up from
     * AccentDialogButton_MMF.
     */
    @NotNull
    public final UacfStyleProvider getDefaultMmfStyleProvider(@NotNull final Context context) {
        // The constructor arguments are evaluated left to right: the app bar, background, button
        // and cursor, then each map entry in order. Every helper therefore runs exactly once per
        // call, and if any lookup throws, no provider is returned.
        final UacfAppBarStyle appBarStyle = AppBar.Companion.getMMF_BUILDER();
        // The second argument, the null, is the default: no status bar style. The app bar,
        // background, button and cursor objects are shared static instances, so every provider
        // built here refers to the same objects.
        return new UacfStyleProvider(
                appBarStyle,
                null,
                Background.Companion.getDEFAULT_UACF(),
                Button.Companion.getMMF_BUTTON(),
                Cursor.Companion.getMMF_CURSOR(),
                MapsKt.mutableMapOf(
                        TuplesKt.to(Type.TOOLBAR, Text.Companion.getMMF_TOOLBAR()),
                        TuplesKt.to(Type.EXPANDED_TOOLBAR, Text.Companion.getMMF_EXPANDED_TOOLBAR()),
                        TuplesKt.to(Type.ACTIVITY_SEARCH_CANCEL, ActivitySearchFragmentTextStyles.getMapMyActivitySearchCancel(context)),
                        TuplesKt.to(Type.ACTIVITY_SEARCH_ADD_BUTTON, ActivitySearchFragmentTextStyles.getMapMyActivitySearchAddButton(context)),
                        TuplesKt.to(Type.ACTIVITY_SECTION_HEADER, ActivitySearchFragmentTextStyles.getMapMyActivityHeader(context)),
                        TuplesKt.to(Type.ACTIVITY_SECTION_HEADER_RESULTS, ActivitySearchFragmentTextStyles.getMapMyActivityHeaderResults(context)),
                        TuplesKt.to(Type.ACTIVITY_CELL_TITLE, ActivitySearchFragmentTextStyles.getMapMyActivityCellTitle(context)),
                        TuplesKt.to(Type.ACTIVITY_CELL_SUBTITLE, ActivitySearchFragmentTextStyles.getMapMyActivityCellSubtitle(context)),
                        TuplesKt.to(Type.ROUTINE_LIST_ROUTINE_NAME, RoutineListFragmentTypefaceStyles.MapMy.getRoutineTitle(context)),
                        TuplesKt.to(Type.ROUTINE_LIST_ROUTINE_SUBTITLE, RoutineListFragmentTypefaceStyles.MapMy.getRoutineSubtitle(context)),
                        TuplesKt.to(Type.ROUTINE_LIST_ROUTINE_STAT, RoutineListFragmentTypefaceStyles.MapMy.getRoutineListStat(context)),
                        TuplesKt.to(Type.ROUTINE_LIST_ROUTINE_STAT_LABEL, RoutineListFragmentTypefaceStyles.MapMy.getRoutineListStatLabel(context)),
                        TuplesKt.to(Type.ROUTINE_LIST_BUILD_BUTTON, RoutineListFragmentTypefaceStyles.MapMy.getRoutineListBuildButton(context)),
                        TuplesKt.to(Type.ROUTINE_DETAILS_ROUTINE_NAME, RoutineDetailsFragmentTypefaceStyles.MapMy.getRoutineName(context)),
                        TuplesKt.to(Type.ROUTINE_DETAILS_ROUTINE_DESCRIPTION, RoutineDetailsFragmentTypefaceStyles.MapMy.getRoutineDescription(context)),
                        TuplesKt.to(Type.ROUTINE_DETAILS_STAT_REPETITION_NUMERICAL_LABEL, RoutineDetailsFragmentTypefaceStyles.MapMy.getStatLabelRepNumber(context)),
                        TuplesKt.to(Type.ROUTINE_DETAILS_STAT_HINT_LABEL, RoutineDetailsFragmentTypefaceStyles.MapMy.getStatLabelHint(context)),
                        TuplesKt.to(Type.ROUTINE_DETAILS_STAT, RoutineDetailsFragmentTypefaceStyles.MapMy.getStat(context)),
                        TuplesKt.to(Type.ROUTINE_DETAILS_STAT_ENTRY, RoutineDetailsFragmentTypefaceStyles.MapMy.getStatEntry(context)),
                        TuplesKt.to(Type.ROUTINE_DETAILS_STAT_LABEL, RoutineDetailsFragmentTypefaceStyles.MapMy.getStatLabel(context)),
                        TuplesKt.to(Type.ROUTINE_DETAILS_ADD_SET_BUTTON, RoutineDetailsFragmentTypefaceStyles.MapMy.getAddSetButton(context)),
                        TuplesKt.to(Type.ROUTINE_DETAILS_EMPTY_STATE_HEADER, RoutineDetailsFragmentTypefaceStyles.MapMy.getEmptyStateHeader(context)),
                        TuplesKt.to(Type.ROUTINE_DETAILS_EMPTY_STATE_SUBHEADER, RoutineDetailsFragmentTypefaceStyles.MapMy.getEmptyStateSubheader(context)),
                        TuplesKt.to(Type.ROUTINE_DETAILS_SHOW_MORE_EXPAND_MORE_ICON, RoutineDetailsFragmentTypefaceStyles.MapMy.getShowMoreExpandMoreIconStyle(context)),
                        TuplesKt.to(Type.ROUTINE_DETAILS_SHOW_MORE_EXPAND_LESS_ICON, RoutineDetailsFragmentTypefaceStyles.MapMy.getShowMoreExpandLessIconStyle(context)),
                        TuplesKt.to(Type.ROUTINES_FEEDBACK_BODY, BuildGymWorkoutTypefaceStyles.getSupportPromptBodyStyleMmf(context)),
                        TuplesKt.to(Type.ROUTINES_FEEDBACK_TITLE, BuildGymWorkoutTypefaceStyles.getSupportPromptTitleStyleMmf(context)),
                        TuplesKt.to(Type.ROUTINE_DETAILS_EXERCISE_HEADER, RoutineDetailsFragmentTypefaceStyles.MapMy.getExerciseHeader(context)),
                        TuplesKt.to(Type.ROUTINE_DETAILS_ADD_EXERCISE, RoutineDetailsFragmentTypefaceStyles.MapMy.getAddExerciseButton(context)),
                        TuplesKt.to(Type.ROUTINE_DETAILS_LOG_WORKOUT, RoutineDetailsFragmentTypefaceStyles.MapMy.getLogWorkoutButton(context)),
                        TuplesKt.to(Type.ROUTINE_DETAILS_DELETE_SET, RoutineDetailsFragmentTypefaceStyles.MapMy.getDeleteSetButton(context)),
                        TuplesKt.to(Type.MODIFY_STATS_HEADER, RoutineDetailsFragmentTypefaceStyles.MapMy.getModifyStatHeader(context)),
                        TuplesKt.to(Type.MODIFY_STATS_ITEM, RoutineDetailsFragmentTypefaceStyles.MapMy.getModifyStatItem(context)),
                        TuplesKt.to(Type.ROUTINE_INFO_VIEW_NAME, BuildGymWorkoutTypefaceStyles.getRoutineNameStyleMmf(context)),
                        TuplesKt.to(Type.ROUTINE_INFO_VIEW_DESCRIPTION, BuildGymWorkoutTypefaceStyles.getRoutineDescriptionStyleMmf(context)),
                        TuplesKt.to(Type.GYM_WORKOUTS_TABS_TAB_TITLE, GymWorkoutsTabsTextStyles.MapMy.getTabTitle(context)),
                        TuplesKt.to(Type.BRAND_ROUTINES_COLLECTION_HEADER, RecommendedRoutinesTextStyles.MapMy.getCollectionHeader(context)),
                        TuplesKt.to(Type.BRAND_ROUTINES_COLLECTION_SUMMARY, RecommendedRoutinesTextStyles.MapMy.getCollectionSummary(context)),
                        TuplesKt.to(Type.BRAND_ROUTINES_CARD_HEADER, RecommendedRoutinesTextStyles.MapMy.getCardHeader(context)),
                        TuplesKt.to(Type.BRAND_ROUTINES_CARD_STATS, RecommendedRoutinesTextStyles.MapMy.getCardStat(context)),
                        TuplesKt.to(Type.BRAND_ROUTINES_CARD_SUMMARY, RecommendedRoutinesTextStyles.MapMy.getCardSummary(context)),
                        TuplesKt.to(Type.BRAND_ROUTINES_CTA_TITLE, RecommendedRoutinesTextStyles.MapMy.getCtaTitle(context)),
                        TuplesKt.to(Type.BRAND_ROUTINES_CTA_BODY, RecommendedRoutinesTextStyles.MapMy.getCtaBody(context)),
                        TuplesKt.to(Type.BRAND_ROUTINES_CTA_BUTTON, RecommendedRoutinesTextStyles.MapMy.getCtaButton(context)),
                        TuplesKt.to(Type.BRAND_ROUTINES_PREMIUM_EXERCISES_HEADER, RecommendedRoutinesTextStyles.MapMy.getPremiumCardHeader(context)),
                        TuplesKt.to(Type.DIALOG_DEFAULT_BUTTON, Dialog.MapMy.getDialogButton(context)),
                        TuplesKt.to(Type.DIALOG_ACCENT_BUTTON, Dialog.MapMy.getAccentDialogButton(context)),
                        TuplesKt.to(Type.COACHMARK_CONTINUE_BTN, RoutineDetailsFragmentTypefaceStyles.MapMy.getCoachmarkContinueBtn(context)),
                        TuplesKt.to(Type.COACHMARK_EDIT_PRIVACY_BTN, RoutineDetailsFragmentTypefaceStyles.MapMy.getCoachmarkEditBtn(context)),
                        TuplesKt.to(Type.PRIVACY_DIALOG_OPTIONS_TITLE, RoutineDetailsFragmentTypefaceStyles.MapMy.getPrivacyDialogOptionTitle(context)),
                        TuplesKt.to(Type.PRIVACY_DIALOG_OPTIONS_DESCRIPTION, RoutineDetailsFragmentTypefaceStyles.MapMy.getPrivacyDialogOptionDescription(context)),
                        TuplesKt.to(Type.PLAN_ROUTINE_NAME, PlanDetailsFragmentTypefaceStyles.MapMy.getPlanRoutineName(context)),
                        TuplesKt.to(Type.PLAN_SECTION_TITLE, PlanDetailsFragmentTypefaceStyles.MapMy.getPlanSectionTitle(context)),
                        TuplesKt.to(Type.PLAN_ROUTINE_ACTIVITY_TITLE, PlanDetailsFragmentTypefaceStyles.MapMy.getPlanRoutineActivityTitle(context)),
                        TuplesKt.to(Type.PLAN_ROUTINE_ACTIVITY_INSTRUCTIONS, PlanDetailsFragmentTypefaceStyles.MapMy.getPlanRoutineActivityInstructions(context)),
                        TuplesKt.to(Type.PLAN_ROUTINE_OVERVIEW, PlanDetailsFragmentTypefaceStyles.MapMy.getPlanRoutineOverview(context))
                )
        );
    }

    /**
     * Same shape as getDefaultMmfStyleProvider, filled from the MFP constants and the Mfp or MFP
     * helpers. The map lists ROUTINE_DETAILS_STAT and ROUTINE_DETAILS_STAT_ENTRY before the
     * numerical and hint labels. That does not affect lookups by key, but it does change the map's
     * iteration order compared with the MMF map.
     */
    @NotNull
    public final UacfStyleProvider getDefaultMfpStyleProvider(@NotNull final Context context) {
        // Taken from the same AppBar companion as the MMF builder, so reading it first also
        // creates both app bar constants if they do not yet exist.
        final UacfAppBarStyle appBarStyle = AppBar.Companion.getMFP_BUILDER();

        // The second argument is null here as well. The background style is the same
        // shared DEFAULT_UACF instance used by MMF.
        return new UacfStyleProvider(
                appBarStyle,
                null,
                Background.Companion.getDEFAULT_UACF(),
                Button.Companion.getMFP_BUTTON(),
                Cursor.Companion.getMFP_CURSOR(),
                MapsKt.mutableMapOf(
                        TuplesKt.to(Type.TOOLBAR, Text.Companion.getMFP_TOOLBAR()),
                        TuplesKt.to(Type.EXPANDED_TOOLBAR, Text.Companion.getMFP_EXPANDED_TOOLBAR()),
                        TuplesKt.to(Type.ACTIVITY_SEARCH_CANCEL, ActivitySearchFragmentTextStyles.getMfpActivitySearchCancel(context)),
                        TuplesKt.to(Type.ACTIVITY_SEARCH_ADD_BUTTON, ActivitySearchFragmentTextStyles.getMfpActivitySearchAddButton(context)),
                        TuplesKt.to(Type.ACTIVITY_SECTION_HEADER, ActivitySearchFragmentTextStyles.getMfpActivityHeader(context)),
                        TuplesKt.to(Type.ACTIVITY_SECTION_HEADER_RESULTS, ActivitySearchFragmentTextStyles.getMfpActivityHeaderResults(context)),
                        TuplesKt.to(Type.ACTIVITY_CELL_TITLE, ActivitySearchFragmentTextStyles.getMfpActivityCellTitle(context)),
                        TuplesKt.to(Type.ACTIVITY_CELL_SUBTITLE, ActivitySearchFragmentTextStyles.getMfpActivityCellSubtitle(context)),
                        TuplesKt.to(Type.ROUTINE_LIST_ROUTINE_NAME, RoutineListFragmentTypefaceStyles.MFP.getRoutineTitle(context)),
                        TuplesKt.to(Type.ROUTINE_LIST_ROUTINE_SUBTITLE, RoutineListFragmentTypefaceStyles.MFP.getRoutineSubtitle(context)),
                        TuplesKt.to(Type.ROUTINE_LIST_ROUTINE_STAT, RoutineListFragmentTypefaceStyles.MFP.getRoutineListStat(context)),
                        TuplesKt.to(Type.ROUTINE_LIST_ROUTINE_STAT_LABEL, RoutineListFragmentTypefaceStyles.MFP.getRoutineListStatLabel(context)),
                        TuplesKt.to(Type.ROUTINE_LIST_BUILD_BUTTON, RoutineListFragmentTypefaceStyles.MFP.getRoutineListBuildButton(context)),
                        TuplesKt.to(Type.ROUTINE_DETAILS_ROUTINE_NAME, RoutineDetailsFragmentTypefaceStyles.Mfp.getRoutineName(context)),
                        TuplesKt.to(Type.ROUTINE_DETAILS_ROUTINE_DESCRIPTION, RoutineDetailsFragmentTypefaceStyles.Mfp.getRoutineDescription(context)),
                        TuplesKt.to(Type.ROUTINE_DETAILS_STAT, RoutineDetailsFragmentTypefaceStyles.Mfp.getStat(context)),
                        TuplesKt.to(Type.ROUTINE_DETAILS_STAT_ENTRY, RoutineDetailsFragmentTypefaceStyles.Mfp.getStatEntry(context)),
                        TuplesKt.to(Type.ROUTINE_DETAILS_STAT_REPETITION_NUMERICAL_LABEL, RoutineDetailsFragmentTypefaceStyles.Mfp.getStatLabelRepNumber(context)),
                        TuplesKt.to(Type.ROUTINE_DETAILS_STAT_HINT_LABEL, RoutineDetailsFragmentTypefaceStyles.Mfp.getStatLabelHint(context)),
                        TuplesKt.to(Type.ROUTINE_DETAILS_STAT_LABEL, RoutineDetailsFragmentTypefaceStyles.Mfp.getStatLabel(context)),
                        TuplesKt.to(Type.ROUTINE_DETAILS_ADD_SET_BUTTON, RoutineDetailsFragmentTypefaceStyles.Mfp.getAddSetButton(context)),
                        TuplesKt.to(Type.ROUTINE_DETAILS_EMPTY_STATE_HEADER, RoutineDetailsFragmentTypefaceStyles.Mfp.getEmptyStateHeader(context)),
                        TuplesKt.to(Type.ROUTINE_DETAILS_EMPTY_STATE_SUBHEADER, RoutineDetailsFragmentTypefaceStyles.Mfp.getEmptyStateSubheader(context)),
                        TuplesKt.to(Type.ROUTINE_DETAILS_SHOW_MORE_EXPAND_MORE_ICON, RoutineDetailsFragmentTypefaceStyles.Mfp.getShowMoreExpandMoreIconStyle(context)),
                        TuplesKt.to(Type.ROUTINE_DETAILS_SHOW_MORE_EXPAND_LESS_ICON, RoutineDetailsFragmentTypefaceStyles.Mfp.getShowMoreExpandLessIconStyle(context)),
                        TuplesKt.to(Type.ROUTINES_FEEDBACK_BODY, BuildGymWorkoutTypefaceStyles.getSupportPromptBodyStyleMfp(context)),
                        TuplesKt.to(Type.ROUTINES_FEEDBACK_TITLE, BuildGymWorkoutTypefaceStyles.getSupportPromptTitleStyleMfp(context)),
                        TuplesKt.to(Type.ROUTINE_DETAILS_EXERCISE_HEADER, RoutineDetailsFragmentTypefaceStyles.Mfp.getExerciseHeader(context)),
                        TuplesKt.to(Type.ROUTINE_DETAILS_ADD_EXERCISE, RoutineDetailsFragmentTypefaceStyles.Mfp.getAddExerciseButton(context)),
                        TuplesKt.to(Type.ROUTINE_DETAILS_LOG_WORKOUT, RoutineDetailsFragmentTypefaceStyles.Mfp.getLogWorkoutButton(context)),
                        TuplesKt.to(Type.ROUTINE_DETAILS_DELETE_SET, RoutineDetailsFragmentTypefaceStyles.Mfp.getDeleteSetButton(context)),
                        TuplesKt.to(Type.MODIFY_STATS_HEADER, RoutineDetailsFragmentTypefaceStyles.Mfp.getModifyStatHeader(context)),
                        TuplesKt.to(Type.MODIFY_STATS_ITEM, RoutineDetailsFragmentTypefaceStyles.Mfp.getModifyStatItem(context)),
                        TuplesKt.to(Type.ROUTINE_INFO_VIEW_NAME, BuildGymWorkoutTypefaceStyles.getRoutineNameStyleMfp(context)),
                        TuplesKt.to(Type.ROUTINE_INFO_VIEW_DESCRIPTION, BuildGymWorkoutTypefaceStyles.getRoutineDescriptionStyleMfp(context)),
                        TuplesKt.to(Type.GYM_WORKOUTS_TABS_TAB_TITLE, GymWorkoutsTabsTextStyles.Mfp.getTabTitle(context)),
                        TuplesKt.to(Type.BRAND_ROUTINES_COLLECTION_HEADER, RecommendedRoutinesTextStyles.Mfp.getCollectionHeader(context)),
                        TuplesKt.to(Type.BRAND_ROUTINES_COLLECTION_SUMMARY, RecommendedRoutinesTextStyles.Mfp.getCollectionSummary(context)),
                        TuplesKt.to(Type.BRAND_ROUTINES_CARD_HEADER, RecommendedRoutinesTextStyles.Mfp.getCardHeader(context)),
                        TuplesKt.to(Type.BRAND_ROUTINES_CARD_STATS, RecommendedRoutinesTextStyles.Mfp.getCardStat(context)),
                        TuplesKt.to(Type.BRAND_ROUTINES_CARD_SUMMARY, RecommendedRoutinesTextStyles.Mfp.getCardSummary(context)),
                        TuplesKt.to(Type.BRAND_ROUTINES_CTA_TITLE, RecommendedRoutinesTextStyles.Mfp.getCtaTitle(context)),
                        TuplesKt.to(Type.BRAND_ROUTINES_CTA_BODY, RecommendedRoutinesTextStyles.Mfp.getCtaBody(context)),
                        TuplesKt.to(Type.BRAND_ROUTINES_CTA_BUTTON, RecommendedRoutinesTextStyles.Mfp.getCtaButton(context)),
                        TuplesKt.to(Type.BRAND_ROUTINES_PREMIUM_EXERCISES_HEADER, RecommendedRoutinesTextStyles.Mfp.getPremiumCardHeader(context)),
                        TuplesKt.to(Type.DIALOG_DEFAULT_BUTTON, Dialog.Mfp.getDialogButton(context)),
                        TuplesKt.to(Type.DIALOG_ACCENT_BUTTON, Dialog.Mfp.getAccentDialogButton(context)),
                        TuplesKt.to(Type.COACHMARK_CONTINUE_BTN, RoutineDetailsFragmentTypefaceStyles.Mfp.getCoachmarkContinueBtn(context)),
                        TuplesKt.to(Type.COACHMARK_EDIT_PRIVACY_BTN, RoutineDetailsFragmentTypefaceStyles.Mfp.getCoachmarkEditBtn(context)),
                        TuplesKt.to(Type.PRIVACY_DIALOG_OPTIONS_TITLE, RoutineDetailsFragmentTypefaceStyles.Mfp.getPrivacyDialogOptionTitle(context)),
                        TuplesKt.to(Type.PRIVACY_DIALOG_OPTIONS_DESCRIPTION, RoutineDetailsFragmentTypefaceStyles.Mfp.getPrivacyDialogOptionDescription(context)),
                        TuplesKt.to(Type.PLAN_ROUTINE_NAME, PlanDetailsFragmentTypefaceStyles.Mfp.getPlanRoutineName(context)),
                        TuplesKt.to(Type.PLAN_SECTION_TITLE, PlanDetailsFragmentTypefaceStyles.Mfp.getPlanSectionTitle(context)),
                        TuplesKt.to(Type.PLAN_ROUTINE_ACTIVITY_TITLE, PlanDetailsFragmentTypefaceStyles.Mfp.getPlanRoutineActivityTitle(context)),
                        TuplesKt.to(Type.PLAN_ROUTINE_ACTIVITY_INSTRUCTIONS, PlanDetailsFragmentTypefaceStyles.Mfp.getPlanRoutineActivityInstructions(context)),
                        TuplesKt.to(Type.PLAN_ROUTINE_OVERVIEW, PlanDetailsFragmentTypefaceStyles.Mfp.getPlanRoutineOverview(context))
                )
        );
    }
}
