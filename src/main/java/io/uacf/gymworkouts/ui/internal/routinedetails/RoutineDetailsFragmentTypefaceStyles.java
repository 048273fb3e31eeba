/*
 * Maps each text element of the routine details screen to a UacfTextStyle, in two parallel sets
 * held by the nested MapMy and Mfp singletons. Every getter passes the caller's Context, with one
 * fixed style resource, to GymWorkoutTypefaceStyles.Companion.getTextStyle and returns the result.
 * MapMy uses _MMF resources and Mfp uses _MFP ones. Both sets expose the same getter names, so a
 * caller picks a set and then asks for an element by name. Nothing is cached here: every call goes
 * back to getTextStyle.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails;

import android.content.Context;

import io.uacf.gymworkouts.ui.R;
import io.uacf.gymworkouts.ui.config.ui.GymWorkoutTypefaceStyles;
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

/**
 * Object grouping all of the type face styles used by the Routine Details screen.
 */
public final class RoutineDetailsFragmentTypefaceStyles extends GymWorkoutTypefaceStyles {
    /**
     * Single shared instance of the outer holder, kept unique by the private constructor; the
     * outer class adds no getters of its own, so callers reach styles through MapMy or Mfp.
     */
    @NotNull
    public static final RoutineDetailsFragmentTypefaceStyles INSTANCE = new RoutineDetailsFragmentTypefaceStyles();

    private RoutineDetailsFragmentTypefaceStyles() {}

    /**
     * Style set backed by the _MMF resources; its INSTANCE field and private constructor make it a
     * singleton, though every getter is static and needs no instance.
     */
    public static final class MapMy {
        @NotNull
        public static final MapMy INSTANCE = new MapMy();

        private MapMy() {}

        /**
         * Passes the caller's Context straight to getTextStyle with
         * RoutineDetailsAddExerciseButton_MMF; every getter in both sets follows this pattern of
         * one fixed resource per getter.
         */
        @JvmStatic
        @NotNull
        public static final UacfTextStyle getAddExerciseButton(@NotNull Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsAddExerciseButton_MMF);
        }

        @JvmStatic
        @NotNull
        public static final UacfTextStyle getAddSetButton(@NotNull Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsAddSetButton_MMF);
        }

        /**
         * Continue and edit coachmark buttons both resolve CoachmarkButton_MMF in this set, so a
         * change to that resource restyles both; the Mfp set points them at two separate resources
         * instead.
         */
        @JvmStatic
        @NotNull
        public static final UacfTextStyle getCoachmarkContinueBtn(@NotNull Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.CoachmarkButton_MMF);
        }

        /**
         * Same resource as getCoachmarkContinueBtn above; pointing this at a new resource would
         * split the two buttons in this set only.
         */
        @JvmStatic
        @NotNull
        public static final UacfTextStyle getCoachmarkEditBtn(@NotNull Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.CoachmarkButton_MMF);
        }

        /**
         * Add-set and delete-set buttons use separate resources, so each can be restyled on its
         * own.
         */
        @JvmStatic
        @NotNull
        public static final UacfTextStyle getDeleteSetButton(@NotNull Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsDeleteSetButton_MMF);
        }

        /**
         * Header and subheader of the empty state are separate resources; styling both takes two
         * calls, each with the same Context.
         */
        @JvmStatic
        @NotNull
        public static final UacfTextStyle getEmptyStateHeader(@NotNull Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsEmptyStateHeader_MMF);
        }

        @JvmStatic
        @NotNull
        public static final UacfTextStyle getEmptyStateSubheader(@NotNull Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsEmptyStateSubheader_MMF);
        }

        @JvmStatic
        @NotNull
        public static final UacfTextStyle getExerciseHeader(@NotNull Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsExerciseHeader_MMF);
        }

        /**
         * Resolves RoutineDetailsLogWorkoutButton_MMF, while its Mfp counterpart resolves
         * RoutineDetailsLogWorkoutButton_MFP; a rename must be made in both sets to keep their
         * getter names aligned.
         */
        @JvmStatic
        @NotNull
        public static final UacfTextStyle getLogWorkoutButton(@NotNull Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsLogWorkoutButton_MMF);
        }

        /**
         * The modify-stat styles draw on ModifyStatHeaderText_MMF and ModifyStatItemText_MMF,
         * whose names lack the RoutineDetails prefix that the screen's other resources carry.
         */
        @JvmStatic
        @NotNull
        public static final UacfTextStyle getModifyStatHeader(@NotNull Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.ModifyStatHeaderText_MMF);
        }

        @JvmStatic
        @NotNull
        public static final UacfTextStyle getModifyStatItem(@NotNull Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.ModifyStatItemText_MMF);
        }

        /**
         * Privacy dialog option title and description are styled separately, with the description
         * here and the title in the next getter.
         */
        @JvmStatic
        @NotNull
        public static final UacfTextStyle getPrivacyDialogOptionDescription(@NotNull Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.PrivacyDialogOptionDescription_MMF);
        }

        @JvmStatic
        @NotNull
        public static final UacfTextStyle getPrivacyDialogOptionTitle(@NotNull Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.PrivacyDialogOptionTitle_MMF);
        }

        /**
         * Description and name resolve the editable-field resources
         * RoutineDetailsDescriptionEdit_MMF and RoutineDetailsNameEdit_MMF, so the getter names
         * drop the Edit part that the resource names carry.
         */
        @JvmStatic
        @NotNull
        public static final UacfTextStyle getRoutineDescription(@NotNull Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsDescriptionEdit_MMF);
        }

        @JvmStatic
        @NotNull
        public static final UacfTextStyle getRoutineName(@NotNull Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsNameEdit_MMF);
        }

        /**
         * Expand-less and expand-more icons map to two distinct resources, so each state has its
         * own style; this class holds no state and does not choose between them.
         */
        @JvmStatic
        @NotNull
        public static final UacfTextStyle getShowMoreExpandLessIconStyle(@NotNull Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsShowMoreExpandLessIcon_MMF);
        }

        @JvmStatic
        @NotNull
        public static final UacfTextStyle getShowMoreExpandMoreIconStyle(@NotNull Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsShowMoreExpandMoreIcon_MMF);
        }

        /**
         * Resolves RoutineDetailsStat_MMF, the base of the stat getters that follow; the entry and
         * rep-number getters below map to resources named StatEditText and StatRepNumber rather
         * than after the getter.
         */
        @JvmStatic
        @NotNull
        public static final UacfTextStyle getStat(@NotNull Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsStat_MMF);
        }

        @JvmStatic
        @NotNull
        public static final UacfTextStyle getStatEntry(@NotNull Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsStatEditText_MMF);
        }

        @JvmStatic
        @NotNull
        public static final UacfTextStyle getStatLabel(@NotNull Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsStatLabel_MMF);
        }

        @JvmStatic
        @NotNull
        public static final UacfTextStyle getStatLabelHint(@NotNull Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsStatLabelHint_MMF);
        }

        /**
         * The resource is RoutineDetailsStatRepNumber_MMF, without the Label part of the getter
         * name.
         */
        @JvmStatic
        @NotNull
        public static final UacfTextStyle getStatLabelRepNumber(@NotNull Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsStatRepNumber_MMF);
        }
    }

    /**
     * Style set backed by the _MFP resources, mirroring MapMy getter for getter with the same
     * singleton shape; keep both sets' getter names in step so callers can switch between them.
     */
    public static final class Mfp {
        @NotNull
        public static final Mfp INSTANCE = new Mfp();

        private Mfp() {}

        /**
         * Works like the MapMy getter of this name, with RoutineDetailsAddExerciseButton_MFP in
         * place of the _MMF resource.
         */
        @JvmStatic
        @NotNull
        public static final UacfTextStyle getAddExerciseButton(@NotNull Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsAddExerciseButton_MFP);
        }

        @JvmStatic
        @NotNull
        public static final UacfTextStyle getAddSetButton(@NotNull Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsAddSetButton_MFP);
        }

        /**
         * Unlike MapMy, the continue and edit coachmark buttons have separate resources here,
         * CoachmarkContinueButton_MFP and the CoachmarkEditButton_MFP used below, so they can
         * differ in this set.
         */
        @JvmStatic
        @NotNull
        public static final UacfTextStyle getCoachmarkContinueBtn(@NotNull Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.CoachmarkContinueButton_MFP);
        }

        @JvmStatic
        @NotNull
        public static final UacfTextStyle getCoachmarkEditBtn(@NotNull Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.CoachmarkEditButton_MFP);
        }

        @JvmStatic
        @NotNull
        public static final UacfTextStyle getDeleteSetButton(@NotNull Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsDeleteSetButton_MFP);
        }

        @JvmStatic
        @NotNull
        public static final UacfTextStyle getEmptyStateHeader(@NotNull Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsEmptyStateHeader_MFP);
        }

        @JvmStatic
        @NotNull
        public static final UacfTextStyle getEmptyStateSubheader(@NotNull Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsEmptyStateSubheader_MFP);
        }

        @JvmStatic
        @NotNull
        public static final UacfTextStyle getExerciseHeader(@NotNull Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsExerciseHeader_MFP);
        }

        @JvmStatic
        @NotNull
        public static final UacfTextStyle getLogWorkoutButton(@NotNull Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsLogWorkoutButton_MFP);
        }

        /**
         * Modify-stat header and item again use the unprefixed ModifyStat resources, here the _MFP
         * variants.
         */
        @JvmStatic
        @NotNull
        public static final UacfTextStyle getModifyStatHeader(@NotNull Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.ModifyStatHeaderText_MFP);
        }

        @JvmStatic
        @NotNull
        public static final UacfTextStyle getModifyStatItem(@NotNull Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.ModifyStatItemText_MFP);
        }

        @JvmStatic
        @NotNull
        public static final UacfTextStyle getPrivacyDialogOptionDescription(@NotNull Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.PrivacyDialogOptionDescription_MFP);
        }

        @JvmStatic
        @NotNull
        public static final UacfTextStyle getPrivacyDialogOptionTitle(@NotNull Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.PrivacyDialogOptionTitle_MFP);
        }

        /**
         * Resolves the editable-field resource RoutineDetailsDescriptionEdit_MFP; the name getter
         * below does the same with RoutineDetailsNameEdit_MFP.
         */
        @JvmStatic
        @NotNull
        public static final UacfTextStyle getRoutineDescription(@NotNull Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsDescriptionEdit_MFP);
        }

        @JvmStatic
        @NotNull
        public static final UacfTextStyle getRoutineName(@NotNull Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsNameEdit_MFP);
        }

        /**
         * The less and more icon states resolve distinct _MFP resources, matching the split in
         * MapMy.
         */
        @JvmStatic
        @NotNull
        public static final UacfTextStyle getShowMoreExpandLessIconStyle(@NotNull Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsShowMoreExpandLessIcon_MFP);
        }

        @JvmStatic
        @NotNull
        public static final UacfTextStyle getShowMoreExpandMoreIconStyle(@NotNull Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsShowMoreExpandMoreIcon_MFP);
        }

        @JvmStatic
        @NotNull
        public static final UacfTextStyle getStat(@NotNull Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsStat_MFP);
        }

        /**
         * The resource name RoutineDetailsStatEditText_MFP differs from the getter name, as in
         * MapMy.
         */
        @JvmStatic
        @NotNull
        public static final UacfTextStyle getStatEntry(@NotNull Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsStatEditText_MFP);
        }

        @JvmStatic
        @NotNull
        public static final UacfTextStyle getStatLabel(@NotNull Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsStatLabel_MFP);
        }

        @JvmStatic
        @NotNull
        public static final UacfTextStyle getStatLabelHint(@NotNull Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsStatLabelHint_MFP);
        }

        /**
         * Last getter of the set; it resolves RoutineDetailsStatRepNumber_MFP, the counterpart of
         * MapMy.getStatLabelRepNumber.
         */
        @JvmStatic
        @NotNull
        public static final UacfTextStyle getStatLabelRepNumber(@NotNull Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsStatRepNumber_MFP);
        }
    }
}
